/*
 * Base fragment for a BLE screen that can handle several devices at once. It starts and binds a
 * profile service, turns the service's local broadcasts into BleManagerCallbacks calls, and on
 * bind reconnects to a MAC address saved earlier. onCreate checks for BLE, runs the subclass view
 * hooks and registers the receiver; onStart starts and binds the service; onServiceConnected takes
 * a snapshot of the managed devices and reconnects; onStop unbinds. The receiver and other code
 * share integer flags in the "mySP" preferences (case3, second_link, tolink, isDisconnect,
 * fromsacn). Status text reaches other screens through EventBus carriers of type "1".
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
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.util.BaseCom;
import com.seltevik.tempvision.util.EventBusCarrier;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.log.ILogSession;
import no.nordicsemi.android.log.LocalLogSession;
import no.nordicsemi.android.log.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * E is the service's binder type, and the IBinder from the service is cast to it. Subclasses
 * supply the service class, the view and the bind/unbind hooks.
 */
public abstract class BleMulticonnectProfileServiceReadyActivity0<E extends BleMulticonnectProfileService.LocalBinder> extends BaseFragment implements BleManagerCallbacks{



    /**
     * Assigned by the matching _ViewBinding class from the view with id scan_tv.
     */
    @BindView(R.id.scan_tv)
    Button mConnectButton;

    private static final String TAG = "BleMulticonnectProfileServiceReadyActivity";
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. The receiver and
     * onDeviceSelected call it without a null test, so they rely on a completed bind.
     */
    public E mService;
    /**
     * Created in onCreate; refilled from the service on every bind.
     */
    private List<BluetoothDevice> mManagedDevices;
    private String mDeviceName;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Starts at 0 and becomes 1 after the first automatic reconnect. The saved MAC is therefore
     * tried at most once per fragment instance, even though onStart rebinds every time.
     */
    private int nomore = 0;

    /**
     * Request code passed to startActivityForResult by showBLEDialog.
     */
    protected static final int REQUEST_ENABLE_BT = 2;

    // 接收服务发出的连接状态、服务发现、绑定状态、电量和错误广播。
    private final BroadcastReceiver mCommonBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The log line below dereferences device, so every broadcast this receiver accepts has
            // to carry the device extra.
            final BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");

