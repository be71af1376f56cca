/*
 * Exposes the single CheckBox of R.layout.item_label and holds one LabelEntity.StatusBean. The
 * inflate overloads create the layout under a parent or detached, and bind wraps an existing view.
 * All of them call the library with this layout id and cast the result. The subclass implements
 * setLabel, and getLabel returns the stored bean.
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
import android.widget.CheckBox;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.LabelEntity;

/**
 * Typed access to the label CheckBox of R.layout.item_label and to the bound LabelEntity.StatusBean.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox label;
  @Bindable
  protected LabelEntity.StatusBean mLabel;

  protected ItemLabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull CheckBox label
      ) {
    // The base class takes root and the observable-field count; the CheckBox is only stored
    // afterwards.
    super(bindingComponent, root, localFieldCount);
    this.label = label;
  }

  public abstract void setLabel(@Nullable LabelEntity.StatusBean label);
  @Nullable
  public LabelEntity.StatusBean getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever the application registered
    // there, if anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the row to root; false only borrows root's layout params.
    return (ItemLabelBinding)ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so no container layout params are applied yet.
    return (ItemLabelBinding)ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, null, false, bindingComponent);
  }
  @NonNull
  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be an inflated item_label root for the cast to this type to hold.
    return (ItemLabelBinding)bind(bindingComponent, view, R.layout.item_label);
  }
}
