/*
 * Links a screen to the multi-connect BLE service in a fixed order. onCreate registers the
 * receiver, which stays registered until onDestroy. onStart starts and binds the service.
 * onServiceConnected stores the binder, calls onServiceBound, then replays onDeviceConnected for
 * each managed device that is already connected. onStop unbinds and calls onServiceUnbound.
 * Broadcasts therefore reach the callbacks even while no service is bound. Every callback is empty
 * by default except the two toasts.
 */
package com.seltevik.tempvision.nord;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.util.EventBusCarrier;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManagerCallbacks;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity twin of BleMulticonnectProfileServiceReadyActivity0: binds to the multi-connect BLE
 * service from onStart to onStop and turns its local broadcasts into BleManagerCallbacks calls.
 * A new connection is also posted as "第二个页面连接成功". Subclasses supply the service class,
 * the filter UUID and the bound/unbound hooks.
 */
public abstract class BleMulticonnectProfileServiceReadyActivity<E extends BleMulticonnectProfileService.LocalBinder> extends BaseActivity implements BleManagerCallbacks {
    /**
     * Request code sent with the enable-Bluetooth intent in showBLEDialog, so the result can be
     * told apart from other activity results.
     */
    private static final int REQUEST_ENABLE_BT = 2;

    @BindView(R.id.scan_tv)
    Button mConnectButton;

    /**
     * Holds the binder only between onServiceConnected and onStop or onServiceDisconnected, and is
     * null at all other times, so subclasses must check it for null before use.
     */
    protected E mService;

