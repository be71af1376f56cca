/*
 * Gives typed access to the item_device_manage layout through the Android data binding library. It
 * exposes an image view and three text views as final fields and holds one UserDeviceListEntity as
 * the bindable item. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads give
 * R.layout.item_device_manage to ViewDataBinding and cast the result back. The abstract
 * setUserDevice lets a subclass decide how the device entity is stored.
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
import com.seltevik.tempvision.data.entity.UserDeviceListEntity;

public abstract class ItemDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemDeviceManagePic;

  @NonNull
  public final TextView tvItemDeviceManageName;

  @NonNull
  public final TextView tvItemDeviceManageRelieve;

  @NonNull
  public final TextView tvItemDeviceManageUpdateVision;

  /**
   * Last value passed to setUserDevice, or null before any call; getUserDevice returns it
   * unchanged.
   */
  @Bindable
  protected UserDeviceListEntity mUserDevice;

  /**
   * Receives the four child views in the order the fields are declared, regardless of where the
   * subclass found them.
   */
  protected ItemDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemDeviceManagePic, TextView tvItemDeviceManageName,
      TextView tvItemDeviceManageRelieve, TextView tvItemDeviceManageUpdateVision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDeviceManagePic = ivItemDeviceManagePic;
    this.tvItemDeviceManageName = tvItemDeviceManageName;
    this.tvItemDeviceManageRelieve = tvItemDeviceManageRelieve;
    this.tvItemDeviceManageUpdateVision = tvItemDeviceManageUpdateVision;
  }

  /**
   * Implemented by the subclass, which controls whether setting a device touches the views.
   */
  public abstract void setUserDevice(@Nullable UserDeviceListEntity userDevice);

  @Nullable
  public UserDeviceListEntity getUserDevice() {
    return mUserDevice;
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated view to root; false leaves root as a source
    // of layout parameters only.
    return (ItemDeviceManageBinding)ViewDataBinding.<ItemDeviceManageBinding>inflateInternal(inflater, R.layout.item_device_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add it.
    return (ItemDeviceManageBinding)ViewDataBinding.<ItemDeviceManageBinding>inflateInternal(inflater, R.layout.item_device_manage, null, false, component);
  }

  @NonNull
  public static ItemDeviceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view should be one inflated from
    // item_device_manage.
    return (ItemDeviceManageBinding)bind(component, view, R.layout.item_device_manage);
  }
}
