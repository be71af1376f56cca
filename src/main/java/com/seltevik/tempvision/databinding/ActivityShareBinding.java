/*
 * Holds typed, final references to the seven views of the activity_share layout plus the
 * MainViewModel variable, and offers static factories that produce an instance from that layout.
 * The inflate and bind overloads that take no component forward to their deprecated counterparts
 * with DataBindingUtil's default component. Those counterparts call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_share. A concrete subclass must
 * pass the views in constructor order and implement setViewModel, and getViewModel returns
 * whatever that setter stored.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Binding for R.layout.activity_share; the Impl binds numbEt two-way to mNumb and hands mShare to
 * userRv.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final EditText numbEt;
    @NonNull
    public final TextView shareTv;
    @NonNull
    public final TextView shareTv0;
    @NonNull
    public final TextView shareUser;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final RecyclerView userRv;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the views are stored as given and never reassigned.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , EditText numbEt
        , TextView shareTv
        , TextView shareTv0
        , TextView shareUser
        , TextView textView9
        , RecyclerView userRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.numbEt = numbEt;
        this.shareTv = shareTv;
        this.shareTv0 = shareTv0;
        this.shareUser = shareUser;
        this.textView9 = textView9;
        this.userRv = userRv;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is also added to root; either way the binding
        // for the inflated layout is returned.
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned views have no parent and the caller must
        // attach them.
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_share layout for the cast to hold.
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
