/*
 * Gives typed access to the feedback layout. The four views that carry ids become final fields,
 * and the screen's MainViewModel is held as a bindable variable. Every static inflate and bind
 * method ends in ViewDataBinding, which creates the concrete subclass for
 * R.layout.activity_feedback.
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
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Binding for R.layout.activity_feedback: the advice and phone fields and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText adviceEt;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView submitTv;

    /**
     * Read through getViewModel. The subclass's setter decides whether storing a new value
     * triggers a rebind.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Called only from the concrete subclass, with the views already found in the inflated tree;
     * _localFieldCount is the number of observables that subclass watches.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText adviceEt
        , LinearLayout backLayout
        , EditText phoneEt
        , TextView submitTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceEt = adviceEt;
        this.backLayout = backLayout;
        this.phoneEt = phoneEt;
        this.submitTv = submitTv;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root at once; with false, root
        // only supplies the layout params.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the tree gets default layout params and is left unattached.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    /**
     * Binds a view that was already inflated, for example by setContentView, instead of inflating
     * a new one.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_feedback layout for the cast to hold.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
