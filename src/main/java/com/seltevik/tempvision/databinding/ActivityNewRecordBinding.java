/*
 * Holds the note editor's views: three tag flow layouts, the three RecyclerViews that show the
 * label lists, the notes field and the back and save controls. It also holds a LabelViewModel
 * slot. Static entry points inflate R.layout.activity_new_record or attach to an existing root,
 * and the overloads without a component fall back to DataBindingUtil's default. A subclass
 * supplies setViewModel, and getViewModel reads the field it writes.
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
import com.seltevik.tempvision.viewmodel.home.LabelViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for R.layout.activity_new_record, the note editor with its three label groups.
 */
public abstract class ActivityNewRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TagFlowLayout coolingFl;
    @NonNull
    public final RecyclerView coolingRv;
    @NonNull
    public final TagFlowLayout drugFl;
    @NonNull
    public final RecyclerView drugRv;
    @NonNull
    public final EditText notesEt;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final TagFlowLayout symptomFl;
    @NonNull
    public final RecyclerView symptomRv;

    /**
     * Null until a subclass's setViewModel stores a model; the subclass reads this field when it
     * binds the label lists.
     */
    @Bindable
    protected LabelViewModel mViewModel;

    /**
     * Stores each view in its final field in the order given, so the caller must pass them in this
     * order. _localFieldCount is how many observable fields the subclass watches and goes straight
     * to ViewDataBinding.
     */
    protected ActivityNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , TagFlowLayout coolingFl
        , RecyclerView coolingRv
        , TagFlowLayout drugFl
        , RecyclerView drugRv
        , EditText notesEt
        , TextView saveTv
        , TagFlowLayout symptomFl
        , RecyclerView symptomRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.coolingFl = coolingFl;
        this.coolingRv = coolingRv;
        this.drugFl = drugFl;
        this.drugRv = drugRv;
        this.notesEt = notesEt;
        this.saveTv = saveTv;
        this.symptomFl = symptomFl;
        this.symptomRv = symptomRv;
    }

    /**
     * The subclass decides how storing a model affects pending bindings.
     */
    public abstract void setViewModel(@Nullable LabelViewModel viewModel);

    @Nullable
    public LabelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRecordBinding>inflateInternal(inflater, R.layout.activity_new_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached and without
        // parent layout params.
        return ViewDataBinding.<ActivityNewRecordBinding>inflateInternal(inflater, R.layout.activity_new_record, null, false, component);
    }

    public static ActivityNewRecordBinding bind(@NonNull View view) {
        // Attaches to an already inflated root with the default component instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_new_record layout for the cast to hold.
        return (ActivityNewRecordBinding)bind(component, view, R.layout.activity_new_record);
    }
}
