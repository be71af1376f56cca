/*
 * Connects SettingActivity's views to its fields and click handler: the constructor looks up
 * mVersion, mCookie and mChangeRl, and gives five views (cookie, change, back, logout and update)
 * a DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is kept in a
 * field so unbind can later detach its listener, null the activity's view fields and drop the
 * target, after which a second unbind throws.
 */
package com.seltevik.tempvision.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f090087;

  private View view7f090070;

  private View view7f090046;

  private View view7f09015d;

  private View view7f0902b2;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout, and the quoted text names
    // the field or method in that error.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.verison, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cookie, "field 'mCookie' and method 'onViewClicked'");
    target.mCookie = Utils.castView(view, R.id.cookie, "field 'mCookie'", TextView.class);
    view7f090087 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one before it
    // re-enables, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout, "field 'mChangeRl' and method 'onViewClicked'");
    target.mChangeRl = Utils.castView(view, R.id.change_layout, "field 'mChangeRl'", RelativeLayout.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'onViewClicked'");
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_layout, "method 'onViewClicked'");
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;
    target.mCookie = null;
    target.mChangeRl = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
