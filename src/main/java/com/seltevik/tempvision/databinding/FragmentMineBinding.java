/*
 * Declares thirteen final view references taken from the fragment_mine layout and a MainViewModel
 * slot, with static factories that inflate or bind that layout. FragmentMineBindingImpl resolves
 * each view from a numbered slot and passes them all to the protected constructor, with a local
 * field count of 0. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to deprecated ones. Those call inflateInternal or bind with R.layout.fragment_mine
 * and cast the result.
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
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Typed references to the views of fragment_mine (profile header, unit switches and menu rows), plus the MainViewModel variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout administrationLayout;
  @NonNull
  public final LinearLayout collectionLayout;
  @NonNull
  public final LinearLayout explainLayout;
  @NonNull
  public final LinearLayout feedbackLayout;
  @NonNull
  public final ImageView ivMineSwitchTemp1;
  @NonNull
  public final ImageView ivMineSwitchTemp2;
  @NonNull
  public final LinearLayout llyFamilyMmange;
  @NonNull
  public final LinearLayout llyMineDeviceManage;
  @NonNull
  public final LinearLayout newsLayout;
  @NonNull
  public final LinearLayout settingLayout;
  @NonNull
  public final TextView tvEditUser;
  @NonNull
  public final RoundImageView userImg;
  @NonNull
  public final TextView userName;
  /**
   * FragmentMineBindingImpl.setViewModel stores the model here without requesting a rebind.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters are in alphabetical order, not slot order: FragmentMineBindingImpl passes
   * bindings[8] for administrationLayout and bindings[1] for userImg, so a new view must be added
   * to both lists in matching positions.
   */
  protected FragmentMineBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull LinearLayout administrationLayout
      , @NonNull LinearLayout collectionLayout
      , @NonNull LinearLayout explainLayout
      , @NonNull LinearLayout feedbackLayout
      , @NonNull ImageView ivMineSwitchTemp1
      , @NonNull ImageView ivMineSwitchTemp2
      , @NonNull LinearLayout llyFamilyMmange
      , @NonNull LinearLayout llyMineDeviceManage
      , @NonNull LinearLayout newsLayout
      , @NonNull LinearLayout settingLayout
      , @NonNull TextView tvEditUser
      , @NonNull RoundImageView userImg
      , @NonNull TextView userName
      ) {
    // localFieldCount arrives as 0 from FragmentMineBindingImpl, since no observable field is
    // tracked.
    super(bindingComponent, root, localFieldCount);
    this.administrationLayout = administrationLayout;
    this.collectionLayout = collectionLayout;
    this.explainLayout = explainLayout;
    this.feedbackLayout = feedbackLayout;
    this.ivMineSwitchTemp1 = ivMineSwitchTemp1;
    this.ivMineSwitchTemp2 = ivMineSwitchTemp2;
    this.llyFamilyMmange = llyFamilyMmange;
    this.llyMineDeviceManage = llyMineDeviceManage;
    this.newsLayout = newsLayout;
    this.settingLayout = settingLayout;
    this.tvEditUser = tvEditUser;
    this.userImg = userImg;
    this.userName = userName;
  }

  /**
   * FragmentMineBindingImpl only assigns mViewModel here; no view changes when it is set.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
  @Nullable
  public MainViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params, and with attachToRoot true the inflated tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root itself.
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Reuses an existing fragment_mine view tree rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
