/*
 * Exposes the rounded image, time and title views of the item_child layout and holds a bindable
 * ArticleListEntity.ListBean named child, whose setter a subclass supplies. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_child. The overloads missing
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
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.widget.XCRoundRectImageView;

public abstract class ItemChildBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundRectImageView imageView14;
  @NonNull
  public final TextView timeTv;
  @NonNull
  public final TextView titleTv;
  /**
   * Null until setChild is called; getChild returns whatever was last stored.
   */
  @Bindable
  protected ArticleListEntity.ListBean mChild;

  /**
   * View parameters run image, time, title, so the subclass must map its array slots into this
   * order.
   */
  protected ItemChildBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull XCRoundRectImageView imageView14
      , @NonNull TextView timeTv
      , @NonNull TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView14 = imageView14;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }
  public abstract void setChild(@Nullable ArticleListEntity.ListBean child);
  @Nullable
  public ArticleListEntity.ListBean getChild() {
    return mChild;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The item is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChildBinding)ViewDataBinding.<ItemChildBinding>inflateInternal(inflater, R.layout.item_child, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false keep the inflated root detached.
    return (ItemChildBinding)ViewDataBinding.<ItemChildBinding>inflateInternal(inflater, R.layout.item_child, null, false, bindingComponent);
  }
  @NonNull
  public static ItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to ItemChildBinding, so the view is expected to come from item_child.
    return (ItemChildBinding)bind(bindingComponent, view, R.layout.item_child);
  }
}
