/*
 * Screens bind through onBind and call LocalBinder.connect, which gives each device its own
 * manager from the subclass's initializeManager and registers this service as that manager's
 * callbacks; every callback then becomes a local broadcast tagged with the device. mBleManagers
 * and mManagedDevices are the shared state: entries are added by connect, the list loses a device
 * in onDeviceNotSupported, and both are emptied in onDestroy after each manager is closed.
 * onUnbind decides whether the service stops, using the rotation flag set through the binder.
 */
package com.seltevik.tempvision.nord;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.log.ILogSession;

/**
 * Keeps one BleManager per connected device and reports every manager event as a local broadcast
 * carrying the device under EXTRA_DEVICE. Connection states: 1 connected, 2 connecting,
 * 3 disconnecting, 0 disconnected, -1 link loss. Screens bind to it through LocalBinder.
 */
public abstract class BleMulticonnectProfileService extends Service implements BleManagerCallbacks {
    private static final String TAG = "BleMultiProfileService";

    /**
     * Actions for LocalBroadcastManager, so only receivers in this process that registered there
     * get them.
     */
    public static final String BROADCAST_CONNECTION_STATE = "no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE";
    public static final String BROADCAST_SERVICES_DISCOVERED = "no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED";
    public static final String BROADCAST_DEVICE_READY = "no.nordicsemi.android.nrftoolbox.DEVICE_READY";
    public static final String BROADCAST_BOND_STATE = "no.nordicsemi.android.nrftoolbox.BROADCAST_BOND_STATE";
    public static final String BROADCAST_BATTERY_LEVEL = "no.nordicsemi.android.nrftoolbox.BROADCAST_BATTERY_LEVEL";
    public static final String BROADCAST_ERROR = "no.nordicsemi.android.nrftoolbox.BROADCAST_ERROR";

    public static final String EXTRA_DEVICE = "no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE";
    public static final String EXTRA_CONNECTION_STATE = "no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE";
    public static final String EXTRA_BOND_STATE = "no.nordicsemi.android.nrftoolbox.EXTRA_BOND_STATE";
    public static final String EXTRA_SERVICE_PRIMARY = "no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_PRIMARY";
    public static final String EXTRA_SERVICE_SECONDARY = "no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_SECONDARY";
    public static final String EXTRA_BATTERY_LEVEL = "no.nordicsemi.android.nrftoolbox.EXTRA_BATTERY_LEVEL";
    public static final String EXTRA_ERROR_MESSAGE = "no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_MESSAGE";
    public static final String EXTRA_ERROR_CODE = "no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_CODE";

    /**
     * These codes are this service's own and differ from the BluetoothProfile values that
     * getConnectionState returns: connected is 1 here but BluetoothProfile.STATE_CONNECTED is 2.
     */
    public static final int STATE_LINK_LOSS = -1;
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_DISCONNECTING = 3;

    /**
     * Devices in the order connect first saw them, without duplicates; the map holds at most one
     * manager per device and keeps it after disconnect.
     */
    private final List<BluetoothDevice> mManagedDevices = new ArrayList<>();
    private final HashMap<BluetoothDevice, BleManager> mBleManagers = new HashMap<>();
    /**
     * Written through the binder and read only by onUnbind.
     */
    private boolean mActivityIsChangingConfiguration;

    public class LocalBinder extends Binder {

        public final List<BluetoothDevice> getManagedDevices() {
            // A copy, so callers can change it without touching the service's list.
            return new ArrayList<>(mManagedDevices);
        }

        /**
         * Connects the device with a manager of its own, made on first use. The managers log to
         * logcat, so no log session is needed. With autoConnect the library keeps the link, reports
         * its loss as a link loss and reconnects when the device is back.
         */
        public void connect(BluetoothDevice device, ILogSession session) {
            // Reuses the device's manager on a second connect, so callbacks are never registered
            // twice for one device.
            BleManager manager = mBleManagers.get(device);
            if (manager == null) {
                manager = initializeManager();
                manager.setGattCallbacks(BleMulticonnectProfileService.this);
                mBleManagers.put(device, manager);
            }
            if (!mManagedDevices.contains(device)) {
                mManagedDevices.add(device);
            }
            log(Log.INFO, "Connecting to " + device.getAddress());
            // Retries twice, 100 ms apart, with autoConnect on; enqueue returns at once and the
            // outcome arrives through the callbacks below.
            manager.connect(device).retry(2, 100).useAutoConnect(true).enqueue();
        }

        public void disconnect(BluetoothDevice device) {
            // An unknown device is ignored; a known one keeps its manager and list entry, so
            // connecting again reuses them.
            BleManager manager = mBleManagers.get(device);
            if (manager != null) {
                manager.disconnect().enqueue();
            }
        }

        public final boolean isConnected(BluetoothDevice device) {
            BleManager manager = mBleManagers.get(device);
            return manager != null && manager.isConnected();
        }

        /**
         * One of BluetoothProfile.STATE_DISCONNECTED, _CONNECTING, _CONNECTED, _DISCONNECTING.
         */
        public final int getConnectionState(BluetoothDevice device) {
            BleManager manager = mBleManagers.get(device);
            // A device that never went through connect reports disconnected.
            return manager != null ? manager.getConnectionState() : BluetoothProfile.STATE_DISCONNECTED;
        }

