/*
 * Pairs a bindable DefaultEntity field with one request that asks the injected Repository for
 * default data by order id. The reply goes to the caller's observer.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.DefaultEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class NewMeasuringModel extends BaseViewModel {

    /**
     * Empty at construction, so reading it before anything sets it yields null.
     */
    public final ObservableField<DefaultEntity> mDefaultEntity = new ObservableField<>();

    private final Context mContext;
    private final Repository mRepository;

    public NewMeasuringModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }
    /**
     * A null order_id is forwarded as is, because the parameter is boxed.
     */
    public void getDefault(Integer order_id, BaseObserver<DefaultEntity> observer){
        mRepository.getDefault(order_id,observer);
    }
}
