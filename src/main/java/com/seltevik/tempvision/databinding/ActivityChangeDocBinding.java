/*
 * Declares the binding for the activity_change_doc layout. It holds public final references to a
 * back layout, a document RecyclerView, a GIF view, new and search text views and a refresh
 * layout, plus a bindable DocListViewModel. A subclass supplies the views through the protected
 * constructor and implements setViewModel. The static inflate overloads create the layout and its
 * binding in one step, while bind wraps a view that already exists; the short overloads substitute
 * DataBindingUtil's default component.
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

import com.seltevik.tempvision.viewmodel.home.DocListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityChangeDocBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final RecyclerView docRv;
    @NonNull
    public final GifImageView gifView;
    @NonNull
    public final TextView newTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView search;
    /**
     * Protected so that the concrete setViewModel can assign it; getViewModel returns whatever was
     * last assigned, possibly null.
     */
    @Bindable
    protected DocListViewModel mViewModel;

    /**
     * The argument order must match the subclass call: back layout, list, GIF view, new text,
     * refresh layout, search text.
     */
    protected ActivityChangeDocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , RecyclerView docRv
        , GifImageView gifView
        , TextView newTv
        , SmartRefreshLayout refreshLayout
        , TextView search
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.docRv = docRv;
        this.gifView = gifView;
        this.newTv = newTv;
        this.refreshLayout = refreshLayout;
        this.search = search;
    }
    /**
     * Implementations decide how a new model reaches the views; the getter below only reads the
     * field.
     */
    public abstract void setViewModel(@Nullable DocListViewModel viewModel);
    @Nullable
    public DocListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityChangeDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChangeDocBinding)ViewDataBinding.<ActivityChangeDocBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_change_doc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root element's layout parameters are not applied and
        // the view is left unattached.
        return (ActivityChangeDocBinding)ViewDataBinding.<ActivityChangeDocBinding>inflateInternal(inflater, com.seltevik.tempvision.R.layout.activity_change_doc, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChangeDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeDocBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Tying the view to the activity_change_doc id lets the library pick the matching binding
        // class for it.
        return (ActivityChangeDocBinding)bind(bindingComponent, view, com.seltevik.tempvision.R.layout.activity_change_doc);
    }
}
