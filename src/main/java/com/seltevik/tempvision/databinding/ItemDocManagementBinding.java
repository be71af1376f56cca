/*
 * Gives typed access to the item_doc_management layout through the Android data binding library.
 * It exposes seven child views as final fields: six text views and one RoundImageView. The
 * bindable item is a DocListEntity stored as mDocmanage. The inflate and bind overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads
 * hand R.layout.item_doc_management to ViewDataBinding and cast the result to this type.
 * setDocmanage is abstract, so the effect of setting an entity depends on the subclass.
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
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.widget.RoundImageView;

public abstract class ItemDocManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView deleteTvShare;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView isShared;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundImageView userPic;

  /**
   * Holds the entity last given to setDocmanage and stays null until then; getDocmanage returns it
   * unchanged.
   */
  @Bindable
  protected DocListEntity mDocmanage;

  /**
   * The seven views must arrive in parameter order, since each is assigned to the field of the
   * same name.
   */
  protected ItemDocManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTv, TextView deleteTvShare, TextView editTv, TextView isShared, TextView topTv,
      TextView userName, RoundImageView userPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.deleteTvShare = deleteTvShare;
    this.editTv = editTv;
    this.isShared = isShared;
    this.topTv = topTv;
    this.userName = userName;
    this.userPic = userPic;
  }

  /**
   * A subclass decides whether the entity is only stored or also written into the views.
   */
  public abstract void setDocmanage(@Nullable DocListEntity docmanage);

  @Nullable
  public DocListEntity getDocmanage() {
    return mDocmanage;
  }

  @NonNull
  public static ItemDocManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDocManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (ItemDocManagementBinding)ViewDataBinding.<ItemDocManagementBinding>inflateInternal(inflater, R.layout.item_doc_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDocManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned view.
    return (ItemDocManagementBinding)ViewDataBinding.<ItemDocManagementBinding>inflateInternal(inflater, R.layout.item_doc_management, null, false, component);
  }

  @NonNull
  public static ItemDocManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDocManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_doc_management, since the layout id selects which binding is
    // built.
    return (ItemDocManagementBinding)bind(component, view, R.layout.item_doc_management);
  }
}
