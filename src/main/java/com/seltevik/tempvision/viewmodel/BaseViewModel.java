/*
 * Gives view models that extend it a shared LoadingState and a bindable tip text that starts with
 * a default message. setLoadingState pushes a Boolean into that state, and subclasses can also
 * reach it through the protected field.
 */
package com.seltevik.tempvision.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;

import com.seltevik.tempvision.LoadingState;

public class BaseViewModel extends AndroidViewModel {

    public final ObservableField<String> mTip = new ObservableField<String>("提交中");
    protected final LoadingState mLoadingState=new LoadingState();

    public BaseViewModel(Application application) {
        super(application);
    }
    public LoadingState getLoadingState(){
        return mLoadingState;
    }

    public void setLoadingState(Boolean isLoading){
        mLoadingState.setValue(isLoading);
    }
}
