/*
 * Exposes the single CheckBox of R.layout.item_label_third and holds one LabelEntity.MethodsBean.
 * Apart from the layout id and bean type it matches the other two label bindings. The inflate
 * overloads create the view under a parent or detached, bind wraps an existing one, and the
 * subclass supplies setLabel.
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
 * Typed access to the label CheckBox of R.layout.item_label_third and to the bound LabelEntity.MethodsBean.
 */
public abstract class ItemLabelThirdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox label;
  @Bindable
  protected LabelEntity.MethodsBean mLabel;

  protected ItemLabelThirdBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull CheckBox label
      ) {
    // The base class records root and a zero-or-more observable-field count before the CheckBox is
    // kept.
    super(bindingComponent, root, localFieldCount);
    this.label = label;
  }

  public abstract void setLabel(@Nullable LabelEntity.MethodsBean label);
  @Nullable
  public LabelEntity.MethodsBean getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemLabelThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of one given by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot follow LayoutInflater rules: true adds the row to root, false only
    // takes its layout params.
    return (ItemLabelThirdBinding)ViewDataBinding.<ItemLabelThirdBinding>inflateInternal(inflater, R.layout.item_label_third, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemLabelThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attachment, so the row arrives without container layout params.
    return (ItemLabelThirdBinding)ViewDataBinding.<ItemLabelThirdBinding>inflateInternal(inflater, R.layout.item_label_third, null, false, bindingComponent);
  }
  @NonNull
  public static ItemLabelThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelThirdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view that is the root of item_label_third.
    return (ItemLabelThirdBinding)bind(bindingComponent, view, R.layout.item_label_third);
  }
}
