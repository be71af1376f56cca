/*
 * Exposes the RecyclerView of the history_report_fragment layout and holds the bindable
 * MainViewModel for it, leaving setViewModel to a subclass. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.history_report_fragment. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

public abstract class HistoryReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistoryReport;
  /**
   * Only the subclass's setViewModel writes this field, so it stays null until that call and
   * getViewModel can return null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass reserves; rvHistoryReport comes
   * from the subclass's mapped view array.
   */
  protected HistoryReportFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull RecyclerView rvHistoryReport
      ) {
    super(bindingComponent, root, localFieldCount);
    this.rvHistoryReport = rvHistoryReport;
  }
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HistoryReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HistoryReportFragmentBinding)ViewDataBinding.<HistoryReportFragmentBinding>inflateInternal(inflater, R.layout.history_report_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HistoryReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HistoryReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is detached and takes no layout params
    // from a parent.
    return (HistoryReportFragmentBinding)ViewDataBinding.<HistoryReportFragmentBinding>inflateInternal(inflater, R.layout.history_report_fragment, null, false, bindingComponent);
  }
  @NonNull
  public static HistoryReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HistoryReportFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be a root inflated from history_report_fragment, since the result is
    // cast to this type.
    return (HistoryReportFragmentBinding)bind(bindingComponent, view, R.layout.history_report_fragment);
  }
}
