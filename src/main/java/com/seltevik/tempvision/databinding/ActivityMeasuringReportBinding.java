/*
 * Exposes the report screen's back row and its report RecyclerView, and holds a MainViewModel
 * whose report list the subclass feeds into that RecyclerView. Instances are made by the inflate
 * overloads or by calling bind on an existing root. Short overloads add the default binding
 * component and forward to deprecated ones that pass R.layout.activity_measuring_report to the
 * library.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Binding for R.layout.activity_measuring_report, a list of measuring reports.
 */
public abstract class ActivityMeasuringReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    /**
     * The list view whose items the subclass sets from the view model.
     */
    @NonNull
    public final RecyclerView reportRv;

    /**
     * The subclass reads this on each rebind; when it is null, a null list is passed on.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The parent listens on _localFieldCount observables; the subclass passes one, for the report
     * list.
     */
    protected ActivityMeasuringReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , RecyclerView reportRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.reportRv = reportRv;
    }

    /**
     * The subclass setter marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMeasuringReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeasuringReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false it only lends layout parameters.
        return ViewDataBinding.<ActivityMeasuringReportBinding>inflateInternal(inflater, R.layout.activity_measuring_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeasuringReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeasuringReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ActivityMeasuringReportBinding>inflateInternal(inflater, R.layout.activity_measuring_report, null, false, component);
    }

    public static ActivityMeasuringReportBinding bind(@NonNull View view) {
        // Uses the default component, as inflate(inflater) does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeasuringReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_measuring_report layout for the cast to hold.
        return (ActivityMeasuringReportBinding)bind(component, view, R.layout.activity_measuring_report);
    }
}