        /**
         * Last battery level reported by the device, or -1.
         */
        public final int getBatteryValue(BluetoothDevice device) {
            BleManager manager = mBleManagers.get(device);
            return manager != null ? manager.getBatteryValue() : -1;
        }

        public void log(int priority, String message) {
            // Writes to logcat under TAG at the given priority, e.g. Log.INFO.
            Log.println(priority, TAG, message);
        }

        /**
         * Set by a screen as it stops, so that an unbind during rotation keeps the service.
         */
        public final void setActivityIsChangingConfiguration(boolean changing) {
            mActivityIsChangingConfiguration = changing;
        }
    }

    /**
     * The binder handed to screens; subclasses return their own LocalBinder subclass.
     */
    protected LocalBinder getBinder() {
        // A fresh binder on each call; every one works on the same service fields.
        return new LocalBinder();
    }

    /**
     * A new manager for one device.
     */
    protected abstract BleManager initializeManager();

    @Override
    public IBinder onBind(Intent intent) {
        return getBinder();
    }

    /**
     * With no screen bound and no device connected the service stops itself.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // During a rotation the service is kept regardless. Otherwise the |= folds all managers:
        // with two devices, one of them connected, connected ends true and nothing stops.
        if (!mActivityIsChangingConfiguration) {
            boolean connected = false;
            for (BleManager manager : mBleManagers.values()) {
                connected |= manager.isConnected();
            }
            if (!connected) {
                stopSelf();
            }
        }
        // Returning true asks the system to call onRebind when a screen binds again.
        return true;
    }

    @Override
    public void onDestroy() {
        // Closes each manager so none outlives the service, then empties both collections.
        for (BleManager manager : mBleManagers.values()) {
            manager.close();
        }
        mBleManagers.clear();
        mManagedDevices.clear();
        super.onDestroy();
    }

    protected void broadcast(Intent intent, BluetoothDevice device) {
        // Receivers tell the devices apart only by this extra, since one action serves every
        // device.
        intent.putExtra(EXTRA_DEVICE, device);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void broadcastState(BluetoothDevice device, int state) {
        // Every connection callback below goes through here with one of the STATE_ codes.
        broadcast(new Intent(BROADCAST_CONNECTION_STATE).putExtra(EXTRA_CONNECTION_STATE, state), device);
    }

    private void broadcastBond(BluetoothDevice device, int state) {
        broadcast(new Intent(BROADCAST_BOND_STATE).putExtra(EXTRA_BOND_STATE, state), device);
    }

    @Override
    public void onDeviceConnecting(BluetoothDevice device) {
        broadcastState(device, STATE_CONNECTING);
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        broadcastState(device, STATE_CONNECTED);
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {
        broadcastState(device, STATE_DISCONNECTING);
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        broadcastState(device, STATE_DISCONNECTED);
    }

    @Override
    public void onLinkLossOccurred(BluetoothDevice device) {
        broadcastState(device, STATE_LINK_LOSS);
    }

    @Override
    public void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound) {
        // EXTRA_SERVICE_PRIMARY is true here and false from onDeviceNotSupported, so one action
        // carries both outcomes.
        broadcast(new Intent(BROADCAST_SERVICES_DISCOVERED).putExtra(EXTRA_SERVICE_PRIMARY, true)
                .putExtra(EXTRA_SERVICE_SECONDARY, optionalServicesFound), device);
    }

    @Override
    public void onDeviceReady(BluetoothDevice device) {
        broadcast(new Intent(BROADCAST_DEVICE_READY), device);
    }

    /**
     * ProximityManager reads the standard battery level and enables its notifications; each value
     * comes through onBatteryValueReceived.
     */
    @Override
    public boolean shouldEnableBatteryLevelNotifications(BluetoothDevice device) {
        return true;
    }

    @Override
    public void onBatteryValueReceived(BluetoothDevice device, int value) {
        broadcast(new Intent(BROADCAST_BATTERY_LEVEL).putExtra(EXTRA_BATTERY_LEVEL, value), device);
    }

    @Override
    public void onBondingRequired(BluetoothDevice device) {
        // Bond events reuse BluetoothDevice's constants: bonding here, bonded on success and none
        // on failure.
        broadcastBond(device, BluetoothDevice.BOND_BONDING);
    }

    @Override
    public void onBonded(BluetoothDevice device) {
        broadcastBond(device, BluetoothDevice.BOND_BONDED);
    }

    @Override
    public void onBondingFailed(BluetoothDevice device) {
        broadcastBond(device, BluetoothDevice.BOND_NONE);
    }

    @Override
    public void onError(BluetoothDevice device, String message, int errorCode) {
        // Passes the library's message and code through unchanged.
        broadcast(new Intent(BROADCAST_ERROR).putExtra(EXTRA_ERROR_MESSAGE, message)
                .putExtra(EXTRA_ERROR_CODE, errorCode), device);
    }

    /**
     * A device without the profile's service is dropped from the managed list and disconnected.
     */
    @Override
    public void onDeviceNotSupported(BluetoothDevice device) {
        // The manager stays in mBleManagers, so a later connect reuses it and adds the device back
        // to the list.
        mManagedDevices.remove(device);
        BleManager manager = mBleManagers.get(device);
        if (manager != null) {
            manager.disconnect().enqueue();
        }
        broadcast(new Intent(BROADCAST_SERVICES_DISCOVERED).putExtra(EXTRA_SERVICE_PRIMARY, false)
                .putExtra(EXTRA_SERVICE_SECONDARY, false), device);
    }
}
