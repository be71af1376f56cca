package com.seltevik.tempvision.viewmodel.report;

import android.app.Application;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.TempViewEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Temperature curve of a finished report (the area-chart screen).
 */
public class TempViewModel extends BaseViewModel {

    private final Repository mRepository;

    public TempViewModel(Application application, Repository repository) {
        super(application);
        mRepository = repository;
    }

    public void getTempView(long reportId, BaseObserver<TempViewEntity> observer) {
        mRepository.getTempView(reportId, observer);
    }
}
