/*
 * Connects ConnectWiFiProgressActivity's back area to its onViewClicked, and detaches it on
 * unbind.
 */
package com.seltevik.tempvision.view.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class ConnectWiFiProgressActivity_ViewBinding implements Unbinder {
  private ConnectWiFiProgressActivity target;

  private View backLayoutView;

  @UiThread
  public ConnectWiFiProgressActivity_ViewBinding(ConnectWiFiProgressActivity target) {
    // This form searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectWiFiProgressActivity_ViewBinding(final ConnectWiFiProgressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectWiFiProgressActivity target = this.target;
    // Calling unbind twice fails here. The first call clears target and the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
