/*
 * Holds typed references to six views of the activity_connect_wi_fi layout and a bindable
 * MainViewModel slot whose setter the concrete subclass supplies. The static inflate and bind
 * overloads create a binding through ViewDataBinding, or attach one to an existing view. They use
 * DataBindingUtil's default component when none is given.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityConnectWiFiBinding extends android.databinding.ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected com.seltevik.tempvision.viewmodel.MainViewModel mViewModel;

    @NonNull
    public final android.widget.LinearLayout backLayout;
        public final android.widget.EditText code;
        public final android.widget.ImageView imageView;
        public final android.widget.TextView sendTv;
        public final android.widget.TextView telEt;
        public final android.widget.TextView tvConnectWifiNext;
    /**
     * Stores the six views as given, and they stay fixed after construction. localFieldCount is
     * forwarded to ViewDataBinding as the number of observable fields the subclass may watch.
     */
    protected ActivityConnectWiFiBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout backLayout
        , android.widget.EditText code
        , android.widget.ImageView imageView
        , android.widget.TextView sendTv
        , android.widget.TextView telEt
        , android.widget.TextView tvConnectWifiNext
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.code = code;
        this.imageView = imageView;
        this.sendTv = sendTv;
        this.telEt = telEt;
        this.tvConnectWifiNext = tvConnectWifiNext;
    }
    /**
     * Abstract so the concrete binding decides whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel);
    @Nullable
    public com.seltevik.tempvision.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityConnectWiFiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectWiFiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to activity_connect_wi_fi.
        return (ActivityConnectWiFiBinding)ViewDataBinding.<ActivityConnectWiFiBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_connect_wi_fi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConnectWiFiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectWiFiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent view and does not attach the result.
        return (ActivityConnectWiFiBinding)ViewDataBinding.<ActivityConnectWiFiBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_connect_wi_fi, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityConnectWiFiBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectWiFiBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_connect_wi_fi layout, because the binding created
        // is chosen by that layout id.
        return (ActivityConnectWiFiBinding)bind(bindingComponent, view, com.seltevik.tempvision.R.layout.activity_connect_wi_fi);
    }
}
