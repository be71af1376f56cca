/*
 * Passes the device-binding screen's two calls straight to the Repository. It keeps no state and
 * sets no loading flag, so each caller handles progress and errors in its own observer.
 */
package com.seltevik.tempvision.viewmodel.mine;

import android.app.Application;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.SplashEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Binding a scanned thermometer to the account, then checking for an archive.
 */
public class DeviceListDetailViewModel extends BaseViewModel {

    private final Repository mRepository;

    public DeviceListDetailViewModel(Application application, Repository repository) {
        super(application);
        mRepository = repository;
    }

    /**
     * macAddress and type are passed on unchanged; no format check is made here.
     */
    public void addDevice(String macAddress, String type, BaseObserver<BaseModel> observer) {
        mRepository.addDevice(macAddress, type, observer);
    }

    public void hasDevice(BaseObserver<SplashEntity> observer) {
        mRepository.hasDevice(observer);
    }
}
