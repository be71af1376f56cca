/*
 * Holds typed references to the four views of the item_news layout and a nullable message bean,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory path ends in the library's inflateInternal or bind with R.layout.item_news;
 * the shorter overloads only add the default binding component. Subclasses supply setMsg, while
 * getMsg simply returns what was last stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.MsgEntity;

/**
 * Typed access to the views of R.layout.item_news and to the bound MsgEntity.ListBean.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTv;
  @NonNull
  public final LinearLayout newsLayout;
  @NonNull
  public final TextView shareTv;
  @NonNull
  public final TextView timeTv;
  /**
   * Written only by the subclass's setMsg; it stays null until that runs, and getMsg returns it
   * unchanged.
   */
  @Bindable
  protected MsgEntity.ListBean mMsg;

  /**
   * Takes views the subclass has already located; localFieldCount goes to the library and sets how
   * many observable fields it tracks.
   */
  protected ItemNewsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull TextView detailTv
      , @NonNull LinearLayout newsLayout
      , @NonNull TextView shareTv
      , @NonNull TextView timeTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.detailTv = detailTv;
    this.newsLayout = newsLayout;
    this.shareTv = shareTv;
    this.timeTv = timeTv;
  }

  public abstract void setMsg(@Nullable MsgEntity.ListBean msg);
  @Nullable
  public MsgEntity.ListBean getMsg() {
    return mMsg;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, and null gives none.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNewsBinding)ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemNewsBinding)ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, bindingComponent);
  }
  /**
   * The view is expected to be the root of an item_news tree, since the lookup is keyed by that
   * layout.
   */
  @NonNull
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemNewsBinding)bind(bindingComponent, view, R.layout.item_news);
  }
}
