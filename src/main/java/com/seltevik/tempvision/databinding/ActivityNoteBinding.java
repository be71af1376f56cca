/*
 * Gives typed access to the activity_note views and holds the NoteListViewModel that the layout's
 * expressions read. The back row, new-note text, note RecyclerView and SmartRefreshLayout are
 * exposed as final fields. Callers get an instance through the static inflate or bind factories.
 * Each factory passes R.layout.activity_note to the ViewDataBinding helpers.
 * ActivityNoteBindingImpl supplies the looked-up views and the setViewModel logic.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.home.NoteListViewModel;

/**
 * Binding for R.layout.activity_note, the notes of one report.
 */
public abstract class ActivityNoteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView newTv;
    @NonNull
    public final RecyclerView noteRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected NoteListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects it may listen to. The four
     * views arrive already found in the inflated tree, in the order of these parameters.
     */
    protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , TextView newTv
        , RecyclerView noteRv
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.newTv = newTv;
        this.noteRv = noteRv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The implementation also sets a dirty bit and requests a rebind, so the note list follows the
     * new model.
     */
    public abstract void setViewModel(@Nullable NoteListViewModel viewModel);

    @Nullable
    public NoteListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds. With attachToRoot true
        // the layout is added to root. Root also supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed through to inflateInternal unchanged. The non-deprecated overloads
        // reach this point with the default component.
        return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root stays detached and takes its layout params from the
        // layout file alone.
        return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, null, false, component);
    }

    public static ActivityNoteBinding bind(@NonNull View view) {
        // No inflation happens here, so the view tree must already exist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_note layout for the cast to hold.
        return (ActivityNoteBinding)bind(component, view, R.layout.activity_note);
    }
}
