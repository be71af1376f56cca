/*
 * Exposes the rounded image, time and title views of the item_article layout and holds a bindable
 * ArticleListEntity.ListBean whose setter a subclass supplies. Static inflate and bind methods end
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_article. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundRectImageView imageView14;
  @NonNull
  public final TextView timeTv;
  @NonNull
  public final TextView titleTv;
  /**
   * Null until setArticle is called; getArticle returns whatever was last stored.
   */
  @Bindable
  protected ArticleListEntity.ListBean mArticle;

  /**
   * Parameters come in the order image, time, title, so a subclass must pass each view in that
   * position rather than in layout order.
   */
  protected ItemArticleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull XCRoundRectImageView imageView14
      , @NonNull TextView timeTv
      , @NonNull TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView14 = imageView14;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }
  public abstract void setArticle(@Nullable ArticleListEntity.ListBean article);
  @Nullable
  public ArticleListEntity.ListBean getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated item joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemArticleBinding)ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated root detached, with no layout params from a
    // parent.
    return (ItemArticleBinding)ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, bindingComponent);
  }
  @NonNull
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to come from item_article, since the result is cast to
    // ItemArticleBinding.
    return (ItemArticleBinding)bind(bindingComponent, view, R.layout.item_article);
  }
}
