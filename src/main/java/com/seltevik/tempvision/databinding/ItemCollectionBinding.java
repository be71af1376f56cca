/*
 * Exposes the rounded cover image, time and title views of the item_collection layout and holds a
 * bindable CollectionEntity.ListBean whose setter a subclass supplies. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with R.layout.item_collection. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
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
import com.seltevik.tempvision.data.entity.CollectionEntity;
import com.seltevik.tempvision.widget.XCRoundRectImageView;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundRectImageView cover;
  @NonNull
  public final TextView timeTv;
  @NonNull
  public final TextView titleTv;
  /**
   * Null until setMycollection runs; getMycollection returns it as stored.
   */
  @Bindable
  protected CollectionEntity.ListBean mMycollection;

  /**
   * The order is cover, time, title; a subclass passing the views in layout order would swap the
   * two TextViews.
   */
  protected ItemCollectionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull XCRoundRectImageView cover
      , @NonNull TextView timeTv
      , @NonNull TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.cover = cover;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }
  public abstract void setMycollection(@Nullable CollectionEntity.ListBean mycollection);
  @Nullable
  public CollectionEntity.ListBean getMycollection() {
    return mMycollection;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the item to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCollectionBinding)ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and false, so the root stays detached and gets no parent layout
    // params.
    return (ItemCollectionBinding)ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, null, false, bindingComponent);
  }
  @NonNull
  public static ItemCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to ItemCollectionBinding, so the view is expected to be a root from
    // item_collection.
    return (ItemCollectionBinding)bind(bindingComponent, view, R.layout.item_collection);
  }
}
