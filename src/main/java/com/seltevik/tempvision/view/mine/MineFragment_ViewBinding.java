/*
 * Connects a MineFragment to the views under source. The constructor looks up each view and stores
 * the profile views and unit icons in the fragment's fields. It attaches a debouncing click
 * listener to eleven views, and every listener passes the clicked view to the fragment's single
 * onViewClicked. The clickable views are also kept in this object's own fields so that unbind can
 * later detach their listeners. unbind may run only once after the constructor; a second call
 * throws.
 */
package com.seltevik.tempvision.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Binds MineFragment's profile views and unit icons, and routes the menu rows' clicks to
 * onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * This field and the ten after it keep the clickable views only so that unbind can clear their
   * listeners and then drop the references.
   */
  private View view7f09028c;

  private View view7f090128;

  private View view7f090129;

  private View view7f090153;

  private View view7f090150;

  private View view7f0900ce;

  private View view7f0900c6;

  private View view7f090080;

  private View view7f09017b;

  private View view7f0901f0;

  private View view7f09003c;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", TextView.class);
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'mUserImg'", RoundImageView.class);
    // This view is both a fragment field and a click target. It is looked up once as a plain View
    // and then cast, rather than being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_edit_user, "field 'mEditUser' and method 'onViewClicked'");
    target.mEditUser = Utils.castView(view, R.id.tv_edit_user, "field 'mEditUser'", TextView.class);
    view7f09028c = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_switch_temp1, "field 'mSwitchTemp1' and method 'onViewClicked'");
    target.mSwitchTemp1 = Utils.castView(view, R.id.iv_mine_switch_temp1, "field 'mSwitchTemp1'", ImageView.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_switch_temp2, "field 'mSwitchTemp2' and method 'onViewClicked'");
    target.mSwitchTemp2 = Utils.castView(view, R.id.iv_mine_switch_temp2, "field 'mSwitchTemp2'", ImageView.class);
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the rows after it have no field on the fragment. They are only click targets,
    // so this object holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.lly_mine_device_manage, "method 'onViewClicked'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_family_mmange, "method 'onViewClicked'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'onViewClicked'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_layout, "method 'onViewClicked'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_layout, "method 'onViewClicked'");
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_layout, "method 'onViewClicked'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "method 'onViewClicked'");
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.administration_layout, "method 'onViewClicked'");
    view7f09003c = view;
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
    MineFragment target = this.target;
    // target is cleared before anything else, so any later call fails fast instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment no longer holds any of its views through these fields.
    target.mName = null;
    target.mUserImg = null;
    target.mEditUser = null;
    target.mSwitchTemp1 = null;
    target.mSwitchTemp2 = null;

    // Each listener is removed before its reference is dropped, because the listener keeps the
    // fragment reachable from its view.
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f09003c.setOnClickListener(null);
    view7f09003c = null;
  }
}
