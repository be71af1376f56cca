/*
 * Looks for nearby Bluetooth LE devices whose advertised name matches the templateName extra,
 * sorts the results by signal strength, and on "next" registers the strongest one's MAC with the
 * server through DeviceListDetailViewModel. initView reads the Intent extras and requests every
 * permission the manifest declares. initData either starts a scan or, when Bluetooth is off, shows
 * an enable dialog. A scan can also start from the dialog, from a STATE_ON broadcast or after
 * permission is granted, and each time any running scan is cancelled and the rule reapplied first.
 * After a successful add, device-management mode posts an EventBus event and returns to
 * MainActivity, while normal mode asks the server about archives to pick the next screen.
 */
package com.seltevik.tempvision.view.mine;

import android.Manifest;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.SplashEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityAddDeviceBinding;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.L;
import com.seltevik.tempvision.util.ScanRecordUtils;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.mine.DeviceListDetailViewModel;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 设备添加界面
 */
public class AddDeviceDetailActivity extends BaseActivity {

    private static final String TAG = AddDeviceDetailActivity.class.getSimpleName();
    private static final int ALL_PERMISSION = 100;
    @BindView(R.id.iv_device_detail_big_pic)
    ImageView mDevicePic;
    @BindView(R.id.tv_device_detail_title)
    TextView mDeviceTitle;
    @BindView(R.id.tv_add_device_next)
    TextView mDeviceNext;
    @BindView(R.id.back_layout)
    LinearLayout mBack;
    @BindView(R.id.tv_add_ble_device_state)
    TextView tv_ble_state;
    @BindView(R.id.iv_add_ble_device_state)
    ImageView iv_ble_state;
    @BindView(R.id.tv_add_device_state)
    TextView tv_device_state;
    @BindView(R.id.iv_add_device_state)
    ImageView iv_device_state;
    /**
     * Set from the DeviceManageList extra. A value of 1 hides the back row, blocks the back key
     * and changes what follows a successful add.
     */
    private int deviceManage;
    private Integer templateId;
    /**
     * Sent to the server together with the chosen device's MAC.
     */
    private String templateType;
    /**
     * Advertised name that the scan rule filters on, taken from the templateName extra.
     */
    private String deviceName;
    /**
     * Scan results sorted strongest signal first, and index 0 is the device that gets added. This
     * is assigned only when a scan finds at least one device.
     */
    private List<BleDevice> bleDevices;
    /**
     * Only true after a scan returned results, and the next button ignores taps until then.
     */
    private boolean scanFinished = false;
    /*等待蓝牙打开（mBleOnReceiver 已注册）*/
    private boolean waitingForBleOn = false;
    private DeviceListDetailViewModel mViewModel;
    private ActivityAddDeviceBinding mBinding;
    /*提示打开蓝牙*/
    private Dialog mBleDialog;

    public AddDeviceDetailActivity() {
        super(R.layout.activity_add_device);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        // An alpha of 118 out of 255 dims the next button until a successful scan raises it to
        // 255.
        mDeviceNext.getBackground().setAlpha(118);
        if (getIntent() != null) {
            // Defaults to -1 when the id extra is absent.
            templateId = getIntent().getIntExtra("id", -1);
            String title = getIntent().getStringExtra("title");
            String imgUrl = getIntent().getStringExtra("img");
            templateType = getIntent().getStringExtra("templateType");
            deviceName = getIntent().getStringExtra("templateName");
            // Defaults to 0, so only an explicit 1 selects device-management mode.
            deviceManage = getIntent().getIntExtra("DeviceManageList", 0);
            if (deviceManage == 1) {
                mBack.setVisibility(View.GONE);
            } else {
                mBack.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(imgUrl).into(mDevicePic);
            mDeviceTitle.setText(title);
        }
        // Asks for permissions from here. If they are granted later, onRequestPermissionsResult
        // restarts the scan.
        requestPermission();
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before mViewModel is handed to the binding below or used by addDeviceToServer.
        obtainViewModel();

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // No scan starts on this path. The dialog's agree button or mBleOnReceiver starts it
            // once the adapter is on.
            CreateBleDialog().show();
            tv_ble_state.setText(getString(R.string.device_ble_close));
            iv_ble_state.setImageResource(R.mipmap.icon_close);
        } else {
            tv_ble_state.setText(getString(R.string.device_ble_open));
            iv_ble_state.setImageResource(R.mipmap.icon_right);
            // The rule must be set before scanning because the shared BleManager applies the last
            // rule it was given; a scan still running (the home's) is cancelled first.
            BleManager.getInstance().cancelScan();
            initScanRule(deviceName);
            startScan();
        }
        // Relies on bindingData having already assigned mBinding.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Replaces the content view with a data-bound layout inflated from layoutId.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        // Scoped to this activity, so later calls return the same ViewModel instance.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(DeviceListDetailViewModel.class);
    }

