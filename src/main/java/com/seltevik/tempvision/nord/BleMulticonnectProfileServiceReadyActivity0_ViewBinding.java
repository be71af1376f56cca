/*
 * Binds the fragment's view: the constructor finds the scan_tv Button inside the given view and
 * stores it in mConnectButton. unbind clears both the field and the target, and a second unbind
 * throws.
 */
package com.seltevik.tempvision.nord;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class BleMulticonnectProfileServiceReadyActivity0_ViewBinding implements Unbinder {
  private BleMulticonnectProfileServiceReadyActivity0 target;

  public BleMulticonnectProfileServiceReadyActivity0_ViewBinding(
      BleMulticonnectProfileServiceReadyActivity0 target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a Button.
    target.mConnectButton = Utils.findRequiredViewAsType(source, R.id.scan_tv, "field 'mConnectButton'", Button.class);
  }

  @Override
  public void unbind() {
    BleMulticonnectProfileServiceReadyActivity0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectButton = null;
  }
}
