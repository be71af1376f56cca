/*
 * Exposes the seven views of R.layout.item_history_report, including a LineChart, as final fields,
 * and holds one ReportListEntity. Callers get an instance from an inflate overload, either
 * attached to a parent, given its layout params, or detached, or from bind on an already inflated
 * view. Each path ends in the library's inflateInternal or bind with this layout id. Storing the
 * entity is left to the abstract setter, and the getter returns the stored value.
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

import com.github.mikephil.charting.charts.LineChart;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Typed access to the views of R.layout.item_history_report and to the bound ReportListEntity.
 */
public abstract class ItemHistoryReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChart itemMeasuringTempChart;
  @NonNull
  public final TextView ivItemHistoryReportDate;
  @NonNull
  public final ImageView ivItemHistoryReportDelete;
  /**
   * A RoundImageView, the project's own widget type, so the cast in the subclass must match the
   * layout's tag for this id.
   */
  @NonNull
  public final RoundImageView ivItemHistoryReportHead;
  @NonNull
  public final TextView ivItemHistoryReportName;
  @NonNull
  public final TextView ivItemHistoryReportTimeRange;
  @NonNull
  public final TextView tvHistoryReportShare;
  @Bindable
  protected ReportListEntity mItemHistoryReport;

  protected ItemHistoryReportBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull LineChart itemMeasuringTempChart
      , @NonNull TextView ivItemHistoryReportDate
      , @NonNull ImageView ivItemHistoryReportDelete
      , @NonNull RoundImageView ivItemHistoryReportHead
      , @NonNull TextView ivItemHistoryReportName
      , @NonNull TextView ivItemHistoryReportTimeRange
      , @NonNull TextView tvHistoryReportShare
      ) {
    // The base class keeps root and sizes its observable-field table from localFieldCount before
    // the view fields are assigned.
    super(bindingComponent, root, localFieldCount);
    this.itemMeasuringTempChart = itemMeasuringTempChart;
    this.ivItemHistoryReportDate = ivItemHistoryReportDate;
    this.ivItemHistoryReportDelete = ivItemHistoryReportDelete;
    this.ivItemHistoryReportHead = ivItemHistoryReportHead;
    this.ivItemHistoryReportName = ivItemHistoryReportName;
    this.ivItemHistoryReportTimeRange = ivItemHistoryReportTimeRange;
    this.tvHistoryReportShare = tvHistoryReportShare;
  }

  public abstract void setItemHistoryReport(@Nullable ReportListEntity itemHistoryReport);
  @Nullable
  public ReportListEntity getItemHistoryReport() {
    return mItemHistoryReport;
  }

  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the row is added to root and root must be non-null; with false, root
    // only supplies layout params.
    return (ItemHistoryReportBinding)ViewDataBinding.<ItemHistoryReportBinding>inflateInternal(inflater, R.layout.item_history_report, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the attached form but with no parent, so no layout params are applied at inflation.
    return (ItemHistoryReportBinding)ViewDataBinding.<ItemHistoryReportBinding>inflateInternal(inflater, R.layout.item_history_report, null, false, bindingComponent);
  }
  @NonNull
  public static ItemHistoryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHistoryReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The passed view must already be the root of item_history_report, or the cast to this type
    // does not hold.
    return (ItemHistoryReportBinding)bind(bindingComponent, view, R.layout.item_history_report);
  }
}
