/*
 * Declares the view handles and the MainViewModel variable for the family management screen, among
 * them a RoundImageView and a text view for the user shown at the top. The inflate overloads
 * without a component fill in DataBindingUtil's default component. The component-taking overloads
 * inflate R.layout.activity_family_manage through inflateInternal, and bind finds the binding for
 * a view already inflated from it. A subclass supplies the views to the protected constructor and
 * implements setViewModel.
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
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityFamilyManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final RoundImageView ivFamilyUserHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFamilyManage;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvFamilyUserDec;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Stores views already resolved from the inflated layout; _localFieldCount tells the base class
   * how many observable slots to keep.
   */
  protected ActivityFamilyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backLayout, GifImageView gifView,
      RoundImageView ivFamilyUserHead, SmartRefreshLayout refreshLayout,
      RecyclerView rvFamilyManage, TextView search, TextView tvFamilyUserDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.gifView = gifView;
    this.ivFamilyUserHead = ivFamilyUserHead;
    this.refreshLayout = refreshLayout;
    this.rvFamilyManage = rvFamilyManage;
    this.search = search;
    this.tvFamilyUserDec = tvFamilyUserDec;
  }

  /**
   * Implementations decide whether setting the variable marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityFamilyManageBinding>inflateInternal(inflater, R.layout.activity_family_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached.
    return ViewDataBinding.<ActivityFamilyManageBinding>inflateInternal(inflater, R.layout.activity_family_manage, null, false, component);
  }

  public static ActivityFamilyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityFamilyManageBinding)bind(component, view, R.layout.activity_family_manage);
  }
}
