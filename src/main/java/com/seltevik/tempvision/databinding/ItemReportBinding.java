/*
 * Gives typed access to the eight views of the item_report layout (a picture, three text views, a
 * SuitLinesCopy and three CirclePercentBar widgets) plus a nullable report entity. Static
 * factories inflate item_report or attach to a view already inflated from it. Each ends in
 * inflateInternal or bind, and the overloads without a component supply the default one. The
 * subclass implements setReport, and getReport returns the stored value.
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

import com.android.tu.circlelibrary.CirclePercentBar;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.widget.SuitLinesCopy;

/**
 * Typed access to the views of R.layout.item_report and to the bound ReportListEntity.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  /**
   * CirclePercentBar comes from an external circle library, so the layout must declare that class
   * for these three ids.
   */
  @NonNull
  public final CirclePercentBar circleBar0;
  @NonNull
  public final CirclePercentBar circleBar1;
  @NonNull
  public final CirclePercentBar circleBar2;
  @NonNull
  public final TextView nameTv;
  /**
   * Typed as the app's SuitLinesCopy widget, so the layout entry under this id must be of that
   * class.
   */
  @NonNull
  public final SuitLinesCopy suitlines;
  @NonNull
  public final TextView timeOne;
  @NonNull
  public final TextView timeTwo;
  @NonNull
  public final ImageView userPic;
  /**
   * Remains null until the subclass's setReport stores a value.
   */
  @Bindable
  protected ReportListEntity mReport;

  /**
   * Assignment is positional: the three CirclePercentBar arguments and the three TextView
   * arguments share types, so a reordered call would compile yet swap views.
   */
  protected ItemReportBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull CirclePercentBar circleBar0
      , @NonNull CirclePercentBar circleBar1
      , @NonNull CirclePercentBar circleBar2
      , @NonNull TextView nameTv
      , @NonNull SuitLinesCopy suitlines
      , @NonNull TextView timeOne
      , @NonNull TextView timeTwo
      , @NonNull ImageView userPic
      ) {
    super(bindingComponent, root, localFieldCount);
    this.circleBar0 = circleBar0;
    this.circleBar1 = circleBar1;
    this.circleBar2 = circleBar2;
    this.nameTv = nameTv;
    this.suitlines = suitlines;
    this.timeOne = timeOne;
    this.timeTwo = timeTwo;
    this.userPic = userPic;
  }

  /**
   * Each implementation decides whether storing a report also triggers a rebind.
   */
  public abstract void setReport(@Nullable ReportListEntity report);
  @Nullable
  public ReportListEntity getReport() {
    return mReport;
  }

  /**
   * attachToRoot true adds the tree to root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReportBinding)ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, bindingComponent);
  }
  /**
   * With no parent, the root receives no layout parameters from a container.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemReportBinding)ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, bindingComponent);
  }
  /**
   * The view must come from an item_report tree, since the lookup uses that layout.
   */
  @NonNull
  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemReportBinding)bind(bindingComponent, view, R.layout.item_report);
  }
}
