/*
 * Exposes the collection screen's back row, its RecyclerView and a SmartRefreshLayout, and holds a
 * CollectionViewModel whose collection list the subclass pushes into the RecyclerView. Static
 * inflate overloads create the layout together with its binding, and bind wraps an existing root.
 * The short ones supply the default component and forward to deprecated ones that name
 * R.layout.activity_my_collection.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.CollectionViewModel;

/**
 * Binding for R.layout.activity_my_collection, the collected articles.
 */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final RecyclerView collectionRv;
    /**
     * Only exposed here; the subclass binds nothing to it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Null until setViewModel runs; each rebind reads its collection list.
     */
    @Bindable
    protected CollectionViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, for the slot that watches the collection list;
     * the view parameters match field order.
     */
    protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , RecyclerView collectionRv
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.collectionRv = collectionRv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented to store the model, flag it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

    @Nullable
    public CollectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
    }

    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        // Uses the default component, like the short inflate forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_my_collection layout for the cast to hold.
        return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
    }
}
