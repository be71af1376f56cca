/*
 * Holds the five views of the account editor layout, avatar and nickname included, plus a slot for
 * the view model. Static entry points either inflate R.layout.activity_new_edit_user_message or
 * attach to a root that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default. A subclass supplies setViewModel, and getViewModel reads back the
 * field it writes.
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

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.home.NewEditUserMessageViewModel;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Binding for R.layout.activity_new_edit_user_message: the account's avatar and nickname.
 */
public abstract class ActivityNewEditUserMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final TextView search;
    @NonNull
    public final RoundImageView userImg;
    @NonNull
    public final EditText userName;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected NewEditUserMessageViewModel mViewModel;

    /**
     * Stores the located views in their final fields in the order given. _localFieldCount, the
     * number of observable fields the subclass watches, is passed straight to ViewDataBinding.
     */
    protected ActivityNewEditUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , TextView saveTv
        , TextView search
        , RoundImageView userImg
        , EditText userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.saveTv = saveTv;
        this.search = search;
        this.userImg = userImg;
        this.userName = userName;
    }

    /**
     * The subclass chooses whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable NewEditUserMessageViewModel viewModel);

    @Nullable
    public NewEditUserMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewEditUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewEditUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewEditUserMessageBinding>inflateInternal(inflater, R.layout.activity_new_edit_user_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewEditUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewEditUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached and
        // gets no parent layout params.
        return ViewDataBinding.<ActivityNewEditUserMessageBinding>inflateInternal(inflater, R.layout.activity_new_edit_user_message, null, false, component);
    }

    public static ActivityNewEditUserMessageBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewEditUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_new_edit_user_message layout for the cast to hold.
        return (ActivityNewEditUserMessageBinding)bind(component, view, R.layout.activity_new_edit_user_message);
    }
}
