/*
 * Gives typed access to the views of layout activity_add_doc and holds an AddDocViewModel. The
 * static inflate and bind methods delegate to ViewDataBinding with that layout id, and the
 * concrete binding fills the final view fields through the protected constructor.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.home.AddDocViewModel;
import com.seltevik.tempvision.widget.RoundImageView;

public abstract class ActivityAddDocBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor, so callers read the view without
   * findViewById; the same applies to every view field below.
   */
  @NonNull
  public final EditText babyName;

  @NonNull
  public final RoundImageView babyPic;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected AddDocViewModel mViewModel;

  /**
   * Views arrive in this parameter order, and the concrete class must cast its binding slots into
   * the same order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityAddDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText babyName, RoundImageView babyPic, LinearLayout backLayout, TextView saveTv,
      TextView search, TextView textView21, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyName = babyName;
    this.babyPic = babyPic;
    this.backLayout = backLayout;
    this.saveTv = saveTv;
    this.search = search;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  /**
   * Abstract, so the concrete class decides what storing a view model involves.
   */
  public abstract void setViewModel(@Nullable AddDocViewModel viewModel);

  @Nullable
  public AddDocViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated views are
   * added to root.
   */
  @NonNull
  public static ActivityAddDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and inflates R.layout.activity_add_doc
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDocBinding>inflateInternal(inflater, R.layout.activity_add_doc, root, attachToRoot, component);
  }

  /**
   * Single-argument form: no parent and no attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen component; the root is null and
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDocBinding>inflateInternal(inflater, R.layout.activity_add_doc, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_add_doc, using the default component.
   */
  public static ActivityAddDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDocBinding)bind(component, view, R.layout.activity_add_doc);
  }
}
