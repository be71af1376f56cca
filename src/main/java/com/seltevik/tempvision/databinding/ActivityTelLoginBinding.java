/*
 * Declares the binding type for the activity_tel_login layout, with a field for each of 13 views
 * and a LoginViewModel variable. The subclass passes the views into the constructor from the array
 * it gets from mapBindings, in a fixed parameter order, and fills in setViewModel. The static
 * inflate and bind overloads pass on DataBindingUtil's default component, or a component given by
 * the caller, to ViewDataBinding's inflateInternal or bind for this layout. The fields are final
 * and non-null, so each view is fixed for the life of the binding.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;

public abstract class ActivityTelLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreementTv;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CheckBox cbAccept;

    /**
     * The code field, bound two-way to the view model's mCode.
     */
    @NonNull
    public final EditText code;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final TextView sendTv;

    /**
     * The phone number field, bound two-way to the view model's mPhone.
     */
    @NonNull
    public final EditText telEt;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    /**
     * Starts out null until setViewModel is called, so readers must allow for null.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * parameters are assigned in the order given, so a subclass that swaps two arguments of the
     * same type would silently bind the wrong view.
     */
    protected ActivityTelLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementTv, ImageView back, CheckBox cbAccept, EditText code, ImageView imageView, ImageView imageView1, TextView loginTv, TextView protocolTv, TextView sendTv, EditText telEt, TextView textView, TextView textView2, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTv = agreementTv;
        this.back = back;
        this.cbAccept = cbAccept;
        this.code = code;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.loginTv = loginTv;
        this.protocolTv = protocolTv;
        this.sendTv = sendTv;
        this.telEt = telEt;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    /**
     * The implementation must store the model and request a rebind so the phone and code fields
     * pick up its values.
     */
    public abstract void setViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only when the runtime's mapper returns a subclass of this type for
        // activity_tel_login.
        return (ActivityTelLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tel_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTelLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches.
        return (ActivityTelLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tel_login, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTelLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTelLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to be the root of activity_tel_login for the lookup to return this type.
        return (ActivityTelLoginBinding) bind(bindingComponent, view, R.layout.activity_tel_login);
    }
}
