/*
 * Binds the activity's view: the constructor finds the scan_tv Button under the given root and
 * stores it in mConnectButton. unbind clears the field and the target, so calling unbind twice
 * throws IllegalStateException.
 */
package com.seltevik.tempvision.nord;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class BleMulticonnectProfileServiceReadyActivity_ViewBinding implements Unbinder {
  private BleMulticonnectProfileServiceReadyActivity target;

  public BleMulticonnectProfileServiceReadyActivity_ViewBinding(BleMulticonnectProfileServiceReadyActivity target) {
    // With no root given, lookups use the window's decor view, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BleMulticonnectProfileServiceReadyActivity_ViewBinding(BleMulticonnectProfileServiceReadyActivity target,
      View source) {
    this.target = target;

    // Throws if scan_tv is missing or is not a Button.
    target.mConnectButton = Utils.findRequiredViewAsType(source, R.id.scan_tv, "field 'mConnectButton'", Button.class);
  }

  @Override
  public void unbind() {
    BleMulticonnectProfileServiceReadyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectButton = null;
  }
}
