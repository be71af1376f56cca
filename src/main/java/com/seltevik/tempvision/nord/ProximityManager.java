/*
 * Steps run in the BleManager's order: after discovery, isRequiredServiceSupported looks up the
 * measurement characteristic and stores it. initialize then registers the decoder and queues
 * indications and battery requests, and onServicesInvalidated clears the field. A false result
 * from the lookup is what makes the device unsupported.
 */
package com.seltevik.tempvision.nord;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * Connection to one thermometer over the Bluetooth SIG Health Thermometer service: indications of
 * Temperature Measurement are decoded (flags byte, then an IEEE-11073 FLOAT; flag bit 0 means
 * Fahrenheit) and reported in Celsius. The battery level is read, and then notified, through the
 * library's Battery Service support.
 */
public class ProximityManager extends BleManager {
    public static final UUID HT_SERVICE_UUID = UUID.fromString("00001809-0000-1000-8000-00805f9b34fb");
    private static final UUID HT_MEASUREMENT_CHARACTERISTIC_UUID = UUID.fromString("00002A1C-0000-1000-8000-00805f9b34fb");

    /**
     * What the manager reports besides the standard callbacks.
     */
    public interface ProximityManagerCallbacks extends BleManagerCallbacks {
        void onTemperatureMeasurementReceived(BluetoothDevice device, float temperature);
    }

    /**
     * Shared by the GATT callback steps; it is non-null from a successful
     * isRequiredServiceSupported until onServicesInvalidated.
     */
    private BluetoothGattCharacteristic mHtCharacteristic;

    public ProximityManager(Context context) {
        super(context);
    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new ProximityManagerGattCallback();
    }

    private class ProximityManagerGattCallback extends BleManagerGattCallback {

        @Override
        protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
            BluetoothGattService service = gatt.getService(HT_SERVICE_UUID);
            if (service != null) {
                // Null when the service lacks the characteristic; the method then returns false.
                mHtCharacteristic = service.getCharacteristic(HT_MEASUREMENT_CHARACTERISTIC_UUID);
            }
            return mHtCharacteristic != null;
        }

        @Override
        protected void initialize() {
            // The callback is set before indications are enabled, so no early indication is
            // missed; callbacks must implement ProximityManagerCallbacks, or the cast fails on the
            // first measurement.
            setIndicationCallback(mHtCharacteristic).with(new DataReceivedCallback() {
                @Override
                public void onDataReceived(BluetoothDevice device, Data data) {
                    // One flags byte plus a four-byte FLOAT make five bytes; shorter packets are
                    // dropped and nothing is reported.
                    if (data.size() < 5) {
                        return;
                    }
                    // The FLOAT starts at offset 1, right after the flags byte.
                    float value = data.getFloatValue(Data.FORMAT_FLOAT, 1);
                    if ((data.getIntValue(Data.FORMAT_UINT8, 0) & 0x01) != 0) {
                        // For example, 98.6 °F becomes (98.6 − 32) / 1.8 = 37.0 °C.
                        value = (value - 32) / 1.8f;
                    }
                    ((ProximityManagerCallbacks) callbacks).onTemperatureMeasurementReceived(device, value);
                }
            });
            enableIndications(mHtCharacteristic).enqueue();
            readBatteryLevel();
            enableBatteryLevelNotifications();
        }

        @Override
        protected void onServicesInvalidated() {
            // Cleared so the next connection looks the characteristic up again instead of using
            // one from an old GATT session.
            mHtCharacteristic = null;
        }
    }
}
