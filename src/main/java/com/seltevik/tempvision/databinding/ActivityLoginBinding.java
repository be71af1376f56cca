/*
 * Exposes the four text views of the login layout (back, protocol text, phone sign-in and WeChat
 * sign-in) and holds a LoginViewModel. Instances come from the static inflate and bind methods.
 * The short forms add the default binding component and forward to deprecated forms that pass
 * R.layout.activity_login to the data binding library. How the view model is applied is left to
 * the concrete subclass.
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
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the WeChat and phone sign-in choices.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * All four views are final and are set once from the constructor arguments.
     */
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView protocolTv;
    @NonNull
    public final TextView telLogin;
    @NonNull
    public final TextView wechatLogin;

    /**
     * Null until setViewModel runs; getViewModel returns it as it is.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
     * view in the matching position.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView back
        , TextView protocolTv
        , TextView telLogin
        , TextView wechatLogin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.protocolTv = protocolTv;
        this.telLogin = telLogin;
        this.wechatLogin = wechatLogin;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or whether root only
        // lends its layout parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Uses the same default component as the short inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_login layout for the cast to hold.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
