/*
 * Defines the contract that FragmentConscienceBindingImpl fills in: the subclass resolves the
 * views from its bindings array, passes them up once, and implements setViewModel. The static
 * factories route through DataBindingUtil's default component to inflateInternal or bind with
 * R.layout.fragment_conscience, and cast the result to this type. The deprecated overloads are the
 * only ones that accept a caller's component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Typed references to four views of fragment_conscience, plus the MainViewModel variable.
 */
public abstract class FragmentConscienceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView artRv;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout symptomFl;

  /**
   * Read by FragmentConscienceBindingImpl.executeBindings to fetch mArticle3; while it is null,
   * the list binding receives a null list.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The four views are stored in the order given. A subclass supplies them from its bindings
   * array.
   */
  protected FragmentConscienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artRv, GifImageView gifView, SmartRefreshLayout refreshLayout,
      TagFlowLayout symptomFl) {
    // FragmentConscienceBindingImpl passes 1 here, one slot for the observed mArticle3 list.
    super(_bindingComponent, _root, _localFieldCount);
    this.artRv = artRv;
    this.gifView = gifView;
    this.refreshLayout = refreshLayout;
    this.symptomFl = symptomFl;
  }

  /**
   * The implementation stores the model, flags it dirty, raises property id 15 and asks for a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns the stored reference as is, null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentConscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Only the deprecated overloads take an explicit
    // bindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return (FragmentConscienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conscience, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConscienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConscienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentConscienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conscience, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentConscienceBinding bind(@NonNull View view) {
    // Wraps an existing fragment_conscience view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConscienceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the binder which binding class to create for view.
    return (FragmentConscienceBinding) bind(bindingComponent, view, R.layout.fragment_conscience);
  }
}
