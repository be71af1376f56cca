/*
 * Declares the binding for the activity_change_phone layout. It holds final references to a back
 * layout, codeEt and phoneEt input fields, finishTv and finishTv0, sendCodeTv and textView29,
 * along with a bindable LoginViewModel. A concrete subclass passes the views into the protected
 * constructor and implements setViewModel. The inflate overloads build the layout and binding
 * together, bind adopts a view that is already inflated, and the overloads without a component
 * fall back to DataBindingUtil's default one.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView finishTv;
    @NonNull
    public final TextView finishTv0;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView sendCodeTv;
    @NonNull
    public final TextView textView29;
    /**
     * Written by the subclass setter; getViewModel hands it back unchanged and may return null.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Takes seven views in a fixed order; the subclass must pass them in this same sequence,
     * because same-typed neighbours such as finishTv and finishTv0 would otherwise swap silently.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , EditText codeEt
        , TextView finishTv
        , TextView finishTv0
        , EditText phoneEt
        , TextView sendCodeTv
        , TextView textView29
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.codeEt = codeEt;
        this.finishTv = finishTv;
        this.finishTv0 = finishTv0;
        this.phoneEt = phoneEt;
        this.sendCodeTv = sendCodeTv;
        this.textView29 = textView29;
    }
    /**
     * Abstract, so the concrete binding decides whether a new model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form only adds the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChangePhoneBinding)ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is returned unattached, and the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChangePhoneBinding)ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_change_phone, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library match the view to its binding class.
        return (ActivityChangePhoneBinding)bind(bindingComponent, view, com.seltevik.tempvision.R.layout.activity_change_phone);
    }
}