    /**
     * Maps each action from makeIntentFilter to the matching BleManagerCallbacks method, so the
     * screen sees the same calls it would get as the manager's own callbacks object.
     */
    private final BroadcastReceiver mCommonBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read for every action before the switch; it is null if the sender left out the
            // extra.
            final BluetoothDevice device = intent.getParcelableExtra(BleMulticonnectProfileService.EXTRA_DEVICE);
            switch (intent.getAction()) {
                case BleMulticonnectProfileService.BROADCAST_CONNECTION_STATE:
                    // A state value not listed below matches no case and triggers no callback.
                    switch (intent.getIntExtra(BleMulticonnectProfileService.EXTRA_CONNECTION_STATE, 0)) {
                        case BleMulticonnectProfileService.STATE_CONNECTED:
                            onDeviceConnected(device);
                            // Posted after onDeviceConnected, so the subclass has handled the
                            // connection before EventBus subscribers of event type "1" hear of it;
                            // connections replayed in onServiceConnected are not posted.
                            EventBusCarrier carrier = new EventBusCarrier();
                            carrier.setEventType("1");
                            carrier.setObject("第二个页面连接成功");
                            EventBus.getDefault().post(carrier);
                            break;
                        case BleMulticonnectProfileService.STATE_CONNECTING:
                            onDeviceConnecting(device);
                            break;
                        case BleMulticonnectProfileService.STATE_DISCONNECTING:
                            onDeviceDisconnecting(device);
                            break;
                        case BleMulticonnectProfileService.STATE_DISCONNECTED:
                            onDeviceDisconnected(device);
                            break;
                        case BleMulticonnectProfileService.STATE_LINK_LOSS:
                            onLinkLossOccurred(device);
                            break;
                    }
                    break;
                case BleMulticonnectProfileService.BROADCAST_SERVICES_DISCOVERED:
                    // A missing primary service means the device is unsupported; the secondary
                    // flag becomes optionalServicesFound.
                    if (intent.getBooleanExtra(BleMulticonnectProfileService.EXTRA_SERVICE_PRIMARY, false)) {
                        onServicesDiscovered(device, intent.getBooleanExtra(BleMulticonnectProfileService.EXTRA_SERVICE_SECONDARY, false));
                    } else {
                        onDeviceNotSupported(device);
                    }
                    break;
                case BleMulticonnectProfileService.BROADCAST_DEVICE_READY:
                    onDeviceReady(device);
                    break;
                case BleMulticonnectProfileService.BROADCAST_BOND_STATE:
                    // A missing extra defaults to BOND_NONE, and every state other than bonding or
                    // bonded, BOND_NONE included, is reported as onBondingFailed.
                    switch (intent.getIntExtra(BleMulticonnectProfileService.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)) {
                        case BluetoothDevice.BOND_BONDING:
                            onBondingRequired(device);
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            onBonded(device);
                            break;
                        default:
                            onBondingFailed(device);
                    }
                    break;
                case BleMulticonnectProfileService.BROADCAST_BATTERY_LEVEL:
                    // -1 marks a missing extra; only values above 0 are passed on, so a 0% reading
                    // is dropped too.
                    int value = intent.getIntExtra(BleMulticonnectProfileService.EXTRA_BATTERY_LEVEL, -1);
                    if (value > 0) {
                        onBatteryValueReceived(device, value);
                    }
                    break;
                case BleMulticonnectProfileService.BROADCAST_ERROR:
                    onError(device, intent.getStringExtra(BleMulticonnectProfileService.EXTRA_ERROR_MESSAGE),
                            intent.getIntExtra(BleMulticonnectProfileService.EXTRA_ERROR_CODE, 0));
                    break;
            }
        }
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @SuppressWarnings("unchecked")
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Because of erasure, this cast only checks the LocalBinder bound; a binder of another
            // subclass type fails later, where it is used as E.
            mService = (E) service;
            mService.log(Log.DEBUG, "Activity bound to the service");
            // onServiceBound runs before the replay loop, so any state it sets up exists when
            // onDeviceConnected runs for devices that connected before this screen was listening.
            onServiceBound(mService);
            for (BluetoothDevice device : mService.getManagedDevices()) {
                if (mService.isConnected(device)) {
                    onDeviceConnected(device);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the connection is lost unexpectedly, not after
            // unbindService; onStop handles the normal case itself.
            mService = null;
            onServiceUnbound();
        }
    };

    public BleMulticonnectProfileServiceReadyActivity(int layoutId) {
        super(layoutId);
    }

    /**
     * After the base set-up (content, views, data): asks to turn Bluetooth on if it is off, then
     * onInitialize and onCreateView, then listens to the service's broadcasts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isBLEEnabled()) {
            // This only asks; set-up below goes on whatever the user answers.
            showBLEDialog();
        }
        onInitialize(savedInstanceState);
        onCreateView(savedInstanceState);
        // This is paired with onDestroy, not onStop, so callbacks keep arriving while the screen
        // is stopped and mService is null.
        LocalBroadcastManager.getInstance(this).registerReceiver(mCommonBroadcastReceiver, makeIntentFilter());
    }

    /**
     * The service is started as well as bound, so it outlives this screen while a device is
     * connected.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent service = new Intent(this, getServiceClass());
        startService(service);
        // With flags 0 the bind does not create the service, so it depends on the startService
        // call just above.
        bindService(service, mServiceConnection, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mService != null) {
            // This has to be sent while still bound, before unbindService, so the service can tell
            // a configuration change from the screen really leaving.
            mService.setActivityIsChangingConfiguration(isChangingConfigurations());
        }
        // Unbinding does not trigger onServiceDisconnected, so the reset and the onServiceUnbound
        // call are done here by hand.
        unbindService(mServiceConnection);
        mService = null;
        onServiceUnbound();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCommonBroadcastReceiver);
    }

    /**
     * Used in onStart for both the start and the bind; the binder of that service must be of type
     * E.
     */
    protected abstract Class<? extends BleMulticonnectProfileService> getServiceClass();

    protected abstract UUID getFilterUUID();

    /**
     * Optional hook; it runs after the Bluetooth check and before onCreateView.
     */
    protected void onInitialize(Bundle savedInstanceState) {
    }

    protected abstract void onCreateView(Bundle savedInstanceState);

    protected abstract int getAboutTextId();

    protected abstract void onServiceBound(E service);

    protected abstract void onServiceUnbound();

    /**
     * False when there is no BluetoothManager, when there is no adapter, or when the adapter is
     * turned off.
     */
    protected boolean isBLEEnabled() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }

    protected void showBLEDialog() {
        // Shows the system prompt; the answer comes back to onActivityResult with
        // REQUEST_ENABLE_BT.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    /**
     * This and the callbacks below do nothing by default; subclasses override only the ones they
     * need.
     */
    @Override
    public void onDeviceConnecting(BluetoothDevice device) {
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
    }

    @Override
    public void onLinkLossOccurred(BluetoothDevice device) {
    }

    @Override
    public void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound) {
    }

    @Override
    public void onDeviceReady(BluetoothDevice device) {
    }

    @Override
    public void onBondingRequired(BluetoothDevice device) {
    }

    @Override
    public void onBonded(BluetoothDevice device) {
    }

    @Override
    public void onBondingFailed(BluetoothDevice device) {
    }

    /**
     * This screen only listens to the service; it is never a manager's callbacks object.
     */
    @Override
    public final boolean shouldEnableBatteryLevelNotifications(BluetoothDevice device) {
        throw new UnsupportedOperationException("This method should not be called");
    }

    @Override
    public void onBatteryValueReceived(BluetoothDevice device, int value) {
    }

    @Override
    public void onError(BluetoothDevice device, String message, int errorCode) {
        // A null message is joined in as the text "null".
        Toast.makeText(this, message + " (" + errorCode + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeviceNotSupported(BluetoothDevice device) {
        Toast.makeText(this, "该设备不支持体温计服务", Toast.LENGTH_SHORT).show();
    }

    /**
     * These are the same six actions that the receiver's switch handles; a new action has to be
     * added in both places.
     */
    private static IntentFilter makeIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleMulticonnectProfileService.BROADCAST_CONNECTION_STATE);
        filter.addAction(BleMulticonnectProfileService.BROADCAST_SERVICES_DISCOVERED);
        filter.addAction(BleMulticonnectProfileService.BROADCAST_DEVICE_READY);
        filter.addAction(BleMulticonnectProfileService.BROADCAST_BOND_STATE);
        filter.addAction(BleMulticonnectProfileService.BROADCAST_BATTERY_LEVEL);
        filter.addAction(BleMulticonnectProfileService.BROADCAST_ERROR);
        return filter;
    }
}
