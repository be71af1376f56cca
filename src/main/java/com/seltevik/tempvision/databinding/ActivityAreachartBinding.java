/*
 * Declares the binding for the activity_areachart layout. It holds typed, non-null references to a
 * back layout, share and show-high text views and a SuitLinesCopy widget, plus a bindable
 * TempViewModel slot that a concrete subclass fills through setViewModel. Every static inflate and
 * bind method ends in the library's inflateInternal or bind with the activity_areachart layout id.
 * The shorter forms supply DataBindingUtil's default component.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.viewmodel.report.TempViewModel;
import com.seltevik.tempvision.widget.SuitLinesCopy;

public abstract class ActivityAreachartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView shareTv;
    @NonNull
    public final TextView showHigh;
    @NonNull
    public final SuitLinesCopy suitlines;
    /**
     * Kept here so that getViewModel works for any subclass; only the subclass setter writes it.
     */
    @Bindable
    protected TempViewModel mViewModel;

    /**
     * The view arguments arrive already cast from the subclass's mapped array; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected ActivityAreachartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , TextView shareTv
        , TextView showHigh
        , SuitLinesCopy suitlines
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.shareTv = shareTv;
        this.showHigh = showHigh;
        this.suitlines = suitlines;
    }
    public abstract void setViewModel(@Nullable TempViewModel viewModel);
    @Nullable
    public TempViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAreachartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which the four-argument form hands to the library along
        // with the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreachartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAreachartBinding)ViewDataBinding.<ActivityAreachartBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_areachart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAreachartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreachartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned root view is unattached, and the caller must
        // add it itself.
        return (ActivityAreachartBinding)ViewDataBinding.<ActivityAreachartBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_areachart, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAreachartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAreachartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for a view inflated from
        // activity_areachart.
        return (ActivityAreachartBinding)bind(bindingComponent, view, com.seltevik.tempvision.R.layout.activity_areachart);
    }
}
