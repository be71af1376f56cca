/*
 * Gives typed access to the item_coolling layout through the Android data binding library,
 * exposing three child views as final fields and one ArticleListEntity.ListBean as the bindable
 * item. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to a deprecated overload. That overload passes R.layout.item_coolling to ViewDataBinding and
 * casts the returned binding to this type. Storing the item is left to a subclass through
 * setCooling.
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
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.widget.XCRoundRectImageView;

public abstract class ItemCoollingBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundRectImageView imageView14;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Set only through setCooling; null until the first call, and getCooling returns the same
   * reference.
   */
  @Bindable
  protected ArticleListEntity.ListBean mCooling;

  /**
   * The subclass passes views it located by id, so each argument must match the type declared
   * here.
   */
  protected ItemCoollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundRectImageView imageView14, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  public abstract void setCooling(@Nullable ArticleListEntity.ListBean cooling);

  @Nullable
  public ArticleListEntity.ListBean getCooling() {
    return mCooling;
  }

  @NonNull
  public static ItemCoollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCoollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only lends
    // layout parameters.
    return (ItemCoollingBinding)ViewDataBinding.<ItemCoollingBinding>inflateInternal(inflater, R.layout.item_coolling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCoollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (ItemCoollingBinding)ViewDataBinding.<ItemCoollingBinding>inflateInternal(inflater, R.layout.item_coolling, null, false, component);
  }

  @NonNull
  public static ItemCoollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCoollingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the protected ViewDataBinding.bind with this layout id, and the cast assumes the view
    // was inflated from item_coolling.
    return (ItemCoollingBinding)bind(component, view, R.layout.item_coolling);
  }
}
