/*
 * Lets the user pick a Bluetooth LE thermometer for the profile that the launching screen passes
 * in, connects it through the bound ProximityService, and closes once the view model has stored a
 * measurement. initView saves the profile's image, name and doc id in the "mySP" preferences,
 * fills a ListView with bonded devices and wires item clicks to save the chosen MAC and connect.
 * onResume and the scan button read those values back and start a scan filtered on the service
 * UUID; the scan's batched results feed the same list adapter. Events received in handleEvent
 * drive the final step: one event string uploads a measurement and finishes, and another also
 * bonds and connects to a MAC stored under "scan_mac". Connection callbacks from the base class
 * refresh a RecyclerView adapter, and local broadcasts carry temperature and battery readings.
 */
package com.seltevik.tempvision.view.home;

import android.Manifest;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityChooseDeviceBinding;
import com.seltevik.tempvision.nord.BleMulticonnectProfileService;
import com.seltevik.tempvision.nord.BleMulticonnectProfileServiceReadyActivity;
import com.seltevik.tempvision.nord.DeviceAdapter;
import com.seltevik.tempvision.nord.DeviceListAdapter;
import com.seltevik.tempvision.nord.ExtendedBluetoothDevice;
import com.seltevik.tempvision.nord.LinkLossFragment;
import com.seltevik.tempvision.nord.ProximityManager;
import com.seltevik.tempvision.nord.ProximityService;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs on top of the multi-connect base activity bound to ProximityService; the layout id passed
 * to the super constructor is the layoutId that bindingData inflates through data binding.
 */
public class ChooseDeviceActivity extends BleMulticonnectProfileServiceReadyActivity<ProximityService.ProximityBinder> {

    private static final String PARAM_UUID = "param_uuid";
    /**
     * Compared in onRequestPermissionsResult to recognise the location permission result.
     */
    private static final int REQUEST_PERMISSION_REQ_CODE = 34;
    /**
     * Milliseconds after which startScan's timeout stops the scanner, so a scan keeps running past
     * the 2000 ms (onResume) or 3000 ms (button) timer that reveals the list.
     */
    private static final long SCAN_DURATION = 5000;

    /**
     * Shows scan results and bonded devices through DeviceListAdapter, unlike mDevicesView, which
     * shows service-managed devices through DeviceAdapter once the service is bound.
     */
    @BindView(R.id.device_rl)
    ListView mListView;
    @BindView(R.id.list)
    RecyclerView mDevicesView;
    /**
     * Exactly one of mEmpty and mScanLy is made visible when a scan timer fires, chosen by whether
     * the list adapter holds any values.
     */
    @BindView(R.id.empty_ly)
    LinearLayout mEmpty;
    @BindView(R.id.scan_tv)
    Button mButton;

    @BindView(R.id.user_name)
    TextView mName;
    @BindView(R.id.user_pic)
    RoundImageView mImg;
    @BindView(R.id.scan_list)
    LinearLayout mScanLy;

    /**
     * Used only for the scan timeout; startScan clears it before posting, so repeated scans leave
     * a single pending stop.
     */
    private final Handler mHandler = new Handler();
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Null while the service is unbound, which is why every device-state callback checks it before
     * forwarding.
     */
    private DeviceAdapter mAdapter;
    private ActivityChooseDeviceBinding mBinding;
    private MainViewModel mViewModel;

    /**
     * Set by startScan and cleared by stopScan, so the scanner is told to stop only after a scan
     * was started.
     */
    private boolean mIsScanning = false;
    /**
     * Created in initView and used by the scan callback, the timers and the item click listener,
     * so none of them may run before initView.
     */
    private DeviceListAdapter adapter;
    private Dialog mLoadingDialog;
    private Dialog dialog1;
    /**
     * Shown when a list item is tapped and dismissed in handleEvent when the measurement upload
     * succeeds.
     */
    private Dialog mWaitingDialog;
    private ParcelUuid mUuid;
    private String changeName = "";
    private String changeHead = "";
    /**
     * Loaded in onResume from "change_id0", which initView wrote from the doc_id extra; it is the
     * id passed to addMeasure.
     */
    private int archiveId = 0;
    private int isLogin = 0;
    private String userIdString = "";
    private List<Integer> usingList = new ArrayList<>();
    private String local = "";
    private OnDeviceSelectedListener mListener;
    private View mPermissionRationale;
    private String img = "";
    private String name = "";
    private int arc_id = 0;
    /**
     * Zero stands for no share id; when it is nonzero, its decimal string is removed from the
     * stored share lists on item click.
     */
    private int shareid;
    /**
     * Rebuilt on item click from the comma-joined "sharelist" preference, then stripped of
     * shareid.
     */
    private List<String> sharelist = new ArrayList<>();
    private int docid = 0;

