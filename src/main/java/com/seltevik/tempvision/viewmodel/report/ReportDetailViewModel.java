package com.seltevik.tempvision.viewmodel.report;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.FinishedReportEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * A finished report. The screen fills mFinish with its timeline; the binding hands it to the list.
 */
public class ReportDetailViewModel extends BaseViewModel {

    public final ObservableList<FinishedReportEntity.DataBean> mFinish = new ObservableArrayList<>();

    private final Repository mRepository;

    public ReportDetailViewModel(Application application, Repository repository) {
        super(application);
        mRepository = repository;
    }

    /**
     * reportId is unboxed, so it must not be null.
     */
    public void getFinshedReport(Integer reportId, BaseObserver<FinishedReportEntity> observer) {
        mRepository.getFinishedReport(reportId, observer);
    }
}
