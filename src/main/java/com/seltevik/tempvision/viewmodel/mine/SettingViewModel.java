/*
 * Thin pass-through from a settings screen to the shared Repository. Each method forwards its
 * arguments and the caller's observer unchanged, so results and errors reach the screen only
 * through that observer. The view model keeps no state beyond the repository reference it is given
 * at construction.
 */
package com.seltevik.tempvision.viewmodel.mine;

import android.app.Application;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.InstructionEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Settings, instructions and protocol texts (system settings by key) and logout.
 */
public class SettingViewModel extends BaseViewModel {

    private final Repository mRepository;

    public SettingViewModel(Application application, Repository repository) {
        super(application);
        mRepository = repository;
    }

    public void getSetting(String uniqueType, BaseObserver<InstructionEntity> observer) {
        mRepository.getSetting(uniqueType, observer);
    }

    public void logOut(BaseObserver<BaseModel> observer) {
        mRepository.LogOut(observer);
    }
}
