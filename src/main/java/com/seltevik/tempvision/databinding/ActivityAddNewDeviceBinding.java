/*
 * Gives typed access to the views of layout activity_add_new_device and holds a MainViewModel. The
 * views include a GifImageView, a SmartRefreshLayout and a RecyclerView. The static inflate and
 * bind methods delegate to ViewDataBinding with that layout id, and the concrete binding fills the
 * final view fields through the protected constructor.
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

public abstract class ActivityAddNewDeviceBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor, so callers use the view directly after
   * inflate or bind; the same holds for every view field below.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final GifImageView gifView;

  /**
   * Typed as the refresh library's own SmartRefreshLayout, so its refresh calls are available
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddNewDevice;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvSkipAddDevice;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views arrive in this parameter order, and the concrete class must pass its binding slots in
   * the same order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityAddNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, GifImageView gifView, SmartRefreshLayout refreshLayout,
      RecyclerView rvAddNewDevice, TextView search, TextView tvSkipAddDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.gifView = gifView;
    this.refreshLayout = refreshLayout;
    this.rvAddNewDevice = rvAddNewDevice;
    this.search = search;
    this.tvSkipAddDevice = tvSkipAddDevice;
  }

  /**
   * Abstract, so the concrete class decides what storing a view model involves.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated views are
   * added to root.
   */
  @NonNull
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and inflates
   * R.layout.activity_add_new_device through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewDeviceBinding>inflateInternal(inflater, R.layout.activity_add_new_device, root, attachToRoot, component);
  }

  /**
   * Single-argument form: no parent and no attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen component; the root is null and
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewDeviceBinding>inflateInternal(inflater, R.layout.activity_add_new_device, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_add_new_device, using the default component.
   */
  public static ActivityAddNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityAddNewDeviceBinding)bind(component, view, R.layout.activity_add_new_device);
  }
}
