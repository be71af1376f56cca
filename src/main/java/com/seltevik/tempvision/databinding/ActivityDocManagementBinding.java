/*
 * Declares the view handles and the DocListViewModel variable for the document management screen,
 * plus the static ways to get an instance. The overloads without a component pass
 * DataBindingUtil's default component on. The component-taking inflate overloads inflate
 * R.layout.activity_doc_management through inflateInternal, while bind looks up the binding of a
 * view already inflated from that layout. A subclass resolves the views, hands them to the
 * protected constructor and implements setViewModel.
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

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.home.DocListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityDocManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RecyclerView docmanageRv;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @Bindable
  protected DocListViewModel mViewModel;

  /**
   * The views are resolved from the inflated layout before this runs and are only stored here;
   * _localFieldCount sizes the base class's observable slots.
   */
  protected ActivityDocManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backLayout, RecyclerView docmanageRv, GifImageView gifView,
      TextView newTv, SmartRefreshLayout refreshLayout, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.docmanageRv = docmanageRv;
    this.gifView = gifView;
    this.newTv = newTv;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  /**
   * Implementations decide whether a new view model marks bindings dirty and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DocListViewModel viewModel);

  @Nullable
  public DocListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDocManagementBinding>inflateInternal(inflater, R.layout.activity_doc_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated unattached.
    return ViewDataBinding.<ActivityDocManagementBinding>inflateInternal(inflater, R.layout.activity_doc_management, null, false, component);
  }

  public static ActivityDocManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityDocManagementBinding)bind(component, view, R.layout.activity_doc_management);
  }
}
