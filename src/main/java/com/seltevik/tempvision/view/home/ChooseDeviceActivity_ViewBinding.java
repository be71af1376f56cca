/*
 * Binds ChooseDeviceActivity's list views, empty panel, user name and picture, scan list and three
 * click targets, on top of the superclass binding. Java runs the superclass binding first. unbind
 * clears this class's fields and listeners and then calls super.unbind, the reverse of
 * construction. A View keeps one click listener, so the listener set here on scan_tv replaces any
 * that the superclass binding put on the same view. Every required lookup throws with the field or
 * method name when its view is absent or of the wrong type.
 */
package com.seltevik.tempvision.view.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.nord.BleMulticonnectProfileServiceReadyActivity_ViewBinding;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Binds ChooseDeviceActivity's lists and panels on top of the base binding, which binds scan_tv
 * as mConnectButton.
 */
public class ChooseDeviceActivity_ViewBinding extends BleMulticonnectProfileServiceReadyActivity_ViewBinding {
  private ChooseDeviceActivity target;

  private View view7f0901e6;

  private View view7f090046;

  private View view7f090072;

  @UiThread
  public ChooseDeviceActivity_ViewBinding(ChooseDeviceActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDeviceActivity_ViewBinding(final ChooseDeviceActivity target, View source) {
    super(target, source);

    // This class keeps its own target, typed as the subclass, so its unbind can null the
    // subclass's fields.
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.device_rl, "field 'mListView'", ListView.class);
    target.mDevicesView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mDevicesView'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_ly, "field 'mEmpty'", LinearLayout.class);
    // One lookup serves both the mButton field and the click handler, and the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.scan_tv, "field 'mButton' and method 'onViewClicked'");
    // castView throws if scan_tv is not a Button, naming mButton in the message.
    target.mButton = Utils.castView(view, R.id.scan_tv, "field 'mButton'", Button.class);
    view7f0901e6 = view;
    // Debounced, so taps that arrive before clicks are re-enabled are dropped and onViewClicked
    // runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'mImg'", RoundImageView.class);
    target.mScanLy = Utils.findRequiredViewAsType(source, R.id.scan_list, "field 'mScanLy'", LinearLayout.class);
    // back_layout and change_tv have only click handlers and no fields, so only their views are
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_tv, "method 'onViewClicked'");
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDeviceActivity target = this.target;
    // Checked before super.unbind, so a second call throws here without reaching the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mDevicesView = null;
    target.mEmpty = null;
    target.mButton = null;
    target.mName = null;
    target.mImg = null;
    target.mScanLy = null;

    // Detaching the listeners releases the anonymous classes that reference the activity.
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;

    // Runs last, so the superclass binding releases its own fields after this class's fields are
    // cleared.
    super.unbind();
  }
}