    /**
     * {@link BroadcastReceiver} which listens to temperature measurement and battery level broadcasts.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Routes by action; the device extra is read for both actions, but only the battery branch
        // uses it.
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();

            final BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
            if ("no.nordicsemi.android.nrftoolbox.hts.BROADCAST_HTS_MEASUREMENT".equals(action)) {
                // The temperature defaults to 0.0f when the extra is absent, and it is passed on
                // together with the MAC from the intent.
                final float value = intent.getFloatExtra("no.nordicsemi.android.nrftoolbox.hts.EXTRA_TEMPERATURE", 0.0f);

                final String devicename = intent.getStringExtra("devicename");
                String mac = intent.getStringExtra("mac");
                onTemperatureMeasurementReceived(value,mac);

            } else if ("no.nordicsemi.android.nrftoolbox.BROADCAST_BATTERY_LEVEL".equals(action)) {
                final int value = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_BATTERY_LEVEL", 0);

                onBatteryLevelChanged(device, value);
            }
        }
    };

    /**
     * Because startScan sets a report delay of 1000 ms, the scanner delivers results in batches
     * through onBatchScanResults roughly once per second, and each batch is handed whole to the
     * list adapter; the other callbacks ignore their input.
     */
    private ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {

                adapter.update(results);


        }