    @OnClick({R.id.tv_add_device_next, R.id.back_layout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_add_device_next:
                // Taps before a successful scan do nothing, even though the button is visible.
                if (scanFinished) {
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        CreateBleDialog().show();
                    } else {
                        // bleDevices is sorted strongest signal first, so the device with the
                        // highest RSSI is the one added.
                        addDeviceToServer(bleDevices.get(0));
                    }
                }
                break;
            case R.id.back_layout:
                finish();
                break;
        }
    }

    private void startScan() {
        // The scan uses whatever rule was last given to BleManager, so every caller runs
        // initScanRule just before this.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

                Animation operatingAnim = AnimationUtils.loadAnimation(AddDeviceDetailActivity.this, R.anim.rotate_anim);
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                // The view fields are null after unbind, so callbacks that arrive late check them
                // before touching views.
                if (iv_device_state != null && tv_device_state != null) {
                    iv_device_state.startAnimation(operatingAnim);
                    tv_device_state.setText(getString(R.string.device_scanning));
                }
                Log.i(TAG, "startScan  onScanStarted success =" + success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
                Log.i(TAG, "startScan  onLeScan bleDevice =" + bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                Log.i(TAG, "startScan  onScanning bleDevice =" + result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.i(TAG, "startScan  onScanFinished List =" + scanResultList.size());
                // The scan ends at the 5000 ms timeout. An empty list means no device with a
                // matching name advertised in that window.
                if (scanResultList.size() > 0) {
                    scanFinished = true;
                    if (iv_device_state != null && tv_device_state != null && mDeviceNext != null) {
                        iv_device_state.clearAnimation();
                        iv_device_state.setImageResource(R.mipmap.icon_right);
                        tv_device_state.setText(getString(R.string.device_scanning_successful));
                        mDeviceNext.getBackground().setAlpha(255);
                    }
                    // Sorting reorders scanResultList in place, so bleDevices and scanResultList
                    // are the same list and index 0 below is already the strongest device.
                    bleDevices = ascend(scanResultList);
                    ToastUtils.showNormal("扫描成功");
                    // Logs fields decoded from the first device's advertisement bytes, converting
                    // them to hex again for each field.
                    Log.i(TAG, "onScanFinished getScanRecord = " + ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())
                            + ", = getRssi = " + scanResultList.get(0).getRssi()
                            + ",getMac =  " + ScanRecordUtils.getMac(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()))
                            + ", getDeviceState = " + ScanRecordUtils.getDeviceState(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()))
                            + ", getFirstTemp = " + ScanRecordUtils.getFirstTemp(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()))
                            + ", getSecondTemp =  " + ScanRecordUtils.getSecondTemp(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()))
                            + ",getCurrentTemp =" + ScanRecordUtils.getCurrentTemp(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()))
                            + ", getSoftwareVersions = " + ScanRecordUtils.getSoftwareVersions(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()))
                            + ", getHardwareVersions = " + ScanRecordUtils.getHardwareVersions(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()))
                            + ", getBatteryValue = " + ScanRecordUtils.getBatteryValue(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())));
                } else {
                    // Reset so the next button stays inactive after a rescan that finds nothing.
                    scanFinished = false;
                    if (iv_device_state != null) {
                        iv_device_state.clearAnimation();
                        iv_device_state.setImageResource(R.mipmap.icon_close);
                    }
                    if (tv_device_state != null) {
                        tv_device_state.setText(getString(R.string.device_scanning_failed));
                    }
                    ToastUtils.showNormal("没有搜索到蓝牙设备,请确定附近是否有打开的蓝牙体温贴");
                }
            }
        });
    }

    /**
     * Sends the device's MAC and templateType to the server. Only a successful reply moves on to
     * another screen.
     */
    public void addDeviceToServer(BleDevice bleDevice) {
        Log.i("AddDeviceDetailActivity", ", addDeviceToServer  mac =" + bleDevice.getMac() + ", templateType =" + templateType);
        mViewModel.addDevice(bleDevice.getMac(), templateType, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to BaseActivity's addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // In device-management mode the EventBus carrier is posted before MainActivity
                // opens and this activity finishes.
                if (deviceManage == 1) {
                    EventBusCarrier carrier = new EventBusCarrier();
                    carrier.setEventType("999999");
                    carrier.setObject("重新绑定设备");
                    EventBus.getDefault().post(carrier);
                    startActivity(MainActivity.class);
                    finish();
                    Log.i(TAG, "addDeviceToServer deviceManage=if==  " + deviceManage);
                } else {
                    Log.i(TAG, "addDeviceToServer deviceManage=else==  " + deviceManage);
                    // In normal flow, the next screen depends on whether archives already exist.
                    isHasArchives();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs. Nothing here finishes the activity, so the
                // user can tap next again.
                super.onError(e);
            }
        });

    }

    /**
     * Opens MainActivity if the server reports archives, otherwise NewEditDocActivity. This
     * activity finishes in both cases.
     */
    private void isHasArchives() {
        mViewModel.hasDevice(new BaseObserver<SplashEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SplashEntity simpleModel) {
                if (simpleModel.isHasArchives()) {
                    startActivity(MainActivity.class);
                } else {
                    startActivity(NewEditDocActivity.class);
                }
                Log.i("AddDeviceDetailActivity", "addDeviceToServer =====SplashActivity, isHasArchives = " + simpleModel.isHasArchives());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Called before every startScan, because BleManager applies only the last rule it was given.
     * mDeviceName is null if the templateName extra was absent.
     */
    private void initScanRule(String mDeviceName) {
        Log.i("AddDeviceDetailActivity", ", initScanRule  deviceName =" + mDeviceName);

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, mDeviceName)   // 只扫描指定广播名的设备
                .setAutoConnect(true)      // 连接时的autoConnect参数
                .setScanTimeOut(5000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Sorts the list in place with the strongest RSSI first and returns that same list. For
     * example, with -40 and -70, i2.compareTo(i1) compares -70 with -40, returns a negative value,
     * and so -40 comes first.
     */
    private List<BleDevice> ascend(List<BleDevice> arr) {
        Collections.sort(arr, new Comparator<BleDevice>() {
            @Override
            public int compare(BleDevice b1, BleDevice b2) {
                //按信号强度从强到弱排序
                Integer i1 = b1.getRssi();
                Integer i2 = b2.getRssi();
                if (i1.compareTo(i2) == 0) {
                    return 1;
                }
                return i2.compareTo(i1);
            }
        });
        return arr;
    }

    /**
     * 创建打开蓝牙的Dialog
     */
    public Dialog CreateBleDialog() {
        // Builds a new Dialog on each call and stores it in mBleDialog, which both button
        // listeners dismiss.
        mBleDialog = new Dialog(this);
        mBleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBleDialog.setContentView(R.layout.dialog_bluetooth4);
        // Touches outside the dialog don't close it, so it is usually left through its two
        // buttons.
        mBleDialog.setCanceledOnTouchOutside(false);
        Window window = mBleDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // Full-screen with a transparent window background, and the activity behind is dimmed by
        // 0.7.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        wl.dimAmount = (float) 0.7;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wl);


        TextView cancel = mBleDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBleDialog.dismiss();
            }
        });
        TextView agree = mBleDialog.findViewById(R.id.agree);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (!bluetoothAdapter.isEnabled()) {
                    // The state row switches to open at once, while the adapter may still be
                    // turning on.
                    bluetoothAdapter.enable();
                    tv_ble_state.setText(getString(R.string.device_ble_open));
                    iv_ble_state.setImageResource(R.mipmap.icon_right);
                }
                mBleDialog.dismiss();
                // enable() is asynchronous: while the adapter is still turning on, the scan starts
                // when it reports STATE_ON.
                if (!bluetoothAdapter.isEnabled()) {
                    // waitingForBleOn records that the receiver is registered, so it is
                    // unregistered only once, either in onReceive or in onDestroy.
                    registerReceiver(mBleOnReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                    waitingForBleOn = true;
                    return;
                }
                // Reached when the adapter already reports enabled, so the scan starts right away.
                BleManager.getInstance().cancelScan();
                initScanRule(deviceName);
                startScan();
            }
        });
        return mBleDialog;
    }

    /*蓝牙打开后开始扫描*/
    private final BroadcastReceiver mBleOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intermediate states such as STATE_TURNING_ON are ignored. A missing extra yields
            // ERROR, which never equals STATE_ON.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                // Unregistering on the first STATE_ON gives one scan per enable request.
                unregisterReceiver(this);
                waitingForBleOn = false;
                BleManager.getInstance().cancelScan();
                initScanRule(deviceName);
                startScan();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A scan started before the location permission was granted finds nothing, so it is
        // started again once the permission is granted.
        if (requestCode == ALL_PERMISSION && BluetoothAdapter.getDefaultAdapter().isEnabled()
                && EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            BleManager.getInstance().cancelScan();
            initScanRule(deviceName);
            startScan();
        }
    }

    @Override
    public void onBackPressed() {
        // In device-management mode the back key does nothing, like the hidden back row. Otherwise
        // the activity finishes.
        if (deviceManage != 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running scan so its callback no longer updates this screen.
        BleManager.getInstance().cancelScan();
        // The flag prevents unregistering a receiver that isn't registered, which would throw
        // IllegalArgumentException.
        if (waitingForBleOn) unregisterReceiver(mBleOnReceiver);
        scanFinished = false;
        super.onDestroy();
    }

    /**
     * EasyPermissions calls this again once all permissions under ALL_PERMISSION are granted.
     * hasPermissions is then true, so nothing more is requested.
     */
    @AfterPermissionGranted(ALL_PERMISSION)
    private void requestPermission() {
        try {
            String[] perms = null;
            PackageManager packageManager = getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // Takes every permission the manifest declares, not only Bluetooth and location.
            perms = info.requestedPermissions;
            L.e("permission list:" + String.valueOf(Arrays.asList(perms)));

            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, getString(R.string.request_all_permission), ALL_PERMISSION, perms);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
