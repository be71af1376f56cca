package com.seltevik.tempvision.nord;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * A device row of the device list: a scanned device (with its advertised name) or a
 * bonded one.
 */
public class ExtendedBluetoothDevice {
    public final BluetoothDevice device;
    public String name;
    public boolean isBonded;

    public ExtendedBluetoothDevice(ScanResult result) {
        device = result.getDevice();
        name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
    }

    public ExtendedBluetoothDevice(BluetoothDevice device) {
        this.device = device;
        name = device.getName();
        isBonded = true;
    }

    public boolean matches(ScanResult result) {
        return device.getAddress().equals(result.getDevice().getAddress());
    }
}
