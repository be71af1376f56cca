/*
 * Holds typed references to the three views of the item_pregnancy layout (a rounded-corner image
 * view and two text views) and a nullable article bean. Static factories either inflate
 * item_pregnancy or attach to a view already inflated from it. Each goes through inflateInternal
 * or bind, with the shorter forms adding the default binding component. Storing the bean is left
 * to the subclass's setPregnancy, and getPregnancy returns it as stored.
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

/**
 * Typed access to the views of R.layout.item_pregnancy and to the bound ArticleListEntity.ListBean.
 */
public abstract class ItemPregnancyBinding extends ViewDataBinding {
  /**
   * Typed as the app's XCRoundRectImageView, so the layout must declare that widget under this id.
   */
  @NonNull
  public final XCRoundRectImageView imageView14;
  @NonNull
  public final TextView timeTv;
  @NonNull
  public final TextView titleTv;
  /**
   * Null until setPregnancy is called by the subclass; no copy is made here.
   */
  @Bindable
  protected ArticleListEntity.ListBean mPregnancy;

  /**
   * Views are taken by position, and timeTv and titleTv are both TextView, so swapping them in a
   * caller would compile but bind the wrong views.
   */
  protected ItemPregnancyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull XCRoundRectImageView imageView14
      , @NonNull TextView timeTv
      , @NonNull TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView14 = imageView14;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  public abstract void setPregnancy(@Nullable ArticleListEntity.ListBean pregnancy);
  @Nullable
  public ArticleListEntity.ListBean getPregnancy() {
    return mPregnancy;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemPregnancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPregnancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPregnancyBinding)ViewDataBinding.<ItemPregnancyBinding>inflateInternal(inflater, R.layout.item_pregnancy, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ItemPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPregnancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemPregnancyBinding)ViewDataBinding.<ItemPregnancyBinding>inflateInternal(inflater, R.layout.item_pregnancy, null, false, bindingComponent);
  }
  /**
   * The view should be the root of an item_pregnancy tree, since the lookup is keyed by that
   * layout.
   */
  @NonNull
  public static ItemPregnancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPregnancyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPregnancyBinding)bind(bindingComponent, view, R.layout.item_pregnancy);
  }
}
