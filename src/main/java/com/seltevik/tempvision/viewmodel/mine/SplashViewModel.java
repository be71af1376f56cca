/*
 * Forwards the start-up device check to the Repository. The SplashEntity result, or the error,
 * reaches the caller only through its observer, and the view model holds nothing but the
 * repository passed in at construction.
 */
package com.seltevik.tempvision.viewmodel.mine;

import android.app.Application;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.SplashEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Start-up check: whether the account has a bound device and an archive.
 */
public class SplashViewModel extends BaseViewModel {

    private final Repository mRepository;

    public SplashViewModel(Application application, Repository repository) {
        super(application);
        mRepository = repository;
    }

    public void hasDevice(BaseObserver<SplashEntity> observer) {
        mRepository.hasDevice(observer);
    }
}
