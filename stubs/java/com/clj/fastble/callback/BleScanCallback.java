// Stand-in for FastBle's BleScanCallback (com.clj.fastble, not served): onScanStarted once, onLeScan for each
// matching advertisement, onScanning for each device the first time it is seen, onScanFinished with those
// devices when the rule's time-out ends the scan.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
