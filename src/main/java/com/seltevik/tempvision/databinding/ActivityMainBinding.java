/*
 * Exposes the main screen's ViewPager, the RadioGroup and its four radio buttons, and holds a
 * MainViewModel. The static inflate methods create the layout together with its binding, while
 * bind attaches to a root that was inflated elsewhere. Short overloads supply the default
 * component and forward to deprecated overloads that take an explicit one. Setting the view model
 * is implemented by the concrete subclass.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Binding for R.layout.activity_main: the tab pager and the bottom tab buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * The four radio buttons are stored in alphabetical field order, and the constructor
     * parameters follow the same order.
     */
    @NonNull
    public final RadioButton rbMainArticle;
    @NonNull
    public final RadioButton rbMainMeasuring;
    @NonNull
    public final RadioButton rbMainMine;
    @NonNull
    public final RadioButton rbMainReport;
    @NonNull
    public final RadioGroup rgMain;
    @NonNull
    public final ViewPager vpMain;

    /**
     * Set by the subclass setter, and null until then.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The six view parameters must arrive in exactly this order, since each one is assigned to the
     * field in the same position.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbMainArticle
        , RadioButton rbMainMeasuring
        , RadioButton rbMainMine
        , RadioButton rbMainReport
        , RadioGroup rgMain
        , ViewPager vpMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbMainArticle = rbMainArticle;
        this.rbMainMeasuring = rbMainMeasuring;
        this.rbMainMine = rbMainMine;
        this.rbMainReport = rbMainReport;
        this.rgMain = rgMain;
        this.vpMain = vpMain;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding for the given layout id; the type argument only shapes the
        // return type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach give a detached view with no parent layout parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Uses the same default component as inflate(inflater).
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main layout for the cast to hold.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
