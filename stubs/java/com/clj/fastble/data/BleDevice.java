// Stand-in for FastBle's BleDevice (not served): one device seen by a scan, with its advertisement.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice mDevice;
    private final String mName;
    private final int mRssi;
    private final byte[] mScanRecord;
    private final long mTimestamp;

    public BleDevice(BluetoothDevice device, String name, int rssi, byte[] scanRecord, long timestamp) {
        mDevice = device;
        mName = name;
        mRssi = rssi;
        mScanRecord = scanRecord;
        mTimestamp = timestamp;
    }

    /** The advertised name (null if the advertisement has none). */
    public String getName() {
        return mName;
    }

    public String getMac() {
        return mDevice.getAddress();
    }

    public int getRssi() {
        return mRssi;
    }

    /** The raw advertisement bytes. */
    public byte[] getScanRecord() {
        return mScanRecord;
    }

    /** Despite the name, the wall-clock time in milliseconds when the advertisement arrived (the app reads it so). */
    public long getTimestampNanos() {
        return mTimestamp;
    }

    @Override
    public String toString() {
        return "BleDevice{name=" + mName + ", mac=" + getMac() + ", rssi=" + mRssi + "}";
    }
}
