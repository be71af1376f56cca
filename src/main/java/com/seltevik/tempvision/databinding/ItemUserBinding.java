/*
 * Declares the three views of the item_user row and the share variable, each view set once by the
 * constructor; the static inflate and bind factories pass R.layout.item_user to ViewDataBinding
 * and cast what comes back to this type. The overloads without a component argument use
 * DataBindingUtil's default component, and the ones that take one are deprecated.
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
import com.seltevik.tempvision.data.entity.ShareListEntity;

/**
 * Typed access to the views of R.layout.item_user and to the bound ShareListEntity.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelShare;
  @NonNull
  public final ImageView imageView13;
  @NonNull
  public final TextView userAccount;
  /**
   * Written only by the subclass's setShare; getShare returns it as stored, null until a share is
   * set.
   */
  @Bindable
  protected ShareListEntity mShare;

  protected ItemUserBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull TextView cancelShare
      , @NonNull ImageView imageView13
      , @NonNull TextView userAccount
      ) {
    // localFieldCount goes to ViewDataBinding unchanged; ItemUserBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.cancelShare = cancelShare;
    this.imageView13 = imageView13;
    this.userAccount = userAccount;
  }

  public abstract void setShare(@Nullable ShareListEntity share);
  @Nullable
  public ShareListEntity getShare() {
    return mShare;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params and the caller adds the row itself.
    return (ItemUserBinding)ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the row is not attached and gets no layout params from a parent.
    return (ItemUserBinding)ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, bindingComponent);
  }
  @NonNull
  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_user instead of inflating a new one.
    return (ItemUserBinding)bind(bindingComponent, view, R.layout.item_user);
  }
}
