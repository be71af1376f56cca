/*
 * Exposes typed references to the thirteen views of the item_report_detail layout and a nullable
 * finished-report bean. The views are two background and icon ImageViews, several LinearLayout
 * sections and the TextViews inside them. Static factories inflate item_report_detail or wrap an
 * existing view from it. They route through inflateInternal or bind, with the shorter overloads
 * adding the default binding component. A subclass must implement setFinishedreport, and
 * getFinishedreport returns whatever was last stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.FinishedReportEntity;

/**
 * Typed access to the views of R.layout.item_report_detail and to the bound FinishedReportEntity.DataBean.
 */
public abstract class ItemReportDetailBinding extends ViewDataBinding {
  /**
   * Each LinearLayout field (actionLy, drugLy, notesLy, symptomLy, layoutTwo) wraps a section of
   * the row, kept separate from the TextView that shows its content.
   */
  @NonNull
  public final LinearLayout actionLy;
  @NonNull
  public final TextView actionTv;
  /**
   * bg0 and tempIcon are plain ImageView fields, so code using them has only ImageView methods.
   */
  @NonNull
  public final ImageView bg0;
  @NonNull
  public final LinearLayout drugLy;
  @NonNull
  public final TextView drugTv;
  @NonNull
  public final LinearLayout layoutTwo;
  @NonNull
  public final LinearLayout notesLy;
  @NonNull
  public final TextView notesTv;
  @NonNull
  public final TextView symptom;
  @NonNull
  public final LinearLayout symptomLy;
  @NonNull
  public final TextView temp;
  @NonNull
  public final ImageView tempIcon;
  @NonNull
  public final TextView tempTv0;
  /**
   * Null until the subclass's setFinishedreport stores a bean; the getter returns it unchanged.
   */
  @Bindable
  protected FinishedReportEntity.DataBean mFinishedreport;

  /**
   * Every view is taken by position, and five LinearLayout, six TextView and two ImageView
   * arguments share types. Swapping, for example, notesTv and symptom would compile but wire the
   * wrong views, so a caller must match this order exactly.
   */
  protected ItemReportDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull LinearLayout actionLy
      , @NonNull TextView actionTv
      , @NonNull ImageView bg0
      , @NonNull LinearLayout drugLy
      , @NonNull TextView drugTv
      , @NonNull LinearLayout layoutTwo
      , @NonNull LinearLayout notesLy
      , @NonNull TextView notesTv
      , @NonNull TextView symptom
      , @NonNull LinearLayout symptomLy
      , @NonNull TextView temp
      , @NonNull ImageView tempIcon
      , @NonNull TextView tempTv0
      ) {
    // localFieldCount goes to the library first, which sizes the set of observable fields the
    // binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.actionLy = actionLy;
    this.actionTv = actionTv;
    this.bg0 = bg0;
    this.drugLy = drugLy;
    this.drugTv = drugTv;
    this.layoutTwo = layoutTwo;
    this.notesLy = notesLy;
    this.notesTv = notesTv;
    this.symptom = symptom;
    this.symptomLy = symptomLy;
    this.temp = temp;
    this.tempIcon = tempIcon;
    this.tempTv0 = tempTv0;
  }

  /**
   * Abstract so the implementing class decides whether storing the bean also schedules a rebind.
   */
  public abstract void setFinishedreport(@Nullable FinishedReportEntity.DataBean finishedreport);
  @Nullable
  public FinishedReportEntity.DataBean getFinishedreport() {
    return mFinishedreport;
  }

  /**
   * attachToRoot true adds the inflated tree to root; with false, root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReportDetailBinding)ViewDataBinding.<ItemReportDetailBinding>inflateInternal(inflater, R.layout.item_report_detail, root, attachToRoot, bindingComponent);
  }
  /**
   * Passes no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemReportDetailBinding)ViewDataBinding.<ItemReportDetailBinding>inflateInternal(inflater, R.layout.item_report_detail, null, false, bindingComponent);
  }
  /**
   * The view should be the root of an item_report_detail tree, since the lookup is keyed by that
   * layout id.
   */
  @NonNull
  public static ItemReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The explicit bindingComponent replaces the default one the single-argument overload supplies.
   */
  @NonNull
  @Deprecated
  public static ItemReportDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemReportDetailBinding)bind(bindingComponent, view, R.layout.item_report_detail);
  }
}
