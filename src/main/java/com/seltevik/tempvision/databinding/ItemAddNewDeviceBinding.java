/*
 * Exposes the picture ImageView and name TextView of the item_add_new_device layout and holds a
 * bindable DeviceListEntity whose setter a subclass supplies. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_add_new_device. The overloads lacking
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.DeviceListEntity;

public abstract class ItemAddNewDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemNewDevicePic;
  @NonNull
  public final TextView tvItemNewDeviceName;
  /**
   * Null until setDevice runs; getDevice returns it as stored.
   */
  @Bindable
  protected DeviceListEntity mDevice;

  /**
   * The subclass reserves localFieldCount observable slots and passes the two views from its
   * mapped view array, in picture-then-name order.
   */
  protected ItemAddNewDeviceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull ImageView ivItemNewDevicePic
      , @NonNull TextView tvItemNewDeviceName
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivItemNewDevicePic = ivItemNewDevicePic;
    this.tvItemNewDeviceName = tvItemNewDeviceName;
  }
  public abstract void setDevice(@Nullable DeviceListEntity device);
  @Nullable
  public DeviceListEntity getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated row joins root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return (ItemAddNewDeviceBinding)ViewDataBinding.<ItemAddNewDeviceBinding>inflateInternal(inflater, R.layout.item_add_new_device, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root takes no layout params from one.
    return (ItemAddNewDeviceBinding)ViewDataBinding.<ItemAddNewDeviceBinding>inflateInternal(inflater, R.layout.item_add_new_device, null, false, bindingComponent);
  }
  @NonNull
  public static ItemAddNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAddNewDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be a root inflated from item_add_new_device, because the result is cast to
    // this type.
    return (ItemAddNewDeviceBinding)bind(bindingComponent, view, R.layout.item_add_new_device);
  }
}
