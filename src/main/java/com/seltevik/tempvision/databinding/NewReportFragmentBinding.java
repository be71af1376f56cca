/*
 * Holds the RadioGroup with its two RadioButtons and the ViewPager of new_report_fragment as final
 * fields set once in the constructor, plus the MainViewModel variable. The static inflate and bind
 * factories pass R.layout.new_report_fragment to ViewDataBinding and cast the result; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Typed references to the tabs and pager of new_report_fragment, plus the MainViewModel variable.
 */
public abstract class NewReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager newReportViewpager;
  @NonNull
  public final RadioButton rbNewReportOne;
  @NonNull
  public final RadioButton rbNewReportTwo;
  @NonNull
  public final RadioGroup rgNewReport;
  /**
   * Set by the subclass's setViewModel; getViewModel returns it as stored, null before the first
   * set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected NewReportFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull ViewPager newReportViewpager
      , @NonNull RadioButton rbNewReportOne
      , @NonNull RadioButton rbNewReportTwo
      , @NonNull RadioGroup rgNewReport
      ) {
    // localFieldCount is forwarded to ViewDataBinding; the subclass passes 0.
    super(bindingComponent, root, localFieldCount);
    this.newReportViewpager = newReportViewpager;
    this.rbNewReportOne = rbNewReportOne;
    this.rbNewReportTwo = rbNewReportTwo;
    this.rgNewReport = rgNewReport;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NewReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tab layout is added to root at once; when false,
    // root only supplies layout params.
    return (NewReportFragmentBinding)ViewDataBinding.<NewReportFragmentBinding>inflateInternal(inflater, R.layout.new_report_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NewReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NewReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view has no layout params until it is added
    // somewhere.
    return (NewReportFragmentBinding)ViewDataBinding.<NewReportFragmentBinding>inflateInternal(inflater, R.layout.new_report_fragment, null, false, bindingComponent);
  }
  @NonNull
  public static NewReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NewReportFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from new_report_fragment; the layout id is passed along with it.
    return (NewReportFragmentBinding)bind(bindingComponent, view, R.layout.new_report_fragment);
  }
}
