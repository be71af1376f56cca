/*
 * Holds one bindable DefaultEntity slot and forwards a request for default data by order id to the
 * injected Repository. The answer goes to the caller's BaseObserver.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.DefaultEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class IntimeMeasuringModel extends BaseViewModel {

    /**
     * Starts empty, so get() returns null until some caller sets it. getDefault does not write to
     * it.
     */
    public final ObservableField<DefaultEntity> mDefaultEntity = new ObservableField<>();

    private final Context mContext;
    private final Repository mRepository;

    public IntimeMeasuringModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }
    /**
     * order_id is boxed, so null passes through unchecked.
     */
    public void getDefault(Integer order_id, BaseObserver<DefaultEntity> observer){
        mRepository.getDefault(order_id,observer);
    }
}
