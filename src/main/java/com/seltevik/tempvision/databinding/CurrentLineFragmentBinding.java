/*
 * Declares the typed view references and the MainViewModel variable slot for the
 * current_line_fragment layout, plus static inflate and bind entry points. Each inflate or bind
 * call resolves to that layout resource and casts the resulting binding to this type. The view
 * fields are final and are all set once in the constructor, and a subclass has to supply
 * setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.RoundImageView;
import com.seltevik.tempvision.widget.SuitLinesCopy;

/**
 * Subclasses pass every view in the constructor. The fields are final, so they cannot be
 * reassigned later.
 */
public abstract class CurrentLineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final TextView beginTv;

  @NonNull
  public final SuitLinesCopy currentLineSuitlines;

  @NonNull
  public final ImageView end;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final ImageView ivStartForward;

  @NonNull
  public final LinearLayout llyEndMeasuring;

  @NonNull
  public final LineChart measuringTempChart;

  @NonNull
  public final RoundImageView rlvCurrentLineUserPic;

  @NonNull
  public final RelativeLayout rlyEndTime;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final TextView showTempHigh;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView tvBabyNote;

  @NonNull
  public final TextView tvCurrentLineMeasuringTime;

  @NonNull
  public final TextView tvCurrentLineUserName;

  @NonNull
  public final TextView tvMeasuringRecord;

  @NonNull
  public final TextView tvStartForward;

  /**
   * Holds the bound view model. It is read through getViewModel and written only by the subclass's
   * setViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass can register.
   * The views that follow must arrive in this exact parameter order.
   */
  protected CurrentLineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a, TextView beginTv, SuitLinesCopy currentLineSuitlines, ImageView end, TextView endTv,
      ImageView ivStartForward, LinearLayout llyEndMeasuring, LineChart measuringTempChart,
      RoundImageView rlvCurrentLineUserPic, RelativeLayout rlyEndTime, RecyclerView rvTimeLine,
      TextView showTempHigh, ImageView start, TextView tvBabyNote,
      TextView tvCurrentLineMeasuringTime, TextView tvCurrentLineUserName,
      TextView tvMeasuringRecord, TextView tvStartForward) {
    // The base class must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.beginTv = beginTv;
    this.currentLineSuitlines = currentLineSuitlines;
    this.end = end;
    this.endTv = endTv;
    this.ivStartForward = ivStartForward;
    this.llyEndMeasuring = llyEndMeasuring;
    this.measuringTempChart = measuringTempChart;
    this.rlvCurrentLineUserPic = rlvCurrentLineUserPic;
    this.rlyEndTime = rlyEndTime;
    this.rvTimeLine = rvTimeLine;
    this.showTempHigh = showTempHigh;
    this.start = start;
    this.tvBabyNote = tvBabyNote;
    this.tvCurrentLineMeasuringTime = tvCurrentLineMeasuringTime;
    this.tvCurrentLineUserName = tvCurrentLineUserName;
    this.tvMeasuringRecord = tvMeasuringRecord;
    this.tvStartForward = tvStartForward;
  }

  /**
   * This is the only way to change mViewModel from outside. Whether views refresh depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CurrentLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast only succeeds if the layout's binding class is this type or one of its subclasses.
    return (CurrentLineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.current_line_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CurrentLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form goes through the overload below, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the inflated root is not added to any view group. The
    // caller must attach it.
    return (CurrentLineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.current_line_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static CurrentLineFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentLineFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here ties the view to current_line_fragment, which gives the cast its
    // expected type.
    return (CurrentLineFragmentBinding) bind(bindingComponent, view, R.layout.current_line_fragment);
  }
}
