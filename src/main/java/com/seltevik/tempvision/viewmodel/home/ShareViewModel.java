/*
 * Holds only bindable state, a text field mNumb and a list of ShareListEntity items, with no
 * request methods. Every change to these fields comes from code outside the class.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.ShareListEntity;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class ShareViewModel extends BaseViewModel {

    /**
     * Starts as an empty string rather than null, so a bound text view shows nothing without
     * needing a null check.
     */
    public final ObservableField<String> mNumb = new ObservableField<>("");
    public final ObservableList<ShareListEntity> mShare = new ObservableArrayList<>();

    private final Context mContext;
    private final Repository mRepository;

    public ShareViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }

}
