/*
 * Connects both of ConnectWiFiActivity's buttons to its onViewClicked, and can detach them again.
 */
package com.seltevik.tempvision.view.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class ConnectWiFiActivity_ViewBinding implements Unbinder {
  private ConnectWiFiActivity target;

  private View backLayoutView;

  private View tvConnectWifiNextView;

  @UiThread
  public ConnectWiFiActivity_ViewBinding(ConnectWiFiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectWiFiActivity_ViewBinding(final ConnectWiFiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if its id is missing from the layout. Both views share
    // one handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_wifi_next, "method 'onViewClicked'");
    tvConnectWifiNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectWiFiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both listeners are removed and the view references dropped, so the activity is no longer
    // reachable from them.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    tvConnectWifiNextView.setOnClickListener(null);
    tvConnectWifiNextView = null;
  }
}
