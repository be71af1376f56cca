/*
 * Gives typed access to the activity_report_detail views and holds the ReportDetailViewModel that
 * the layout's expressions read. Seventeen views are exposed as final fields, including the scroll
 * container and its inner layout, the timeRv RecyclerView, a LineChart, a SuitLinesCopy view and
 * the user picture and name. Callers get an instance through the static inflate or bind factories.
 * Each factory passes R.layout.activity_report_detail to the ViewDataBinding helpers.
 * ActivityReportDetailBindingImpl supplies the looked-up views and the setViewModel logic.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.report.ReportDetailViewModel;
import com.seltevik.tempvision.widget.RoundImageView;
import com.seltevik.tempvision.widget.SuitLinesCopy;

/**
 * Binding for R.layout.activity_report_detail, a finished report with its curve and notes.
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView beginTv;
    @NonNull
    public final ImageView bottomImg;
    @NonNull
    public final TextView endTv;
    @NonNull
    public final TextView feverTv;
    @NonNull
    public final TextView overTime;
    /**
     * Named reportDetailHart in the layout; code reaches the LineChart under that exact name.
     */
    @NonNull
    public final LineChart reportDetailHart;
    @NonNull
    public final NestedScrollView second;
    @NonNull
    public final LinearLayout secondLy;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final SuitLinesCopy suitlines;
    /**
     * The only view that receives bound data, through the subclass's executeBindings.
     */
    @NonNull
    public final RecyclerView timeRv;
    @NonNull
    public final ImageView topImg;
    @NonNull
    public final TextView tvHistoryReportShare;
    @NonNull
    public final TextView userName;
    @NonNull
    public final RoundImageView userPic;

    @Bindable
    protected ReportDetailViewModel mViewModel;

    /**
     * Parameters follow the same alphabetical order as the fields. The subclass must pass each
     * view in that slot, because two adjacent ImageViews or TextViews could be swapped without a
     * type error.
     */
    protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , TextView beginTv
        , ImageView bottomImg
        , TextView endTv
        , TextView feverTv
        , TextView overTime
        , LineChart reportDetailHart
        , NestedScrollView second
        , LinearLayout secondLy
        , ImageView shareImg
        , TextView startTime
        , SuitLinesCopy suitlines
        , RecyclerView timeRv
        , ImageView topImg
        , TextView tvHistoryReportShare
        , TextView userName
        , RoundImageView userPic
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.beginTv = beginTv;
        this.bottomImg = bottomImg;
        this.endTv = endTv;
        this.feverTv = feverTv;
        this.overTime = overTime;
        this.reportDetailHart = reportDetailHart;
        this.second = second;
        this.secondLy = secondLy;
        this.shareImg = shareImg;
        this.startTime = startTime;
        this.suitlines = suitlines;
        this.timeRv = timeRv;
        this.topImg = topImg;
        this.tvHistoryReportShare = tvHistoryReportShare;
        this.userName = userName;
        this.userPic = userPic;
    }

    /**
     * The implementation also sets a dirty bit and requests a rebind, so timeRv follows the new
     * model.
     */
    public abstract void setViewModel(@Nullable ReportDetailViewModel viewModel);

    @Nullable
    public ReportDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component DataBindingUtil currently holds. With attachToRoot true the
        // layout is added to root. Root also supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed to inflateInternal unchanged. The non-deprecated overloads arrive
        // here with the default component.
        return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root stays detached and takes its layout params from the layout file
        // alone.
        return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
    }

    public static ActivityReportDetailBinding bind(@NonNull View view) {
        // No inflation happens here, so the view tree must already exist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_report_detail layout for the cast to hold.
        return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
    }
}
