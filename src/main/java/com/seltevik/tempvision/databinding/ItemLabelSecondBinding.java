/*
 * Exposes the single CheckBox of R.layout.item_label_second and holds one
 * LabelEntity.MedicineBean. It has the same shape as ItemLabelBinding but uses a different layout
 * id and bean type. The inflate overloads and bind all pass this layout id to the library and cast
 * the result, and the abstract setLabel is implemented by the subclass.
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
 * Typed access to the label CheckBox of R.layout.item_label_second and to the bound LabelEntity.MedicineBean.
 */
public abstract class ItemLabelSecondBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox label;
  @Bindable
  protected LabelEntity.MedicineBean mLabel;

  protected ItemLabelSecondBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull CheckBox label
      ) {
    // The base constructor runs before the CheckBox field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.label = label;
  }

  public abstract void setLabel(@Nullable LabelEntity.MedicineBean label);
  @Nullable
  public LabelEntity.MedicineBean getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemLabelSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the row to root only when attachToRoot is true; otherwise root just supplies layout
    // params.
    return (ItemLabelSecondBinding)ViewDataBinding.<ItemLabelSecondBinding>inflateInternal(inflater, R.layout.item_label_second, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemLabelSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Detached inflation: no parent, so no layout params until the row is added to a container.
    return (ItemLabelSecondBinding)ViewDataBinding.<ItemLabelSecondBinding>inflateInternal(inflater, R.layout.item_label_second, null, false, bindingComponent);
  }
  @NonNull
  public static ItemLabelSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLabelSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be an inflated item_label_second root, or the cast to this type does not hold.
    return (ItemLabelSecondBinding)bind(bindingComponent, view, R.layout.item_label_second);
  }
}