        @Override
        public void onScanFailed(int errorCode) {
        }
    };

    /**
     * Passes the layout id to the base activity, which inflates it in bindingData.
     */
    public ChooseDeviceActivity() {
        super(R.layout.activity_choose_device);
    }

    /**
     * Handles the three clickable views: change_tv opens ChangeDocActivity with fixed flag extras,
     * back_layout finishes, and scan_tv starts a new scan.
     */
    @OnClick({R.id.back_layout, R.id.scan_tv,R.id.change_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_tv:
                Intent intent0 = new Intent(mContext, ChangeDocActivity.class);
                intent0.putExtra("title", 1);
                intent0.putExtra("measuringfragment", 2);
                intent0.putExtra("from", 1);
                intent0.putExtra("from_mea", 1);
                startActivity(intent0);
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.scan_tv:
                // With Bluetooth off, only the prompt dialog is shown and no scan starts.
                BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
                if (!mAdapter.isEnabled()) {
                    showDialog().show();
                } else {
                    // The button shows this label only after an earlier timer has fired, so a
                    // previous scan may still be running; stopping it first keeps two scans from
                    // sharing scanCallback.
                    if ((mButton.getText().equals("重新搜索"))) {
                        stopScan();
                    }
                    loadingDialog().show();
                    startScan();

                    // After 3000 ms the loading dialog closes and the list or the empty view is
                    // shown; for example, an adapter with zero values shows mEmpty and hides
                    // mScanLy.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mLoadingDialog.dismiss();
                            mButton.setText("重新搜索");
                            if (adapter.mListValues.size() == 0) {
                                mEmpty.setVisibility(View.VISIBLE);
                                mScanLy.setVisibility(View.GONE);
                            } else {
                                mScanLy.setVisibility(View.VISIBLE);
                                mEmpty.setVisibility(View.GONE);
                            }
                        }
                    }, 3000);
                }
                break;
        }
    }


    /**
     * Builds a new full-screen, transparent, 0.7-dimmed dialog on each call and stores it in
     * dialog1 so its confirm button can dismiss that same instance.
     */
    protected Dialog showDialog() {
        this.mContext = this;
        dialog1 = new Dialog(this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_bluetooth);
        dialog1.setCanceledOnTouchOutside(true);
        Window w = dialog1.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //去除dialog自带的边距
        w.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setAttributes(lp);
        TextView sure = dialog1.findViewById(R.id.sure_tv);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        return dialog1;
    }

    /**
     * The view model must be obtained before it is set on the binding and observed; the loading
     * LiveData toggles the base loading UI and shows the view model's current tip text.
     */
    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        getData();
        mBinding.setViewModel(mViewModel);
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowLoading) {
                if (isShowLoading) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Assigns mBinding, which initData dereferences, so this must run before initData.
     */
    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }


    /**
     * Scopes MainViewModel to this activity through the application-level ViewModelFactory, so the
     * same instance survives configuration changes.
     */
    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity
                .getApplication()))
                .get(MainViewModel.class);
    }

    /**
     * Reads back the profile values initView saved, shows them, then repeats the scan-button flow
     * with a 2000 ms timer instead of 3000 ms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences read = getSharedPreferences("mySP", MODE_PRIVATE);

        // The keys ending in "0" are the ones initView writes; the unsuffixed keys are written on
        // item click.
        changeName = read.getString("change_name0", "");
        changeHead = read.getString("change_head0", "");
        archiveId = read.getInt("change_id0", 0);
        isLogin = read.getInt("isLogin", 0);
        mName.setText(changeName);
        Glide.with(this).load(changeHead).into(mImg);
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!mAdapter.isEnabled()) {
            showDialog().show();
        } else {
            if ((mButton.getText().equals("重新搜索"))) {
                stopScan();
            }
            loadingDialog().show();
            startScan();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mLoadingDialog.dismiss();
                    mButton.setText("重新搜索");
                    if (adapter.mListValues.size() == 0) {
                        mEmpty.setVisibility(View.VISIBLE);
                        mScanLy.setVisibility(View.GONE);
                    } else {
                        mScanLy.setVisibility(View.VISIBLE);
                        mEmpty.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }


    }

    /**
     * Reads the launching intent's extras; int extras default to 0, and string extras are null
     * when absent.
     */
    @Override
    protected void initView() {
        super.initView();
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        arc_id = getIntent().getIntExtra("arc_id", 0);
        shareid=getIntent().getIntExtra("shareid",0);
        docid = getIntent().getIntExtra("doc_id",0);
        // commit writes synchronously, so the values are in place when onResume reads them right
        // after.
        SharedPreferences.Editor editor = getSharedPreferences("mySP", MODE_PRIVATE).edit();
        editor.putString("change_head0", img);
        editor.putString("change_name0", name);
        editor.putInt("change_id0", docid);
        editor.commit();
        mScanLy.setVisibility(View.GONE);
        // mBluetoothAdapter stays null when the system returns no BluetoothManager.
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null)
            mBluetoothAdapter = bluetoothManager.getAdapter();

        // The listener only logs the selected name.
        mListener = new OnDeviceSelectedListener() {
            @Override
            public void onDeviceSelected(BluetoothDevice device, final String name) {
                Log.d("fff", "fff");
                Log.d("fff", "" + name);
            }
        };
        // Assigns the adapter field inline so the click listener, scan callback and timers all
        // share this instance.
        mListView.setAdapter(adapter = new DeviceListAdapter(mContext));
        // On tap, saves the chosen device and the current profile under the unsuffixed keys,
        // prunes shareid from the share lists and asks the service to connect; the outcome comes
        // back through the device callbacks or handleEvent.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                waitingDialog().show();
                final ExtendedBluetoothDevice item = (ExtendedBluetoothDevice) ChooseDeviceActivity.this.adapter.getItem(position);
                SharedPreferences read = getSharedPreferences("mySP", MODE_PRIVATE);
                SharedPreferences.Editor editor = read.edit();
                editor.putString("device_mac", item.device.getAddress().toString());
                editor.putString("select_device_name", item.name);
                editor.putString("change_head", img);
                editor.putString("change_name", name);
                editor.putInt("change_id", docid);
                Log.d("ppp","docid:"+docid);
                editor.commit();

                // An empty stored string leaves sharelist unchanged instead of filling it with one
                // empty element.
                String temp = read.getString("sharelist", "");
                if (!temp.equals("")) {
                    List<String> progress = Arrays.asList(temp.split(","));
                    sharelist=new ArrayList<>(progress);
                }




                SharedPreferences.Editor editor0 = read.edit();
                // split on an empty preference yields one empty element, which toString1 turns
                // back into an empty string. Example: "3,7" with shareid 7 becomes ["3","7"], then
                // ["3"], and is saved as "3"; remove(Object) drops only the first match.
                List<String> progress = Arrays.asList(read.getString("used_share", "").split(","));
                List<String> stringList0 = new ArrayList<>(progress);
                if (shareid!=0){
                    stringList0.remove(""+shareid);
                }

                 String str1 = toString1(stringList0);
                 editor0.putString("used_share", str1);
                 editor0.commit();

                if (shareid!=0){
                     sharelist.remove(""+shareid);
                 }



                // Connection is asynchronous; the waiting dialog stays up until handleEvent's
                // upload succeeds.
                mService.connect(item.device, null);
            }
        });

        // Requires mBluetoothAdapter and adapter to be set, which the steps above do.
        addBoundDevices();
    }

    /**
     * Wraps the freshly bound binder in a new DeviceAdapter on each bind.
     */
    @Override
    protected void onServiceBound(final ProximityService.ProximityBinder binder) {
        mDevicesView.setAdapter(mAdapter = new DeviceAdapter(binder));
    }

    @Override
    protected void onServiceUnbound() {
        // Clearing the adapter on unbind makes the device callbacks skip their updates until the
        // next bind.
        mDevicesView.setAdapter(mAdapter = null);
    }

    @Override
    protected Class<? extends BleMulticonnectProfileService> getServiceClass() {
        return ProximityService.class;
    }

    @Override
    protected void onCreateView(final Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getAboutTextId() {
        return R.string.hts_about_text;
    }

    /**
     * startScan builds its ScanFilter from this UUID, so only devices advertising this service are
     * reported.
     */
    @Override
    protected UUID getFilterUUID() {
        return ProximityManager.HT_SERVICE_UUID;
    }

    /**
     * Each connection-state callback below asks the RecyclerView adapter to refresh that device's
     * row.
     */
    @SuppressWarnings("unused")
    @Override
    public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
        if (mAdapter != null) {
            mAdapter.onDeviceStateChanged(bluetoothDevice);
        }
    }

    @Override
    public void onDeviceDisconnected(final BluetoothDevice device) {
        if (mAdapter != null) {
            mAdapter.onDeviceStateChanged(device);
        }
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice bluetoothDevice) {
        if (mAdapter != null) {
            mAdapter.onDeviceStateChanged(bluetoothDevice);
        }
    }

    /**
     * An unsupported device is removed from the adapter rather than refreshed, after the base
     * handling runs.
     */
    @SuppressWarnings("unused")
    @Override
    public void onDeviceNotSupported(BluetoothDevice bluetoothDevice) {
        super.onDeviceNotSupported(bluetoothDevice);
        if (mAdapter != null) {
            mAdapter.onDeviceRemoved(bluetoothDevice);
        }
    }

    /**
     * Refreshes the row first, then shows the link-loss dialog for that address.
     */
    @Override
    public void onLinkLossOccurred(BluetoothDevice bluetoothDevice) {
        if (mAdapter != null) {
            mAdapter.onDeviceStateChanged(bluetoothDevice);
        }
        showLinkLossDialog(bluetoothDevice.getAddress());
    }

    /**
     * Any exception while creating or showing the fragment is swallowed, so a failed dialog does
     * not disrupt the link-loss callback.
     */
    private void showLinkLossDialog(final String deviceAddress) {
        try {
            final LinkLossFragment fragment = LinkLossFragment.getInstance(deviceAddress);

            fragment.show(getSupportFragmentManager(), "scan_fragment");
        } catch (final Exception e) {
            // do nothing
        }
    }

    /**
     * Registers the local receiver for both measurement actions; onDestroy unregisters it.
     */
    @Override
    protected void onInitialize(final Bundle savedInstanceState) {
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, makeIntentFilter());
    }

    /**
     * Creates a new dialog on each call and keeps it in mLoadingDialog so the delayed timers
     * dismiss the most recent one.
     */
    public Dialog loadingDialog() {
        this.mContext = this;
        mLoadingDialog = new Dialog(this);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(R.layout.dialog_loading);
        mLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = mLoadingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        return mLoadingDialog;
    }

    /**
     * Same full-screen dim window as loadingDialog, but with the splash layout as content; it is
     * kept in mWaitingDialog for handleEvent.
     */
    public Dialog waitingDialog() {
        this.mContext = this;
        mWaitingDialog = new Dialog(this);
        mWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mWaitingDialog.setContentView(R.layout.activity_splash);
        mWaitingDialog.setCanceledOnTouchOutside(true);
        Window window = mWaitingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        return mWaitingDialog;
    }

    /**
     * Only logs the value; the MAC is received but not used.
     */
    private void onTemperatureMeasurementReceived(final Float value,String mac) {
        if (value!=null){
            Log.d("ttt",""+value);
        }
    }

    /**
     * Only the device reaches the adapter; the battery level value is not passed on.
     */
    private void onBatteryLevelChanged(final BluetoothDevice device, final int value) {
        if (mAdapter != null) {
            mAdapter.onBatteryValueReceived(device);
        }
    }

    /**
     * Matches the two actions that mBroadcastReceiver branches on.
     */
    private static IntentFilter makeIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.hts.BROADCAST_HTS_MEASUREMENT");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_BATTERY_LEVEL");
        return intentFilter;
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(BluetoothDevice device, String name);
    }

    private void stopScan() {
        if (mIsScanning) {
            // The same callback instance passed to startScan must be given here for the scanner to
            // stop that scan.
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
            mIsScanning = false;
        }
    }

    /**
     * Seeds the list with already bonded devices so they show before any scan result arrives.
     */
    private void addBoundDevices() {
        final Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        adapter.addBondedDevices(bondedDevices);
    }

    /**
     * grantResults[0] is the single coarse-location result; granting it starts the scan right
     * away, and denying it shows the rationale view and a toast.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_REQ_CODE: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // We have been granted the Manifest.permission.ACCESS_COARSE_LOCATION permission. Now we may proceed with scanning.
                    startScan();
                } else {
                    mPermissionRationale.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "Permission denied.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Without coarse location permission, it only reveals the rationale view when the system
     * advises one and never starts scanning.
     */
    private void startScan() {
        // Since Android 6.0 we need to obtain either Manifest.permission.ACCESS_COARSE_LOCATION or Manifest.permission.ACCESS_FINE_LOCATION to be able to scan for Bluetooth LE devices.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (mPermissionRationale != null && mPermissionRationale.getVisibility() == View.GONE) {
                    mPermissionRationale.setVisibility(View.VISIBLE);

                }
            }
        } else {
            if (mPermissionRationale != null)
                mPermissionRationale.setVisibility(View.GONE);

            // Clears the list adapter before the new scan so stale results do not mix with fresh
            // batches.
            adapter.clearDevices();

            final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            // Low-latency mode with a 1000 ms report delay and hardware batching off makes the
            // scanner batch results itself and deliver them about once a second; setLegacy(false)
            // also includes extended advertisements.
            final ScanSettings settings = new ScanSettings.Builder()
                    .setLegacy(false)
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(1000)
                    .setUseHardwareBatchingIfSupported(false)
                    .build();
            final List<ScanFilter> filters = new ArrayList<>();
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(getFilterUUID())).build());
            scanner.startScan(filters, settings, scanCallback);

            mIsScanning = true;
            // Drops any earlier pending timeout so a restarted scan gets a full SCAN_DURATION.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> {
                if (mIsScanning) {
                    stopScan();

                }
            }, SCAN_DURATION);
        }
    }

    /**
     * Delivered on the main thread, so the dialogs and views can be touched directly; the event
     * object is cast to String, so any other payload type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier event) {
        String str = (String) event.getObject();

        // Uploads a measurement for archiveId with the current time in milliseconds as a string
        // and the fixed values 38.76 and 36.88; on success it posts a refresh event of type "1"
        // and finishes.
        if (str.equals("第二个页面连接成功")) {
            long currentTimeMillis = System.currentTimeMillis();
            Double d = 38.76;
            Double d1 = 36.88;
            Log.d("qwera", "change:arc_id:" + archiveId);
            mViewModel.addMeasure(archiveId, "", "" + currentTimeMillis, d, d1, new BaseObserver<BaseModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Hands the subscription to the base activity through addDisposable.
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseModel baseModel) {
                    // This closes the waiting dialog opened on list item click (the QR path opens
                    // none), then asks other screens to refresh before closing this one.
                    if (mWaitingDialog != null) mWaitingDialog.dismiss();
                    EventBusCarrier eventBusCarrier = new EventBusCarrier();
                    eventBusCarrier.setEventType("1");
                    eventBusCarrier.setObject("去刷新");
                    EventBus.getDefault().post(eventBusCarrier);
                    finish();

                }
            });

        } else if (str.equals("扫描到结果0")) {
            // Same upload as above, but on success it waits 2500 ms, then bonds or connects the
            // device whose address is stored under "scan_mac".
            Double d = 38.76;
            Double d1 = 36.88;
            long currentTimeMillis = System.currentTimeMillis();
            mViewModel.addMeasure(archiveId, "", "" + currentTimeMillis, d, d1, new BaseObserver<BaseModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseModel baseModel) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            SharedPreferences sharedPreferences = getSharedPreferences("mySP", MODE_PRIVATE);
                            String scan_str = sharedPreferences.getString("scan_mac", "");

                            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            Log.d("lll", scan_str);
                            // An invalid stored address makes getRemoteDevice throw; that
                            // exception and any reflection failure are caught below and only
                            // printed.
                            try {
                                //获取蓝牙设备
                                BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(scan_str);
                                //判断设备是否绑定
                                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                                    //未绑定，通过反射绑定设备
                                    //获取到BluetoothDevice的createBond方法
                                    Method method = BluetoothDevice.class.getMethod("createBond");
                                    SharedPreferences read = getSharedPreferences("mySP", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = read.edit();
                                    editor.putString("device_mac", scan_str);
                                    editor.commit();
                                    Log.e("TAG", "开始配对");
                                    //反射调用
                                    method.invoke(mBluetoothAdapter.getRemoteDevice(scan_str));
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mService.connect(mBluetoothAdapter.getRemoteDevice(scan_str), null);
                                            EventBusCarrier eventBusCarrier = new EventBusCarrier();
                                            eventBusCarrier.setEventType("1");
                                            eventBusCarrier.setObject("去刷新");
                                            EventBus.getDefault().post(eventBusCarrier);
                                            finish();
                                        }
                                    }, 2000);
                                } else {
                                    // An already bonded device is saved, connected and followed by
                                    // the refresh event and finish without delay.
                                    SharedPreferences read = getSharedPreferences("mySP", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = read.edit();
                                    editor.putString("device_mac", scan_str);
                                    editor.commit();
                                    mService.connect(mBluetoothAdapter.getRemoteDevice(scan_str), null);
                                    EventBusCarrier eventBusCarrier = new EventBusCarrier();
                                    eventBusCarrier.setEventType("1");
                                    eventBusCarrier.setObject("去刷新");
                                    EventBus.getDefault().post(eventBusCarrier);
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, 2500);

                }
            });


        }
    }


    /**
     * Undoes onCreateView's EventBus registration and onInitialize's receiver registration;
     * stopScan is a no-op unless a scan is running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregister broadcast listeners
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        // Ensure BLE scan is stopped when activity is destroyed
        stopScan();
    }

    /**
     * Joins the integers with commas and no trailing comma, for example [4, 9] becomes "4,9"; an
     * empty list gives "".
     */
    public static String toString0(List<Integer> stringList) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            result.append(stringList.get(i));
            if (i != stringList.size() - 1) {//如果不是最后一个要添加,
                result.append(',');
            }
        }
        return result.toString();
    }

    /**
     * Same join for strings; together with split(",") in the click listener it round-trips the
     * share-id preferences.
     */
    public static String toString1(List<String> stringList) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            result.append(stringList.get(i));
            if (i != stringList.size() - 1) {//如果不是最后一个要添加,
                result.append(',');
            }
        }
        return result.toString();
    }

    /**
     * Called from initData between obtaining the view model and binding it; its body is empty.
     */
    private void getData() {
    }

}
