/*
 * Exposes the four views of R.layout.item_family_management as final fields and holds one
 * ArchivesShareVOS for the row. The inflate overloads create the layout, either under a parent
 * ViewGroup or detached, and bind wraps a view that is already inflated. Each ends in the
 * library's inflateInternal or bind with this layout id, and the result is cast to this type.
 * setShare is abstract, so the subclass decides whether storing a value redraws anything.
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
import com.seltevik.tempvision.data.entity.FamilyShareEntity;

/**
 * Typed access to the views of R.layout.item_family_management and to the bound ArchivesShareVOS.
 */
public abstract class ItemFamilyManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemFamilyEdit;
  @NonNull
  public final TextView tvItemFamilyPhone;
  @NonNull
  public final ImageView tvItemFamilyPic;
  @NonNull
  public final TextView tvItmeFamilyCancelShare;
  @Bindable
  protected FamilyShareEntity.ArchivesShareVOS mShare;

  protected ItemFamilyManagementBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull TextView tvItemFamilyEdit
      , @NonNull TextView tvItemFamilyPhone
      , @NonNull ImageView tvItemFamilyPic
      , @NonNull TextView tvItmeFamilyCancelShare
      ) {
    // localFieldCount sizes the library's table of watched observable fields; the subclass passes
    // 0 because it watches none.
    super(bindingComponent, root, localFieldCount);
    this.tvItemFamilyEdit = tvItemFamilyEdit;
    this.tvItemFamilyPhone = tvItemFamilyPhone;
    this.tvItemFamilyPic = tvItemFamilyPic;
    this.tvItmeFamilyCancelShare = tvItmeFamilyCancelShare;
  }

  public abstract void setShare(@Nullable FamilyShareEntity.ArchivesShareVOS share);
  @Nullable
  public FamilyShareEntity.ArchivesShareVOS getShare() {
    return mShare;
  }

  @NonNull
  public static ItemFamilyManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, if any, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFamilyManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root still supplies layout params for the new row without adding
    // it as a child.
    return (ItemFamilyManagementBinding)ViewDataBinding.<ItemFamilyManagementBinding>inflateInternal(inflater, R.layout.item_family_management, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFamilyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFamilyManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row has no layout params from a container until it is added
    // to one.
    return (ItemFamilyManagementBinding)ViewDataBinding.<ItemFamilyManagementBinding>inflateInternal(inflater, R.layout.item_family_management, null, false, bindingComponent);
  }
  @NonNull
  public static ItemFamilyManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFamilyManagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_family_management layout for the cast to this type to
    // hold.
    return (ItemFamilyManagementBinding)bind(bindingComponent, view, R.layout.item_family_management);
  }
}
