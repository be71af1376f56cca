/*
 * Declares the binding type for the activity_splash layout: it holds a SplashViewModel variable,
 * and its static factories inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. The concrete subclass
 * supplies setViewModel, and the data binding runtime creates that subclass when the layout is
 * inflated.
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

import com.seltevik.tempvision.viewmodel.mine.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * The view model is protected so the subclass can set it directly, and it starts out null.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SplashViewModel ViewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters, as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the runtime maps activity_splash to a subclass of this type.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This variant always inflates without a parent and without attaching.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_splash, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, and the view must be the root of activity_splash.
        return (ActivitySplashBinding)bind(bindingComponent, view, com.seltevik.tempvision.R.layout.activity_splash);
    }
}
