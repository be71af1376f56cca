/*
 * Holds the notice list's views: the back control, the RecyclerView and the SmartRefreshLayout
 * that wraps it. It also holds a MainViewModel slot. Static entry points inflate
 * R.layout.activity_news or attach to an existing root, and the overloads without a component fall
 * back to DataBindingUtil's default. A subclass supplies setViewModel, and getViewModel reads the
 * field it writes.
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
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Binding for R.layout.activity_news, the notice list.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final RecyclerView newsRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Null until a subclass's setViewModel stores a model; the subclass reads its message list
     * from here.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Stores the three views in their final fields in the order given. _localFieldCount, the
     * number of observable fields the subclass watches, goes straight to ViewDataBinding.
     */
    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , RecyclerView newsRv
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.newsRv = newsRv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The subclass decides how storing a model affects pending bindings.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout params.
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
    }

    public static ActivityNewsBinding bind(@NonNull View view) {
        // Attaches to an already inflated root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_news layout for the cast to hold.
        return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
}
