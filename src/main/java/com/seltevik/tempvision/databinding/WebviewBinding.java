/*
 * Exposes the views of the webview layout as final fields set once in the constructor: backLayout,
 * a LinearLayout, the ProgressBar pb, three ImageViews and the WebView, plus the MainViewModel
 * variable behind setMViewModel and getMViewModel. The static inflate and bind factories pass
 * R.layout.webview to ViewDataBinding and cast the result; the overloads without a component use
 * DataBindingUtil's default component.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Typed references to the views of webview, plus the variable named mViewModel.
 */
public abstract class WebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;
  @NonNull
  public final ProgressBar pb;
  @NonNull
  public final ImageView saveImg;
  @NonNull
  public final ImageView shareImg;
  @NonNull
  public final ImageView unsaveImg;
  @NonNull
  public final WebView webView;
  /**
   * Written by the subclass's setMViewModel; getMViewModel returns it as stored, null until set.
   */
  @Bindable
  protected MainViewModel mMViewModel;

  protected WebviewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull LinearLayout backLayout
      , @NonNull ProgressBar pb
      , @NonNull ImageView saveImg
      , @NonNull ImageView shareImg
      , @NonNull ImageView unsaveImg
      , @NonNull WebView webView
      ) {
    // localFieldCount goes on to ViewDataBinding; WebviewBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.backLayout = backLayout;
    this.pb = pb;
    this.saveImg = saveImg;
    this.shareImg = shareImg;
    this.unsaveImg = unsaveImg;
    this.webView = webView;
  }

  public abstract void setMViewModel(@Nullable MainViewModel mViewModel);
  @Nullable
  public MainViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the inflated view only takes its layout params from root, and the
    // caller must add it.
    return (WebviewBinding)ViewDataBinding.<WebviewBinding>inflateInternal(inflater, R.layout.webview, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent: the inflated view is left unattached and without parent layout params.
    return (WebviewBinding)ViewDataBinding.<WebviewBinding>inflateInternal(inflater, R.layout.webview, null, false, bindingComponent);
  }
  @NonNull
  public static WebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from webview rather than inflating a new one.
    return (WebviewBinding)bind(bindingComponent, view, R.layout.webview);
  }
}
