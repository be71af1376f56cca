/*
 * Gives typed access to the activity_setting views and holds the SettingViewModel named setting
 * for the layout. It exposes the back row, the change and update rows, the cookie, version and
 * logout texts as final fields. Instances come from the static inflate or bind factories. Each
 * factory passes R.layout.activity_setting to the ViewDataBinding helpers, and
 * ActivitySettingBindingImpl supplies the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.SettingViewModel;

/**
 * Binding for R.layout.activity_setting: the change-phone, update, cache and logout rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final RelativeLayout changeLayout;
    @NonNull
    public final TextView cookie;
    @NonNull
    public final TextView logoutTv;
    @NonNull
    public final RelativeLayout updateLayout;
    /**
     * The field name verison matches the view id R.id.verison, so code must use this exact name.
     */
    @NonNull
    public final TextView verison;

    @Bindable
    protected SettingViewModel mSetting;

    /**
     * The six views arrive already found in the inflated tree, in parameter order.
     * _localFieldCount tells the base class how many observable objects it may listen to.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , RelativeLayout changeLayout
        , TextView cookie
        , TextView logoutTv
        , RelativeLayout updateLayout
        , TextView verison
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.changeLayout = changeLayout;
        this.cookie = cookie;
        this.logoutTv = logoutTv;
        this.updateLayout = updateLayout;
        this.verison = verison;
    }

    public abstract void setSetting(@Nullable SettingViewModel setting);

    @Nullable
    public SettingViewModel getSetting() {
        return mSetting;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component DataBindingUtil currently holds. With attachToRoot true the
        // layout is added to root. Root also supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed to inflateInternal unchanged.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root stays detached and takes its layout params from the layout file
        // alone.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // No inflation happens here, so the view tree must already exist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_setting layout for the cast to hold.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
