/*
 * Gives typed access to the item_doc layout through the Android data binding library, with four
 * child views as final fields and one DocListEntity as the bindable item. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload. That overload passes R.layout.item_doc to ViewDataBinding and casts the returned
 * binding to this type. How setDoc stores the entity is decided by a subclass.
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
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.widget.RoundImageView;

public abstract class ItemDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView isShared;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundImageView userPic;

  /**
   * Whatever setDoc last received; null until the first call, and getDoc returns it unchanged.
   */
  @Bindable
  protected DocListEntity mDoc;

  /**
   * The subclass supplies the views it found by id; the parameter order fixes which one ends up in
   * each field.
   */
  protected ItemDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView15, ImageView isShared, TextView userName, RoundImageView userPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.isShared = isShared;
    this.userName = userName;
    this.userPic = userPic;
  }

  /**
   * Left to the subclass, which decides whether a new entity refreshes the views.
   */
  public abstract void setDoc(@Nullable DocListEntity doc);

  @Nullable
  public DocListEntity getDoc() {
    return mDoc;
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return (ItemDocBinding)ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view is detached and has no parent layout parameters.
    return (ItemDocBinding)ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, null, false, component);
  }

  @NonNull
  public static ItemDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id must match the layout the view came from.
    return (ItemDocBinding)bind(component, view, R.layout.item_doc);
  }
}
