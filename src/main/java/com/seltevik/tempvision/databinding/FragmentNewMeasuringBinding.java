/*
 * Holds typed references to the views of the fragment_new_measuring layout and a bindable
 * MainViewModel slot, and offers the static entry points that turn that layout into a binding. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * The concrete subclass supplies every view through the protected constructor and implements
 * setViewModel, so getViewModel returns whatever that implementation last stored.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.GradientColorTextView;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Abstract so that fields and factories live here while a subclass maps the views and runs the
 * binding passes; callers normally get an instance through inflate or bind.
 */
public abstract class FragmentNewMeasuringBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated NonNull: it is assigned once in the constructor, and
   * the subclass is expected to pass a view found in the layout for every parameter.
   */
  @NonNull
  public final LinearLayout battery;

  @NonNull
  public final FrameLayout flyMeasuringSet;

  @NonNull
  public final ImageView ivBlePowerImg;

  @NonNull
  public final ImageView ivMeasuringSet;

  @NonNull
  public final ImageView ivSwitchDoc;

  @NonNull
  public final ImageView ivThermometer;

  @NonNull
  public final LinearLayout llyBleState;

  @NonNull
  public final LinearLayout llyBleState1;

  @NonNull
  public final LinearLayout llyHomeTemp;

  @NonNull
  public final LinearLayout llyMeasuringSelectDoc;

  @NonNull
  public final LinearLayout llyMeasuringShoweHot;

  /**
   * The subclass fills this from slot 0 of its bindings array, the one slot that its id map does
   * not list.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RoundImageView rivUserDocPic;

  @NonNull
  public final RelativeLayout rlyBleIsConnectState;

  @NonNull
  public final RelativeLayout toolbar1;

  @NonNull
  public final TextView tvBleConnect;

  @NonNull
  public final TextView tvBlePowerNumber;

  @NonNull
  public final TextView tvCancelShareing;

  @NonNull
  public final GradientColorTextView tvNewMeasuringHighTemp;

  @NonNull
  public final GradientColorTextView tvNewMeasuringTemp;

  @NonNull
  public final TextView tvNewMeasuringTempUnit;

  @NonNull
  public final TextView tvShareing;

  @NonNull
  public final TextView tvStartGrayRecordTemp;

  @NonNull
  public final TextView tvStartRecordTemp;

  @NonNull
  public final TextView tvStartRecordTime;

  @NonNull
  public final TextView tvStopRecordTemp;

  @NonNull
  public final TextView tvUserDocName;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until that method runs.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The view arguments are positional and each is copied into the field of the same name, so a
   * caller that swaps two arguments of the same type silently swaps the fields. _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected FragmentNewMeasuringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout battery, FrameLayout flyMeasuringSet, ImageView ivBlePowerImg,
      ImageView ivMeasuringSet, ImageView ivSwitchDoc, ImageView ivThermometer,
      LinearLayout llyBleState, LinearLayout llyBleState1, LinearLayout llyHomeTemp,
      LinearLayout llyMeasuringSelectDoc, LinearLayout llyMeasuringShoweHot, LinearLayout llyRoot,
      RoundImageView rivUserDocPic, RelativeLayout rlyBleIsConnectState, RelativeLayout toolbar1,
      TextView tvBleConnect, TextView tvBlePowerNumber, TextView tvCancelShareing,
      GradientColorTextView tvNewMeasuringHighTemp, GradientColorTextView tvNewMeasuringTemp,
      TextView tvNewMeasuringTempUnit, TextView tvShareing, TextView tvStartGrayRecordTemp,
      TextView tvStartRecordTemp, TextView tvStartRecordTime, TextView tvStopRecordTemp,
      TextView tvUserDocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.flyMeasuringSet = flyMeasuringSet;
    this.ivBlePowerImg = ivBlePowerImg;
    this.ivMeasuringSet = ivMeasuringSet;
    this.ivSwitchDoc = ivSwitchDoc;
    this.ivThermometer = ivThermometer;
    this.llyBleState = llyBleState;
    this.llyBleState1 = llyBleState1;
    this.llyHomeTemp = llyHomeTemp;
    this.llyMeasuringSelectDoc = llyMeasuringSelectDoc;
    this.llyMeasuringShoweHot = llyMeasuringShoweHot;
    this.llyRoot = llyRoot;
    this.rivUserDocPic = rivUserDocPic;
    this.rlyBleIsConnectState = rlyBleIsConnectState;
    this.toolbar1 = toolbar1;
    this.tvBleConnect = tvBleConnect;
    this.tvBlePowerNumber = tvBlePowerNumber;
    this.tvCancelShareing = tvCancelShareing;
    this.tvNewMeasuringHighTemp = tvNewMeasuringHighTemp;
    this.tvNewMeasuringTemp = tvNewMeasuringTemp;
    this.tvNewMeasuringTempUnit = tvNewMeasuringTempUnit;
    this.tvShareing = tvShareing;
    this.tvStartGrayRecordTemp = tvStartGrayRecordTemp;
    this.tvStartRecordTemp = tvStartRecordTemp;
    this.tvStartRecordTime = tvStartRecordTime;
    this.tvStopRecordTemp = tvStopRecordTemp;
    this.tvUserDocName = tvUserDocName;
  }

  /**
   * The subclass decides whether storing a new model also marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the new views layout params from that parent
    // without adding them to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_measuring into root, attaching it only when attachToRoot is true; the
    // cast relies on that layout id resolving to this binding type.
    return (FragmentNewMeasuringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_measuring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned views are unattached and get
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated tree without a parent.
    return (FragmentNewMeasuringBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_measuring, null, false, component);
  }

  public static FragmentNewMeasuringBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_new_measuring, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMeasuringBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id; the cast expects the view
    // to be the root of fragment_new_measuring.
    return (FragmentNewMeasuringBinding)bind(component, view, R.layout.fragment_new_measuring);
  }
}
