package com.seltevik.tempvision.viewmodel.report;

import android.app.Application;

import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Temperature curve of a finished report (the area-chart screen).
 */
public class TempViewModel extends BaseViewModel {

    public TempViewModel(Application application) {
        super(application);
    }
}
