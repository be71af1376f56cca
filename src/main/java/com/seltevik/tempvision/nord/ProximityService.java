/*
 * Provides the binder and the BleManager that the multi-connect base service asks for, and
 * implements ProximityManagerCallbacks, the type ProximityManager casts its callbacks to. Each
 * decoded temperature is sent as a broadcast through the base class's broadcast.
 */
package com.seltevik.tempvision.nord;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import no.nordicsemi.android.ble.BleManager;

/**
 * The thermometer service: the multi-connect service with ProximityManager connections, which also
 * broadcasts each temperature measurement (Celsius) with the device's name and address.
 */
public class ProximityService extends BleMulticonnectProfileService implements ProximityManager.ProximityManagerCallbacks {
    /**
     * Receivers of measurements must filter on this exact action and read EXTRA_TEMPERATURE as a
     * float.
     */
    private static final String BROADCAST_HTS_MEASUREMENT = "no.nordicsemi.android.nrftoolbox.hts.BROADCAST_HTS_MEASUREMENT";
    private static final String EXTRA_TEMPERATURE = "no.nordicsemi.android.nrftoolbox.hts.EXTRA_TEMPERATURE";

    public class ProximityBinder extends LocalBinder {
    }

    @Override
    protected LocalBinder getBinder() {
        // Screens that expect a ProximityBinder, such as DeviceAdapter, depend on this returning
        // that subclass.
        return new ProximityBinder();
    }

    @Override
    protected BleManager initializeManager() {
        return new ProximityManager(this);
    }

    @Override
    public void onTemperatureMeasurementReceived(BluetoothDevice device, float temperature) {
        // "devicename" is null when the system knows no name for the device; "mac" always carries
        // the address.
        broadcast(new Intent(BROADCAST_HTS_MEASUREMENT).putExtra(EXTRA_TEMPERATURE, temperature)
                .putExtra("devicename", device.getName()).putExtra("mac", device.getAddress()), device);
    }
}
