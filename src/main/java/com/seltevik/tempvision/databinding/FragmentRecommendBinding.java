/*
 * Exposes the four views of the fragment_recommend layout that a subclass supplies (a
 * RecyclerView, a GifImageView, a SmartRefreshLayout and a TagFlowLayout) together with a bindable
 * MainViewModel slot. The inflate and bind factories look up the layout through ViewDataBinding
 * and cast to this type. The overloads without a component use DataBindingUtil's default one.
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

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * On each binding pass the subclass passes the view model's mArticle list to this RecyclerView.
   */
  @NonNull
  public final RecyclerView artRv;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout symptomFl;

  /**
   * Set by the subclass's setViewModel and null before that.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views are positional and go into the same-named fields; _localFieldCount gives the number
   * of observable slots the subclass uses.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artRv, GifImageView gifView, SmartRefreshLayout refreshLayout,
      TagFlowLayout symptomFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artRv = artRv;
    this.gifView = gifView;
    this.refreshLayout = refreshLayout;
    this.symptomFl = symptomFl;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recommend into root, attaching only when attachToRoot is true; the cast
    // depends on this layout id resolving to this binding type.
    return (FragmentRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated tree is returned unattached and without parent layout params.
    return (FragmentRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_recommend.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
