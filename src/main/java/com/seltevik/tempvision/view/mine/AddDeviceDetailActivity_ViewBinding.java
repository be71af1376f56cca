/*
 * Binds AddDeviceDetailActivity's eight view fields by id and routes clicks on the next button and
 * the back row to onViewClicked, using ButterKnife helpers. Each lookup throws if the id is
 * missing, and typed lookups also throw if the view has another class. The two clickable views are
 * also kept in private fields so that unbind can remove their listeners. unbind nulls every bound
 * field in the activity and throws if called a second time.
 */
package com.seltevik.tempvision.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class AddDeviceDetailActivity_ViewBinding implements Unbinder {
  private AddDeviceDetailActivity target;

  private View deviceNextView;
  private View backLayoutView;

  public AddDeviceDetailActivity_ViewBinding(AddDeviceDetailActivity target) {
    // The decor view is the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceDetailActivity_ViewBinding(final AddDeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mDevicePic = Utils.findRequiredViewAsType(source, R.id.iv_device_detail_big_pic, "field 'mDevicePic'", ImageView.class);
    target.mDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_detail_title, "field 'mDeviceTitle'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_device_next, "field 'mDeviceNext' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a TextView.
    target.mDeviceNext = Utils.castView(view, R.id.tv_add_device_next, "field 'mDeviceNext'", TextView.class);
    deviceNextView = view;
    // The debouncing listener drops a second tap that arrives right after the first, so a double
    // tap sends one server request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_layout, "field 'mBack'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ble_state = Utils.findRequiredViewAsType(source, R.id.tv_add_ble_device_state, "field 'tv_ble_state'", TextView.class);
    target.iv_ble_state = Utils.findRequiredViewAsType(source, R.id.iv_add_ble_device_state, "field 'iv_ble_state'", ImageView.class);
    target.tv_device_state = Utils.findRequiredViewAsType(source, R.id.tv_add_device_state, "field 'tv_device_state'", TextView.class);
    target.iv_device_state = Utils.findRequiredViewAsType(source, R.id.iv_add_device_state, "field 'iv_device_state'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddDeviceDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field in the activity is null, which is why the scan callbacks check
    // for null before updating views.
    target.mDevicePic = null;
    target.mDeviceTitle = null;
    target.mDeviceNext = null;
    target.mBack = null;
    target.tv_ble_state = null;
    target.iv_ble_state = null;
    target.tv_device_state = null;
    target.iv_device_state = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    deviceNextView.setOnClickListener(null);
    deviceNextView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
