/*
 * Holds a typed reference to the activity_connect_wi_fi_progress layout's back layout view and a
 * bindable MainViewModel slot whose setter a subclass must supply. The static inflate and bind
 * overloads create a binding for this layout or attach one to an existing view. They fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityConnectWiFiProgressBinding extends android.databinding.ViewDataBinding {
    /**
     * Kept in the base so getViewModel works for any subclass. It stays null until setViewModel is
     * called.
     */
    @Bindable
    protected com.seltevik.tempvision.viewmodel.MainViewModel mViewModel;

    @NonNull
    public final android.widget.LinearLayout backLayout;
    /**
     * Stores the one located view, which is fixed after construction. localFieldCount tells
     * ViewDataBinding how many observable fields the subclass may register.
     */
    protected ActivityConnectWiFiProgressBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout backLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
    }
    /**
     * Abstract so the concrete binding decides whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel);
    @Nullable
    public com.seltevik.tempvision.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityConnectWiFiProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectWiFiProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to activity_connect_wi_fi_progress.
        return (ActivityConnectWiFiProgressBinding)ViewDataBinding.<ActivityConnectWiFiProgressBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_connect_wi_fi_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConnectWiFiProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectWiFiProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return (ActivityConnectWiFiProgressBinding)ViewDataBinding.<ActivityConnectWiFiProgressBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_connect_wi_fi_progress, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityConnectWiFiProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectWiFiProgressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding created, so view must come from this layout.
        return (ActivityConnectWiFiProgressBinding)bind(bindingComponent, view, com.seltevik.tempvision.R.layout.activity_connect_wi_fi_progress);
    }
}
