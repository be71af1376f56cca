/*
 * Holds typed references to the views of the activity_choose_device layout and a bindable
 * MainViewModel slot whose setter the concrete subclass provides. The static inflate and bind
 * methods create a binding for this layout or attach one to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component, and those that take one
 * are marked deprecated. The protected constructor only stores views that have already been
 * located in the inflated tree, so callers go through these factories instead.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityChooseDeviceBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected com.seltevik.tempvision.viewmodel.MainViewModel mViewModel;

    @NonNull
    public final android.widget.LinearLayout backLayout;
        public final android.widget.LinearLayout bluetoothLayout;
        public final android.widget.TextView changeTv;
        public final android.widget.ListView deviceRl;
        public final android.widget.LinearLayout emptyLy;
        public final android.widget.ImageView imageView16;
        public final android.widget.ImageView imageView5;
        public final android.widget.TextView linkTv;
        @NonNull
        public final android.support.v7.widget.RecyclerView list;
            public final android.widget.LinearLayout scanList;
        public final android.widget.Button scanTv;
        public final android.widget.TextView textView15;
        public final android.widget.TextView textView16;
        public final android.widget.TextView textView17;
        public final android.widget.TextView textView19;
        public final android.widget.TextView textView20;
        public final android.widget.TextView textView37;
        public final android.widget.TextView textView38;
        public final android.widget.TextView userName;
        public final com.seltevik.tempvision.widget.RoundImageView userPic;
    /**
     * Stores each view exactly as passed, and every field is final, so the references never change
     * after construction. localFieldCount tells ViewDataBinding how many observable fields the
     * subclass may register.
     */
    protected ActivityChooseDeviceBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout backLayout
        , android.widget.LinearLayout bluetoothLayout
        , android.widget.TextView changeTv
        , android.widget.ListView deviceRl
        , android.widget.LinearLayout emptyLy
        , android.widget.ImageView imageView16
        , android.widget.ImageView imageView5
        , android.widget.TextView linkTv
        , android.support.v7.widget.RecyclerView list
        , android.widget.LinearLayout scanList
        , android.widget.Button scanTv
        , android.widget.TextView textView15
        , android.widget.TextView textView16
        , android.widget.TextView textView17
        , android.widget.TextView textView19
        , android.widget.TextView textView20
        , android.widget.TextView textView37
        , android.widget.TextView textView38
        , android.widget.TextView userName
        , com.seltevik.tempvision.widget.RoundImageView userPic
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.bluetoothLayout = bluetoothLayout;
        this.changeTv = changeTv;
        this.deviceRl = deviceRl;
        this.emptyLy = emptyLy;
        this.imageView16 = imageView16;
        this.imageView5 = imageView5;
        this.linkTv = linkTv;
        this.list = list;
        this.scanList = scanList;
        this.scanTv = scanTv;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.userName = userName;
        this.userPic = userPic;
    }
    /**
     * Abstract so each concrete binding decides whether setting the model marks anything dirty or
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel);
    @Nullable
    public com.seltevik.tempvision.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityChooseDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. The cast holds because the
        // layout id is fixed to activity_choose_device.
        return (ActivityChooseDeviceBinding)ViewDataBinding.<ActivityChooseDeviceBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_choose_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChooseDeviceBinding)ViewDataBinding.<ActivityChooseDeviceBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_choose_device, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChooseDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseDeviceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding is created, so view must be the root of an
        // activity_choose_device layout.
        return (ActivityChooseDeviceBinding)bind(bindingComponent, view, com.seltevik.tempvision.R.layout.activity_choose_device);
    }
}
