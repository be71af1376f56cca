/*
 * Gives typed access to the views of layout activity_add_device and holds a
 * DeviceListDetailViewModel. All static inflate and bind methods end in ViewDataBinding with that
 * layout id, which builds the concrete binding. The concrete binding fills the final view fields
 * through the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.DeviceListDetailViewModel;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so callers use it directly after
   * inflate or bind, with no lookup.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView ivAddBleDeviceState;

  @NonNull
  public final ImageView ivAddDeviceState;

  @NonNull
  public final ImageView ivDeviceDetailBigPic;

  @NonNull
  public final TextView tvAddBleDeviceState;

  @NonNull
  public final TextView tvAddDeviceNext;

  @NonNull
  public final TextView tvAddDeviceState;

  @NonNull
  public final TextView tvDeviceDetailTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected DeviceListDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views arrive in
   * this parameter order, and the subclass must pass its slots in the same order.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, ImageView ivAddBleDeviceState, ImageView ivAddDeviceState,
      ImageView ivDeviceDetailBigPic, TextView tvAddBleDeviceState, TextView tvAddDeviceNext,
      TextView tvAddDeviceState, TextView tvDeviceDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.ivAddBleDeviceState = ivAddBleDeviceState;
    this.ivAddDeviceState = ivAddDeviceState;
    this.ivDeviceDetailBigPic = ivDeviceDetailBigPic;
    this.tvAddBleDeviceState = tvAddBleDeviceState;
    this.tvAddDeviceNext = tvAddDeviceNext;
    this.tvAddDeviceState = tvAddDeviceState;
    this.tvDeviceDetailTitle = tvDeviceDetailTitle;
  }

  /**
   * Abstract, so the concrete class decides what storing a view model involves.
   */
  public abstract void setViewModel(@Nullable DeviceListDetailViewModel viewModel);

  @Nullable
  public DeviceListDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated views are
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and inflates R.layout.activity_add_device
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  /**
   * Single-argument form: no parent and no attaching, so the caller must add the returned root
   * view somewhere itself.
   */
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen component; the root is null and
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_add_device, using the default component.
   */
  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
