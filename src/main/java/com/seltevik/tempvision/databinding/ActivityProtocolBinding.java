/*
 * Gives typed access to the activity_protocol views and holds the SettingViewModel named protocol
 * for the layout. The back row, XRichText content and search text are exposed as final fields.
 * Instances come from the static inflate or bind factories. Each factory passes
 * R.layout.activity_protocol to the ViewDataBinding helpers, and ActivityProtocolBindingImpl
 * supplies the views.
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

import cn.droidlover.xrichtext.XRichText;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.SettingViewModel;

/**
 * Binding for R.layout.activity_protocol: a titled legal text.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final XRichText content;
    @NonNull
    public final TextView search;

    @Bindable
    protected SettingViewModel mProtocol;

    /**
     * The three views arrive already found in the inflated tree, in parameter order.
     * _localFieldCount tells the base class how many observable objects it may listen to.
     */
    protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , XRichText content
        , TextView search
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.content = content;
        this.search = search;
    }

    public abstract void setProtocol(@Nullable SettingViewModel protocol);

    @Nullable
    public SettingViewModel getProtocol() {
        return mProtocol;
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component DataBindingUtil currently holds. With attachToRoot true the
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed to inflateInternal unchanged.
        return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root stays detached and takes its layout params from the layout file
        // alone.
        return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
    }

    public static ActivityProtocolBinding bind(@NonNull View view) {
        // No inflation happens here, so the view tree must already exist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_protocol layout for the cast to hold.
        return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
    }
}
