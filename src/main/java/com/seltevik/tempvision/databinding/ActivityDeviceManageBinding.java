/*
 * Declares the view handles and the MainViewModel variable for the device management screen, plus
 * the static ways to get an instance. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those inflate
 * R.layout.activity_device_manage through inflateInternal, and bind does the same lookup for a
 * view that is already inflated. A subclass supplies the resolved views through the protected
 * constructor and implements setViewModel.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDeviceManage;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvNewDevice;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view arrives
   * already resolved from the inflated layout and is kept in a final field.
   */
  protected ActivityDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, GifImageView gifView, SmartRefreshLayout refreshLayout,
      RecyclerView rvDeviceManage, TextView search, TextView tvNewDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.gifView = gifView;
    this.refreshLayout = refreshLayout;
    this.rvDeviceManage = rvDeviceManage;
    this.search = search;
    this.tvNewDevice = tvNewDevice;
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
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this screen's layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDeviceManageBinding>inflateInternal(inflater, R.layout.activity_device_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated on its own and not attached
    // anywhere.
    return ViewDataBinding.<ActivityDeviceManageBinding>inflateInternal(inflater, R.layout.activity_device_manage, null, false, component);
  }

  public static ActivityDeviceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityDeviceManageBinding)bind(component, view, R.layout.activity_device_manage);
  }
}