            Log.d("蓝牙设备","getAddress = "+device.getAddress()+
                    ", getName = "+device.getName() +
                    ", getBluetoothClass = "+device.getBluetoothClass() +
                    ", getBondState = "+device.getBondState() +
                    ", getType = "+device.getType() +
                    ", getUuids = "+device.getUuids());
            // The cases match the actions registered in makeIntentFilter.
            switch (intent.getAction()) {
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE": {
                    final int state = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE", 0);

                    switch (state) {
                        case 1: { // 已连接
                            // The connected case takes exactly one of three paths. If case3 is 1
                            // (set by the link-loss branch), the new connection is dropped at once
                            // and the flag cleared. If second_link is 1, only that flag is
                            // consumed. Otherwise the connection is accepted normally.
                            SharedPreferences preferences1 = mContext.getSharedPreferences("mySP",Context.MODE_PRIVATE);
                            int second_link = preferences1.getInt("second_link",0);
                            int type_d_disconnect = preferences1.getInt("case3",0); //判断是否断开连接，然后看看有没有连接丢失。
                            if (type_d_disconnect == 1) {//断开
                                mService.disconnect(device);
                                SharedPreferences.Editor editor= mContext.getSharedPreferences("mySP",Context.MODE_PRIVATE).edit();
                                editor.putInt("case3",0);
                                editor.commit();
                            } else{ //未曾断开连接
                                if (second_link == 1) {//表示在原有的断开连接之后然后走重新连接 。
                                    SharedPreferences.Editor editor = mContext.getSharedPreferences("mySP",Context.MODE_PRIVATE).edit();
                                    editor.putInt("second_link", 0);
                                    editor.commit();
                                }
                                else{
                                    // Both tolink branches call onDeviceConnected and reset tolink
                                    // to 0. Only when tolink is not 1 is the "连接成功" event also
                                    // posted, so tolink==1 suppresses that notice once.
                                    int flag = preferences1.getInt("tolink",0);

                                        // The isDisconnect reset, the tolink reset and the list
                                        // update are committed together below.
                                        SharedPreferences.Editor editor= preferences1.edit();
                                        editor.putInt("isDisconnect",0);
                                        // The address is appended each time this branch runs, so a
                                        // device that connects twice is added twice unless
                                        // mMacList itself rejects repeats.
                                        BaseCom.mMacList.add(device.getAddress());
                                        if(flag ==1){
                                            BleMulticonnectProfileServiceReadyActivity0.this.onDeviceConnected(device);
                                            editor.putInt("tolink",0);
                                        }else {
                                            BleMulticonnectProfileServiceReadyActivity0.this.onDeviceConnected(device);
                                            editor.putInt("tolink",0);
                                            EventBusCarrier carrier=new EventBusCarrier();
                                            carrier.setEventType("1");
                                            carrier.setObject("连接成功");
                                            EventBus.getDefault().post(carrier);
                                        }
                                    editor.commit();
                                }

                            }
                            Log.d("ppp","1");
                            break;
                        }
                        case 2: // 正在连接
                            BleMulticonnectProfileServiceReadyActivity0.this.onDeviceConnecting(device);
                            Log.d("ppp","4");
                            break;
                        case 3: { // 正在断开
                            BleMulticonnectProfileServiceReadyActivity0.this.onDeviceDisconnecting(device);
                            Log.d("ppp","5");
                            break;
                        }
                        case 0: { // 已断开
                            // Subclass is notified first; then "连接失败" is posted only if
                            // isDisconnect reads 1. The flag is reset to 0 afterwards, so one
                            // failure is reported once.
                            BleMulticonnectProfileServiceReadyActivity0.this.onDeviceDisconnected(device);
                            SharedPreferences tolink = mContext.getSharedPreferences("mySP",Context.MODE_PRIVATE);
                            Log.d("ppp","2");
                            int value = tolink.getInt("isDisconnect",0);
                            if(value==1){
                                EventBusCarrier carrier=new EventBusCarrier();
                                carrier.setEventType("1");
                                carrier.setObject("连接失败");
                                EventBus.getDefault().post(carrier);
                            }
                            SharedPreferences.Editor editor= tolink.edit();
                            editor.putInt("isDisconnect",0);
                            editor.commit();
                            break;
                        }
                        case -1: // 连接丢失
                            // If fromsacn is not 0, the loss is ignored apart from clearing that
                            // flag. Otherwise the loss is reported and case3 is set to 1, so the
                            // next connected broadcast disconnects the device again.
                            SharedPreferences tolink = mContext.getSharedPreferences("mySP",Context.MODE_PRIVATE);
                            int scan = tolink.getInt("fromsacn",0);
                            SharedPreferences.Editor editor= tolink.edit();
                            if(scan==0){
                                BleMulticonnectProfileServiceReadyActivity0.this.onLinkLossOccurred(device);
                                EventBusCarrier carrier=new EventBusCarrier();
                                carrier.setEventType("1");
                                carrier.setObject("连接丢失");
                                EventBus.getDefault().post(carrier);
                                Log.d("ppp","3");
                                editor.putInt("case3", 1);
                                editor.putInt("fromsacn", 0);
                                editor.commit();

                            }else {
                                editor.putInt("fromsacn", 0);
                                editor.commit();
                            }
                            break;
                    }
                    break;
                }
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED": {
                    // A primary service leads to onServicesDiscovered with the secondary flag; its
                    // absence leads to onDeviceNotSupported.
                    final boolean primaryService = intent.getBooleanExtra("no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_PRIMARY", false);
                    final boolean secondaryService = intent.getBooleanExtra("no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_SECONDARY", false);
                    if (primaryService)
                        BleMulticonnectProfileServiceReadyActivity0.this.onServicesDiscovered(device, secondaryService);
                    else
                        BleMulticonnectProfileServiceReadyActivity0.this.onDeviceNotSupported(device);
                    break;
                }
                case "no.nordicsemi.android.nrftoolbox.DEVICE_READY":
                    BleMulticonnectProfileServiceReadyActivity0.this.onDeviceReady(device);
                    break;
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_BOND_STATE": {
                    // The state defaults to BOND_NONE. Any state other than BONDING or BONDED,
                    // BOND_NONE included, is ignored here, so onBondingFailed is never reached
                    // from this receiver.
                    final int state = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_BOND_STATE", BluetoothDevice.BOND_NONE);
                    switch (state) {
                        case BluetoothDevice.BOND_BONDING:
                            BleMulticonnectProfileServiceReadyActivity0.this.onBondingRequired(device);
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            BleMulticonnectProfileServiceReadyActivity0.this.onBonded(device);
                            break;
                    }
                    break;
                }

                case "no.nordicsemi.android.nrftoolbox.BROADCAST_BATTERY_LEVEL": {
                    // 电池电量
                    final int value = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_BATTERY_LEVEL", -1);
                    // The extra defaults to -1. Both -1 and 0 fail the test, so a level of 0 is
                    // never forwarded.
                    if (value > 0)
                        BleMulticonnectProfileServiceReadyActivity0.this.onBatteryValueReceived(device, value);
                    break;
                }
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_ERROR": {
                    final String message = intent.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_MESSAGE");
                    // The code defaults to 0. onError formats the message as "message (code)", for
                    // example "timeout (133)".
                    final int errorCode = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_CODE", 0);
                    BleMulticonnectProfileServiceReadyActivity0.this.onError(device, message, errorCode);
                    break;
                }
            }
        }
    };


    /**
     * 必须重写的为服务连接
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // Called when a service has been connected with the {@link Service#onBind} is called
            // 调用当服务已被连接的服务。

            mService = (E) service;

            // the state will be propagated by the service
            mService.log(Log.DEBUG, "Activity bound to the service");
            // The list is cleared first, so after a rebind it holds only the devices from this bind.
            mManagedDevices.clear();
            // Copied into this class's own list, so later changes in the service are not seen
            // until the next bind.
            mManagedDevices.addAll(mService.getManagedDevices());
            BleMulticonnectProfileServiceReadyActivity0.this.onServiceBound(mService);

            // The reconnect runs only when onDeviceSelected has stored a MAC and nomore is still
            // 0.
            SharedPreferences preferences = mContext.getSharedPreferences("mySP",Context.MODE_PRIVATE);
            String deviceMac = preferences.getString("device_mac","");
            if (!deviceMac.equals("") && nomore ==0){
                nomore = 1;
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(deviceMac);
                try {
                    //如果没有配对，先配对再延时连接。
                    if (mBluetoothAdapter.getRemoteDevice(deviceMac).getBondState() == 10) {
                        Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                        Log.e("TAG", "开始配对");
                        createBondMethod.invoke(mBluetoothAdapter.getRemoteDevice(deviceMac));
                        EventBusCarrier carrier=new EventBusCarrier();
                        carrier.setEventType("1");
                        carrier.setObject("获取mac");
                        EventBus.getDefault().post(carrier);
                        // The Handler uses the looper of the current thread, the main thread
                        // during onServiceConnected. The Runnable reads mService when it runs, not
                        // when it is posted.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mService.connect(mBluetoothAdapter.getRemoteDevice(deviceMac), null);
                            }
                        },3500);
                    } else {
                        // Already bonded, so the connect is issued immediately and the "获取mac"
                        // event is posted.
                        mService.connect(mBluetoothAdapter.getRemoteDevice(deviceMac), null);
                        EventBusCarrier carrier=new EventBusCarrier();
                        carrier.setEventType("1");
                        carrier.setObject("获取mac");
                        EventBus.getDefault().post(carrier);



                        mService.connect(mBluetoothAdapter.getRemoteDevice(deviceMac), null);//连接之后执行下面的广播接收，
                    }
                }
                catch (Exception e){
                    // An IllegalArgumentException produces a MAC-error toast. Reflection or other
                    // failures are only printed, and binding carries on.
                    if (e instanceof IllegalArgumentException){
                        Toast.makeText(getActivity(),"获取MAC地址错误",Toast.LENGTH_LONG).show();
                    }
                    e.printStackTrace();
                }

            }

            // and notify user if device is connected
            for (final BluetoothDevice device : mManagedDevices) {
                final boolean connected = mService.isConnected(device);
                if (connected)
                    BleMulticonnectProfileServiceReadyActivity0.this.onDeviceConnected(device);
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            // Called when a service has been disconnected
            // unexpectedly.
            // 当一个服务已断开计划意想不到的。
            mService = null;
            // Called here for an unexpected loss only; a normal unbind in onStop calls
            // onServiceUnbound itself.
            BleMulticonnectProfileServiceReadyActivity0.this.onServiceUnbound();
        }
    };


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list must exist before any bind, because onServiceConnected clears and refills it.
        mManagedDevices = new ArrayList<>();
        Log.d("fff","onCreate");

        //确认蓝牙得到了支持。
        ensureBLESupported();
        // The enable prompt does not block, so setup continues while Bluetooth may still be off.
        if (!isBLEEnabled()) {
            showBLEDialog();
        }
        onInitialize(savedInstanceState);
        onCreateView(savedInstanceState);
        //配置view
        setUpView();
        //view初始化
        onViewCreated(savedInstanceState);
        //注册广播，判断连接。
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mCommonBroadcastReceiver, makeIntentFilter());


    }



    @Override
    public void onStart() {
        super.onStart();
        Log.d("fff","onstart");

        // The service is started before binding with flags 0. The bind neither creates the service
        // nor owns its life, so the service keeps running after onStop unbinds.
        final Intent service = new Intent(mContext, getServiceClass());
        mContext.startService(service);
        mContext.bindService(service, mServiceConnection, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The service is told whether this stop comes from a configuration change before the
        // binding is dropped.
        if (mService != null)
            mService.setActivityIsChangingConfiguration(getActivity().isChangingConfigurations());

        // A normal unbind does not trigger onServiceDisconnected, so onServiceUnbound is called
        // directly after unbinding.
        getContext().unbindService(mServiceConnection);
        onServiceUnbound();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册。
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mCommonBroadcastReceiver);
    }


    /**
     * should return correct service implementation of a class extended from {@link BleMulticonnectProfileService}.
     */
    protected abstract Class<? extends BleMulticonnectProfileService> getServiceClass();

    /**
     * 返回用于过滤设备的UUID。
     */

    protected abstract UUID getFilterUUID();

    /**
     * 在 {@link #onCreate(Bundle)} 中、创建视图之前调用，子类可重写进行初始化。
     * @param savedInstanceState
     */
    protected void onInitialize(final Bundle savedInstanceState) {
        // 空执行。子类可以重写。
    }

    /**
     * 子类在这里创建视图。
     *
     * @param savedInstanceState
     */
    protected abstract void onCreateView(final Bundle savedInstanceState);

    /**
     * 配置视图（当前为空）。
     */
    protected final void setUpView() {
    }

    /**
     * 在 {@link #onCreate(Bundle)} 中创建视图之后调用，子类可重写。
     *
     * @param savedInstanceState 片段参数。
     */
    protected void onViewCreated(Bundle savedInstanceState) {
        // empty default implementation
        // 默认的空执行。
    }

    /**
     * 处理除 home 以外的菜单项。
     */
    protected boolean onOptionsItemSelected(final int itemId) {
        // do nothing
        return false;
    }

    /**
     * 返回关于文本的资源ID。
     */
    protected abstract int getAboutTextId();

    /**
     * 返回日志会话标题的资源ID；大于0时，选择设备后为其创建日志会话。
     */
    protected int getLoggerProfileTitle() {
        // 0 means onDeviceSelected creates no log session at all.
        return 0;
    }

    /**
     * 无法创建 nRF Logger 会话时，用于创建本地日志会话的 Uri。
     */

    protected Uri getLocalAuthorityLogger() {
        // null leaves onDeviceSelected with no local fallback session.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Home is always consumed and returns true; every other id goes to the int overload, which
        // returns false by default.
        return id == android.R.id.home || onOptionsItemSelected(id);
    }

    /**
     * 当用户选择设备时调用：保存设备信息并连接。
     *
     * @param device a device selected to connect to
     */
    public void onDeviceSelected(final BluetoothDevice device, String name) {//读取设备名

        // The MAC and name are stored in "mySP" so the next bind reconnects automatically. With
        // title id 0 the device is connected with a null session. With a positive id a logger
        // session is tried first, then a local session if that returned null and an authority Uri
        // exists.
        Log.d("BleActivity0  蓝牙","onDeviceSelected 选择设备=device => "+device+", name"+name);
        SharedPreferences preferences = getActivity().getSharedPreferences("mySP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("device_mac",device.getAddress());
        //可以采用全名.
        editor.putString("select_device",name);
        editor.commit();
        final int titleId = getLoggerProfileTitle();
        ILogSession logSession = titleId > 0
                ? Logger.newSession(getActivity(), getString(titleId), device.getAddress(), name)
                : null;
        if (titleId > 0 && logSession == null && getLocalAuthorityLogger() != null) {
            logSession = LocalLogSession.newSession(getActivity(), getLocalAuthorityLogger(), device.getAddress(), name);
        }
        // This needs a bound service; it is called with whichever session survived the checks
        // above.
        mService.connect(device, logSession);
    }


    @Override
    public void onDeviceConnecting(final BluetoothDevice device) {
        Log.d("BleActivity0  蓝牙","onDeviceConnecting=device => "+device);
        // do nothing

    }

    @Override
    public void onDeviceDisconnecting(final BluetoothDevice device) {
        Log.d("BleActivity0  蓝牙","onDeviceDisconnecting=device => "+device);
        // do nothing
    }

    @Override
    public void onLinkLossOccurred(final BluetoothDevice device) {
        // do nothing
        Log.d("BleActivity0  蓝牙","onLinkLossOccurred=device => "+device);
    }

    @Override
    public void onServicesDiscovered(final BluetoothDevice device, final boolean optionalServicesFound) {
        // do nothing
        Log.d("BleActivity0  蓝牙","onServicesDiscovered=device => "+device+"optionalServicesFound =>"+optionalServicesFound);

    }

    @Override
    public void onDeviceReady(final BluetoothDevice device) {
        // do nothing
        Log.d("BleActivity0  蓝牙","onDeviceReady=device => "+device);

    }
    @Override
    public void onBondingRequired(final BluetoothDevice device) {
        // do nothing
        Log.d("BleActivity0  蓝牙","onBondingRequired=device => "+device);

    }

    @Override
    public void onBonded(final BluetoothDevice device) {
        // do nothing
        Log.d("BleActivity0  蓝牙","onBonded=device => "+device);

    }

    @Override
    public void onBondingFailed(final BluetoothDevice device) {
        // do nothing
        Log.d("BleActivity0  蓝牙","onBondingFailed=device => "+device);

    }

    @Override
    public final boolean shouldEnableBatteryLevelNotifications(final BluetoothDevice device) {
        // This method should not be called
        throw new UnsupportedOperationException("This method should not be called");
    }

    @Override
    public void onError(final BluetoothDevice device, final String message, final int errorCode) {
        // showToast(String) has an empty body in this class, so errors stay silent unless a
        // subclass overrides it.
        showToast(message + " (" + errorCode + ")");
    }

    @Override
    public void onDeviceNotSupported(BluetoothDevice device) {
        // Do nothing
    }

    @Override
    public void onBatteryValueReceived(final BluetoothDevice device, final int value) {
        // Do nothing or override
    }

    /**
     * 当服务绑定到活动。
     *
     * @param service 服务实例
     */
    protected abstract void onServiceBound(final E service);

    /**
     * 当服务与活动解绑时调用。
     */

    protected abstract void onServiceUnbound();


    protected E getService() {
        // Returns null before the first bind and after an unexpected disconnect.
        return mService;
    }

    /**
     * @param deviceAddress 检查设备
     * @return true 如果设备被连接。
     */
    protected boolean isDeviceConnected(final BluetoothDevice deviceAddress) {
        // Unlike most callers of mService, this check tolerates an unbound fragment by returning
        // false.
        return mService != null && mService.isConnected(deviceAddress);
    }
    //确认支持BLE
    private void ensureBLESupported() {
        // A device without the BLE feature gets a toast, and the host activity is finished.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(getActivity(), "不支持蓝牙BLE", Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    /**
     * 返回true如果BLE是支持和启用
     */
    protected boolean isBLEEnabled() {
        final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // A null adapter means the device has no Bluetooth, which counts as not enabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    protected void showBLEDialog() {
        final Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The user's answer comes back with request code REQUEST_ENABLE_BT.
        startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
    }

    protected void showToast(int messageResId) {

    }

    protected void showToast(String message) {

    }

    //过滤广播的一个有效的。
    private static IntentFilter makeIntentFilter() {
        // Each action here needs a matching case in the receiver's switch, and vice versa; an
        // action missing from either side is never handled.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.DEVICE_READY");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_BOND_STATE");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_BATTERY_LEVEL");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_ERROR");
        return intentFilter;
    }


}
