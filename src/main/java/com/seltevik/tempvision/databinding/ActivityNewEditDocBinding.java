/*
 * Holds the nine views of the document editor layout and a slot for its view model. It also offers
 * static entry points that either inflate the layout or attach to a view that is already inflated.
 * The overloads without a component fill in the default component from DataBindingUtil. Every path
 * uses R.layout.activity_new_edit_doc, so the binding returned always matches this layout. A
 * subclass supplies setViewModel, and getViewModel only reads back the field that subclass writes.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.home.NewEditDocViewModel;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Binding for R.layout.activity_new_edit_doc: avatar, name, sex and birthday of a baby archive.
 */
public abstract class ActivityNewEditDocBinding extends ViewDataBinding {
    @NonNull
    public final EditText babyName;
    @NonNull
    public final RoundImageView babyPic;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView birthdayTv;
    @NonNull
    public final RadioButton rbBoy;
    @NonNull
    public final RadioButton rbGirl;
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final TextView search;

    /**
     * Stays null until a subclass's setViewModel writes it, and getViewModel returns whatever was
     * last stored, null included.
     */
    @Bindable
    protected NewEditDocViewModel mViewModel;

    protected ActivityNewEditDocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText babyName
        , RoundImageView babyPic
        , LinearLayout backLayout
        , TextView birthdayTv
        , RadioButton rbBoy
        , RadioButton rbGirl
        , RadioGroup rgSex
        , TextView saveTv
        , TextView search
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyName = babyName;
        this.babyPic = babyPic;
        this.backLayout = backLayout;
        this.birthdayTv = birthdayTv;
        this.rbBoy = rbBoy;
        this.rbGirl = rbGirl;
        this.rgSex = rgSex;
        this.saveTv = saveTv;
        this.search = search;
    }

    /**
     * Each subclass decides whether storing a new view model also marks anything dirty or requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable NewEditDocViewModel viewModel);

    @Nullable
    public NewEditDocViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewEditDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewEditDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewEditDocBinding>inflateInternal(inflater, R.layout.activity_new_edit_doc, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewEditDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewEditDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, and no parent
        // layout params are applied to it.
        return ViewDataBinding.<ActivityNewEditDocBinding>inflateInternal(inflater, R.layout.activity_new_edit_doc, null, false, component);
    }

    public static ActivityNewEditDocBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating a new one, again using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewEditDocBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_new_edit_doc layout for the cast to hold.
        return (ActivityNewEditDocBinding)bind(component, view, R.layout.activity_new_edit_doc);
    }
}
