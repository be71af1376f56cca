/*
 * Gives typed access to the item_conscience layout through the Android data binding library. The
 * static inflate and bind methods create or attach an instance, three child views are exposed as
 * final fields, and one ArticleListEntity.ListBean is held as the bindable item. Each of the three
 * overloads without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands R.layout.item_conscience to ViewDataBinding and casts the
 * result back to this type. What setting the item does is left to a subclass.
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

public abstract class ItemConscienceBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundRectImageView imageView14;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds whatever was last given to setConscience and is null until then; getConscience returns
   * this reference unchanged.
   */
  @Bindable
  protected ArticleListEntity.ListBean mConscience;

  /**
   * Takes child views already found in the layout; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemConscienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundRectImageView imageView14, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  public abstract void setConscience(@Nullable ArticleListEntity.ListBean conscience);

  @Nullable
  public ArticleListEntity.ListBean getConscience() {
    return mConscience;
  }

  @NonNull
  public static ItemConscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemConscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the new view is left
    // for the caller to add.
    return (ItemConscienceBinding)ViewDataBinding.<ItemConscienceBinding>inflateInternal(inflater, R.layout.item_conscience, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConscienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemConscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached and without layout
    // parameters from a parent.
    return (ItemConscienceBinding)ViewDataBinding.<ItemConscienceBinding>inflateInternal(inflater, R.layout.item_conscience, null, false, component);
  }

  @NonNull
  public static ItemConscienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemConscienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view should come from item_conscience.
    return (ItemConscienceBinding)bind(component, view, R.layout.item_conscience);
  }
}
