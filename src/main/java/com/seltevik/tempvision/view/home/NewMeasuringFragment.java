/*
 * Shows live body temperature read from Bluetooth LE advertisements of the device bound to the
 * user's default archive, and drives recording sessions on the server. initData loads the display
 * unit and the default archive. getDefaultDoc then sets a name and MAC scan rule and starts a
 * one-second timer, and every fifth tick runs a five-second scan whose onScanning decodes
 * temperature and battery from the raw scan record. While isStartUpload is set, each reading also
 * goes through vibration, sound and dialog alarms and is published over MQTT against reportId.
 * EventBus messages from elsewhere handle logout, unbinding, unit changes and remote sharing,
 * during which server-pushed readings replace local ones on screen.
 */
package com.seltevik.tempvision.view.home;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.adapter.UserDocListDialogAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.constant.Constant;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.DefaultEntity;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.data.entity.GetEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.FragmentNewMeasuringBinding;
import com.seltevik.tempvision.mqtt.MqttManager;
import com.seltevik.tempvision.mqtt.MyMqttService;
import com.seltevik.tempvision.mqtt.data.DownloadTempEntity;
import com.seltevik.tempvision.mqtt.data.MqttSendBaseModel;
import com.seltevik.tempvision.mqtt.data.ShareEntity;
import com.seltevik.tempvision.mqtt.data.UploadTempEntity;
import com.seltevik.tempvision.util.CustomOperateDialog3;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.JsonUtil;
import com.seltevik.tempvision.util.ScanRecordUtils;
import com.seltevik.tempvision.util.SoundPlayUtils;
import com.seltevik.tempvision.util.SwitchTempUtil;
import com.seltevik.tempvision.util.TimeUtils;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.mine.NewEditDocActivity;
import com.seltevik.tempvision.view.report.ReportDetailActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.CustomDialog;
import com.seltevik.tempvision.widget.GradientColorTextView;
import com.seltevik.tempvision.widget.RoundImageView;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Session state lives in plain fields shared by the timer ticks, the scan callbacks, click
 * handlers and EventBus subscribers, all of which run on the main thread. Callbacks can arrive
 * after the view is gone, which is why several of them check views for null or call isAdded first.
 */
public class NewMeasuringFragment extends BaseFragment {
    private static final String TAG = NewMeasuringFragment.class.getSimpleName();

    private FragmentNewMeasuringBinding mBinding;
    private MainViewModel mViewModel;
    private UserDocListDialogAdapter userDocListDialogAdapter;
    /**
     * Kept so that onDestroy stops the same MQTT service that initView started.
     */
    private Intent intent;
    /**
     * The interval source built in timer(). Together with disposable, a non-null pair means the
     * timer is running and timer() does nothing.
     */
    Observable observable;
    /**
     * Subscription to the interval; the logout and unbind handlers dispose it and null both fields
     * so that a later getDefaultDoc can start a fresh timer.
     */
    Disposable disposable;
    /**
     * Seconds shown as recording time: incremented once per tick while isStartUpload is true and
     * reset to 0 on every tick while it is false.
     */
    private long timer = 0;

    @BindView(R.id.tv_ble_connect)
    TextView mBleConnectState;
    @BindView(R.id.tv_ble_power_number)
    TextView mBlePowerNumber;
    @BindView(R.id.iv_ble_power_img)
    ImageView mBlePower;
    @BindView(R.id.tv_new_measuring_high_temp)
    GradientColorTextView mMeasuringHighTemp;
    @BindView(R.id.tv_new_measuring_temp)
    GradientColorTextView mMeasuringTemp;
    @BindView(R.id.tv_new_measuring_temp_unit)
    TextView mMeasuringTempUnit;
    @BindView(R.id.iv_thermometer)
    ImageView mThermometer;
    @BindView(R.id.tv_user_doc_name)
    TextView mUserDocName;

    @BindView(R.id.tv_start_gray_record_temp)
    TextView mStartGrayRecordTemp;
    @BindView(R.id.tv_start_record_temp)
    TextView mStartRecordTemp;
    @BindView(R.id.tv_start_record_time)
    TextView mRecordTime;
    @BindView(R.id.tv_stop_record_temp)
    TextView mStopRecordTemp;
    @BindView(R.id.lly_ble_state)
    LinearLayout mLlyShowBleState;
    @BindView(R.id.rly_ble_is_connect_state)
    RelativeLayout mRlyIsShowConnect;
    @BindView(R.id.lly_root)
    LinearLayout mRoot;
    @BindView(R.id.iv_measuring_set)
    ImageView mMeasuringSet;
    @BindView(R.id.lly_home_temp)
    LinearLayout mHomeTemp;
    @BindView(R.id.tv_shareing)
    TextView mShareing;
    @BindView(R.id.tv_cancel_shareing)
    TextView mCancelShareing;
    @BindView(R.id.iv_switch_doc)
    ImageView ivSwitchDoc;
    @BindView(R.id.riv_user_doc_pic)
    RoundImageView mUserDocPic;


    /**
     * True means the next tap on the state area opens the connection panel; each tap on that area
     * flips it.
     */
    private boolean isShowConnectBle = true;
    /**
     * Wall-clock milliseconds at which the server confirmed a start, 0 when no session is running.
     * The stop button compares it with 3 minutes and the low-temperature checks with 5 minutes.
     */
    private long startTime = 0;
    /**
     * Always held in Celsius as decoded from the scan record; the unit handlers convert it only
     * for display.
     */
    private float mCurrentTemp = 0;//实时温度
    /**
     * Running maximum in Celsius, raised only by showMeasuringUi, so shared readings feed it too.
     * Stopping a recording does not reset it; only the logout and unbind events do.
     */
    private float mHighTemp = 0;//最高温度
    private float mLowTemp = 0;//最低温度
    /**
     * Set from each default-archive load; sent to startMeasure and passed to ShareActivity.
     */
    private int archiveId;//档案id
    /**
     * Report number parsed from the startMeasure response. It keys every MQTT reading, the high
     * and low updates, getFinished and the report screen.
     */
    private int reportId;
    /**
     * MAC of the bound device from the default archive, used in the scan rule and sent with
     * startMeasure.
     */
    private String mac;//设备mac
    private CustomDialog DisconnectDialog;//没有搜索到蓝牙对话框
    /**
     * Placement of the settings bubble relative to the settings icon.
     */
    private BubbleDialog.Position mPosition = BubbleDialog.Position.BOTTOM;
    /**
     * True from a successful startMeasure response until a successful getFinished response, or
     * until onDestroy. It gates alarms, MQTT upload and the recording clock.
     */
    private boolean isStartUpload = false;//记录体温记录
    /**
     * Set by each GET_SHARE_REAL_DATA push and cleared by the cancel button or the cancel event.
     * While set, local scan readings no longer reach the display.
     */
    private boolean isShareing = false;//分享体温记录
    private long shareTimer = 0;
    /**
     * Archive id received with PUSH_SHARE_RECORD; null until such a message arrives.
     */
    private Integer shareArchiveId;//分享的档案id
    /**
     * Reading that last raised a high vibration or sound; 0 means none since the last reset. A new
     * high alert then needs a reading at least HALF_TEMP above it.
     */
    private float lastHighTemp = 0;//上次高体温 默认是0
    /**
     * Reading that last raised a low vibration or sound, with the same 0 meaning and the same
     * upward HALF_TEMP comparison.
     */
    private float lastLowTemp = 0;//上次低体温 默认是0
    /**
     * Reading that last opened the high dialog. Confirming the dialog sets it back to 0, so the
     * next reading at or above the threshold opens it again.
     */
    private float lastHighDialogTemp = 0;//上次高体温 默认是0
    /**
     * Set to 1 when the low dialog opens and back to 0 when a recording stops, so the low dialog
     * opens at most once per session.
     */
    private int showLowNumber = 0;//只弹出一次
    /**
     * Same once-per-session flag for the device-off dialog, set when that dialog opens.
     */
    private int showBleLeaveNumber = 0;//只弹出一次
    private float lastLowDialogTemp = 0;//上次低体温 默认是0
    /**
     * showMeasuringUi writes the numbers only when this is 1 or 2.
     */
    private int setTempUnit = 1;//默认是摄氏度 1摄氏度2 华氏度

    /**
     * Stores the given string under the key "data" in the fragment arguments.
     */
    public static Fragment newInstance(String data) {
        NewMeasuringFragment fragment = new NewMeasuringFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_measuring;
    }

    /**
     * Inflates the data-binding layout without attaching it and binds the view model shared with
     * MainActivity, so setting mDefaultEntity in getDefaultDoc refreshes the bound layout fields.
     */
    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentNewMeasuringBinding.inflate(inflater, container, false);
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * Starts the MQTT service for the fragment's lifetime and prompts for Bluetooth if it is off.
     */
    @Override
    protected void initView(View view) {
        Log.i("MainActivity", "=======NewMeasuringFragment==========>initView");
        super.initView(view);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //适配8.0
        intent = new Intent(getActivity(), MyMqttService.class);
        // From Android 8.0 a service started from the background must go through
        // startForegroundService; earlier versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i("MainActivity", "=======8.0后==========>initView");
            mContext.startForegroundService(intent);//服务连接
        } else {
            Log.i("MainActivity", "=======8.0前==========>initView");
            mContext.startService(intent);//服务连接
        }
        // Only the prompt depends on this check; archive loading and scanning start in initData
        // whether Bluetooth is on or not.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            ShowBleDialog();
        }

    }

    /**
     * 蓝牙开关提示
     */
    public void ShowBleDialog() {
        CustomDialog dialog4 = new CustomDialog(getActivity(), R.layout.dialog_bluetooth4, true);
        dialog4.showDialog();

        TextView dialog4_cancel = dialog4.findViewById(R.id.cancel);
        dialog4_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog4.dismissDialog();
            }
        });

        TextView dialog4_agree = dialog4.findViewById(R.id.agree);
        dialog4_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Checked again because Bluetooth may have been switched on while the dialog was
                // showing.
                if (!mBluetoothAdapter.isEnabled()) {
                    mBluetoothAdapter.enable();
                }
                dialog4.dismissDialog();
            }
        });
    }

    /**
     * Loads the saved unit and then the default archive, whose response starts the scan timer.
     */
    @Override
    protected void initData() {
        Log.i("MainActivity", "=======NewMeasuringFragment==========>initData");
        super.initData();
        // A stored 0 means no unit was ever saved, so the Celsius default of 1 stays; a stored 2
        // switches to Fahrenheit.
        if (spUtils.getInt(getActivity(), "setTempUnit", 0) != 0) {
            setTempUnit = spUtils.getInt(getActivity(), "setTempUnit", 0);
        }
        getDefaultDoc();
    }

    /**
     * 定时器
     */
    private void timer() {
        // Both fields set means a timer already runs; a second subscription would double the scans
        // and the clock speed.
        if (null != observable && null != disposable) {
            return;
        }
        observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        disposable = observable.subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (isStartUpload) {
                    // Post-increment shows the value before adding one, so the first recording
                    // tick shows 0 seconds and the next shows 1, after which timer holds 2.
                    long rTime = timer++;
                    Log.d(TAG, ", isStartUpload  accept aLong ==if== " + aLong + ", " + "rTime = " + rTime);
                    if (null != mRecordTime) {
                        mRecordTime.setText(TimeUtils.secondTime(rTime));
                    }
                } else {
                    Log.d(TAG, ", isStartUpload  accept aLong ==else== " + aLong);
                    // Keeps the clock at zero between recordings, so a new session counts from 0
                    // again.
                    timer = 0;
                    if (null != mRecordTime) {
                        mRecordTime.setText(TimeUtils.secondTime(timer));
                    }
                }
                // Ticks 0, 5, 10 and so on start a scan; with the 5000 ms timeout from
                // initScanRule each scan has ended by the time the next one starts.
                if (aLong % 5 == 0) startScan();

                Log.d(TAG, ", " + "accept  accept aLong = " + aLong + ", timer = " + timer);
            }
        });
    }

    @OnClick({R.id.lly_measuring_select_doc, R.id.lly_ble_state1, R.id.fly_measuring_set, R.id.tv_start_gray_record_temp,
            R.id.tv_cancel_shareing, R.id.tv_start_record_temp, R.id.tv_stop_record_temp, R.id.lly_root, R.id.lly_home_temp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The gray start button is shown while the last scan found no device, so a tap only
            // explains that no device is connected.
            case R.id.tv_start_gray_record_temp:
                ToastUtils.showNormal("你还未连接设备哦!");
                break;
            case R.id.lly_measuring_select_doc:
                // Archive switching is refused while sharing or recording, since both tie the
                // screen to one archive.
                if (isShareing) {
                    ToastUtils.showNormal("您正在分享中不能切换档案哦!");
                } else {
                    if (isStartUpload) {
                        ToastUtils.showNormal("您正在测量中不能切换档案哦!");
                    } else {
                        showUserDocDialog();
                    }
                }
                break;
            case R.id.fly_measuring_set:
                CustomOperateDialog3 operateDialog4 = new CustomOperateDialog3(mContext);
                operateDialog4.setPosition(mPosition).setClickedView(mMeasuringSet);
                operateDialog4.setClickListener(new CustomOperateDialog3.OnClickCustomButtonListener() {

                    @Override
                    public void onClick(String operate) {
                        // The bubble reports the label of the tapped item, so the choice is
                        // matched against the same string resources it shows.
                        if (operate.equals(getString(R.string.tab_1_set))) {
                            operateDialog4.dismiss();
                            ((BaseActivity) getActivity()).startActivity(NewMeasuringSetActivity.class);
                        }
                        if (operate.equals(getString(R.string.tab_1_remote_share))) {
                            // Remote sharing is offered only during a recording and passes the
                            // current archiveId; otherwise a dialog explains that.
                            if (isStartUpload) {
                                operateDialog4.dismiss();
                                Intent intent = new Intent(getActivity(), ShareActivity.class);
                                intent.putExtra("archiveId", archiveId);
                                startActivity(intent);
                            } else {
                                ShowRemoteShareDialog();
                            }
                        }
                    }

                });
                operateDialog4.show();
                break;
            case R.id.lly_ble_state1:
                // The panel slides in with an animation when opened and is hidden with its
                // animation cleared when closed.
                if (isShowConnectBle) {
                    mRlyIsShowConnect.setVisibility(View.VISIBLE);
                    Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.img_time_out);//加载动画类文件
                    mLlyShowBleState.startAnimation(loadAnimation);//为动画视图startAnimation
                } else {
                    mRlyIsShowConnect.setVisibility(View.GONE);
                    mLlyShowBleState.clearAnimation();
                }
                isShowConnectBle = !isShowConnectBle;
                break;
            case R.id.lly_root:
                // A tap anywhere on the root hides the panel as well.
                mRlyIsShowConnect.setVisibility(View.GONE);
                mLlyShowBleState.clearAnimation();
                break;
            case R.id.tv_start_record_temp:
                startMeasuringRecord();
                break;
            case R.id.tv_stop_record_temp:
                // Elapsed whole seconds since the confirmed start; under 180 the user must
                // confirm, and confirming ends the session without opening a report. Example: a
                // start 100 s ago gives 100, below 180, so the dialog opens.
                long stopTime = System.currentTimeMillis();
                long rTime = (stopTime - startTime) / 1000;
                if (rTime < 3 * 60) {
                    showThreeDialog();
                } else {
                    stopMeasuringRecord(true);
                }
                break;
            case R.id.tv_cancel_shareing:
                // Leaving share mode restores the controls that GET_SHARE_REAL_DATA hid. The start
                // button comes back as for any scan, when the bound device is found.
                isShareing = false;
                mShareing.setVisibility(View.GONE);
                mLlyShowBleState.setVisibility(View.VISIBLE);
                mCancelShareing.setVisibility(View.GONE);
                mMeasuringSet.setVisibility(View.VISIBLE);
                ivSwitchDoc.setVisibility(View.VISIBLE);
                // Tells other subscribers that sharing was cancelled here. This fragment's own
                // handleEvent has no case for this object text, so the post changes nothing here.
                EventBusCarrier eventBusCarrier7 = new EventBusCarrier();
                eventBusCarrier7.setEventType("777777");
                eventBusCarrier7.setObject("主动取消远程分享");
                EventBus.getDefault().post(eventBusCarrier7);

                // The server is told with the id received in PUSH_SHARE_RECORD. Once it has let go
                // of the share, shareExit reloads the default archive, because getShareDoc
                // overwrote the name and picture with the shared archive's.
                shareExit(shareArchiveId);//退出分享调用接口
                break;
            case R.id.lly_home_temp:
                // Shows the bound device MAC as a toast.
                ToastUtils.showLong(mac);
                break;
            default:
                break;
        }
    }

    /**
     * 扫描,返回温度信息
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                Log.i("startScan", "onScanStarted 当前时间" + TimeUtils.millis2String(System.currentTimeMillis()));
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                Log.i("onScanning", "onScanning 当前时间" + TimeUtils.millis2String(System.currentTimeMillis()));
                if (null != bleDevice) {
                    // Temperature and battery are both decoded from the hex form of the raw
                    // advertisement bytes.
                    Float mCurrentTemp1 = ScanRecordUtils.getCurrentTemp(ScanRecordUtils.bytesToHex(bleDevice.getScanRecord()));
                    mCurrentTemp = mCurrentTemp1;
                    // The battery text is parsed as an integer; text that is not a number throws
                    // NumberFormatException inside the scan callback.
                    int getBatteryValue = Integer.parseInt(ScanRecordUtils.getBatteryValue(ScanRecordUtils.bytesToHex(bleDevice.getScanRecord())));
                    // The reading is still stored in mCurrentTemp while sharing, so a later unit
                    // switch redisplays the local value.
                    if (!isShareing) {
                        showMeasuringUi(mCurrentTemp1, getBatteryValue);
                    }
                    // Alarms run before the upload, and all three steps see the same reading.
                    if (isStartUpload) {

                        setTempWarning(mCurrentTemp1);
                        showTempWarningDialog(mCurrentTemp1);

                        Log.i("onScanning", "onScanning 当前时间  uploadTempToService" +
                                TimeUtils.millis2String(System.currentTimeMillis()));
                        // Going through toString keeps the decimal text, so 36.6f becomes 36.6
                        // rather than the widened 36.599998...; the device timestamp goes out as
                        // the reading time.
                        uploadTempToService(Double.parseDouble(mCurrentTemp1.toString()), bleDevice.getTimestampNanos());
                    }


                    Log.i(TAG, "bleDevice " +
                            " name =  " + bleDevice.getName() + ", " +
                            "Mac = " + bleDevice.getMac() + ", " +
                            " 温度 =  " + ScanRecordUtils.getCurrentTemp(ScanRecordUtils.bytesToHex(bleDevice.getScanRecord())) + ", " +
                            " 时间 =  " + TimeUtils.millis2String(bleDevice.getTimestampNanos())
                    );
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.i("startScan", "onScanFinished 当前时间" + TimeUtils.millis2String(System.currentTimeMillis())
                        + ", scanResultList.size() = " + scanResultList.size());
                // A non-empty result means the bound device was seen within the 5 s window, so
                // recording may start, unless a session is already running.
                if (scanResultList.size() > 0) {
                    // The callback can arrive after the fragment left its activity, hence isAdded.
                    // The start button is enabled only outside a recording, so a running session
                    // keeps its stop button.
                    if (null != mStartGrayRecordTemp && null != mStartRecordTemp && isAdded() && !isStartUpload) {
                        mStartGrayRecordTemp.setVisibility(View.GONE);
                        mStartRecordTemp.setVisibility(View.VISIBLE);
                    }
                    // Logs every field decoded from the first result's scan record.
                    Log.i(TAG, "onScanFinished " + "getScanRecord = " + ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord()) + ", " +
                            "= getRssi = " + scanResultList.get(0).getRssi() + "," +
                            "getMac =  " + ScanRecordUtils.getMac(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())) + ", " +
                            "getDeviceState = " + ScanRecordUtils.getDeviceState(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())) + ", " +
                            "getFirstTemp = " + ScanRecordUtils.getFirstTemp(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())) + ", " +
                            "getSecondTemp =  " + ScanRecordUtils.getSecondTemp(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())) + "," +
                            "getCurrentTemp =" + ScanRecordUtils.getCurrentTemp(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())) + ", " +
                            "getSoftwareVersions = " + ScanRecordUtils.getSoftwareVersions(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())) + ", " +
                            "getHardwareVersions = " + ScanRecordUtils.getHardwareVersions(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())) + ", " +
                            "getBatteryValue = " + ScanRecordUtils.getBatteryValue(ScanRecordUtils.bytesToHex(scanResultList.get(0).getScanRecord())));
                } else {
                    // An empty result means the device was not seen within the 5 s window; the
                    // screen shows disconnected and a placeholder battery of 10, and the toast
                    // repeats after every failed scan.
                    if (isAdded()) {
                        mBleConnectState.setText(getString(R.string.tab_1_ble_disconnect));
                        mBlePowerNumber.setText("10%");
                        mBlePower.setImageLevel(10);

                        // A running recording keeps its stop button; otherwise the gray start
                        // button returns.
                        if (!isStartUpload) {
                            mStartGrayRecordTemp.setVisibility(View.VISIBLE);
                            mStartRecordTemp.setVisibility(View.GONE);
                        }
                        ToastUtils.showNormal("没有搜索到蓝牙设备,请检查设备是否开启或已超出蓝牙范围");
                    }
                }
            }
        });
    }

    /**
     * 没有搜索到蓝牙
     */
    public void ShowBleDisconnectDialog() {
        DisconnectDialog = new CustomDialog(getActivity(), R.layout.dialog_one_srue, true);
        DisconnectDialog.showDialog();
        TextView dialog1_contect1 = DisconnectDialog.findViewById(R.id.dialog1_contect1);
        dialog1_contect1.setText("没有搜索到蓝牙设备,请检查设备是否开启或已超出蓝牙范围");
        TextView dialog1_contect2 = DisconnectDialog.findViewById(R.id.dialog1_contect2);
        dialog1_contect2.setVisibility(View.GONE);

        TextView dialog1_agree1 = DisconnectDialog.findViewById(R.id.dialog1_agree1);
        dialog1_agree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisconnectDialog.dismissDialog();
            }
        });
    }

    /**
     * 测量未达到3分钟弹出框
     */
    public void showThreeDialog() {
        CustomDialog dialog2 = new CustomDialog(getActivity(), R.layout.dialog_two_sure, true);
        dialog2.showDialog();
        TextView dialog2_content_1 = dialog2.findViewById(R.id.dialog_content_1);
        dialog2_content_1.setText("测量未达到3分钟不会生成测量报告,是否结束测量?");
        TextView dialog2_content_2 = dialog2.findViewById(R.id.dialog_content_2);
        dialog2_content_2.setVisibility(View.GONE);

        TextView dialog_cancel = dialog2.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismissDialog();
            }
        });
        TextView dialog_agree = dialog2.findViewById(R.id.dialog_agree);
        dialog_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismissDialog();
                stopMeasuringRecord(false);
            }
        });
    }

    /**
     * 未正在测量时分享弹出框
     */
    public void ShowRemoteShareDialog() {
        CustomDialog dialog1 = new CustomDialog(getActivity(), R.layout.dialog_one_srue, true);
        dialog1.showDialog();

        TextView dialog1_contect1 = dialog1.findViewById(R.id.dialog1_contect1);
        dialog1_contect1.setText("只有在测量中才可以远程分享哦");
        TextView dialog1_contect2 = dialog1.findViewById(R.id.dialog1_contect2);
        dialog1_contect2.setVisibility(View.GONE);

        TextView dialog1_agree1 = dialog1.findViewById(R.id.dialog1_agree1);
        dialog1_agree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismissDialog();
            }
        });
    }

    /**
     * 体温升高报警
     */
    private void showTempWarningDialog(float cTemp) {
        boolean isFTemp = false;
        // With no saved high threshold the default HIGH_VAlUE applies. Saved unit 0 or 1 shows the
        // message in Celsius, any other value in Fahrenheit.
        if (spUtils.getString(getActivity(), "setHighTemp", "").isEmpty()) {
            // The first high dialog needs only the threshold; later ones need a reading more than
            // HALF_TEMP above the reading that opened the last one, unless confirming reset it to
            // 0.
            if (lastHighDialogTemp == 0 || cTemp - lastHighDialogTemp > Constant.HALF_TEMP) {
                if (cTemp >= Constant.HIGH_VAlUE) {
                    lastHighDialogTemp = cTemp;
                    if (spUtils.getInt(getActivity(), "setTempUnit", 0) == 0 ||
                            spUtils.getInt(getActivity(), "setTempUnit", 0) == 1) {
                        TempHighDialog(cTemp, false);
                    } else {
                        TempHighDialog(cTemp, true);
                    }
                }
            }
        } else {
            // The threshold is the number before the unit sign: "38.5℃" gives 38.5, "100.4℉" 100.4.
            Float dTemp = Float.parseFloat(spUtils.getString(getActivity(), "setHighTemp", "").split("[℃℉]")[0]);
            // Values above 45 are read as Fahrenheit and converted before comparing with the
            // Celsius reading, and the message is then shown in Fahrenheit. Example: "38.5℃" stays
            // 38.5, while "100.4℉" gives 100.4, above 45, and is converted.
            if (dTemp > 45) {
                isFTemp = true;
                dTemp = SwitchTempUtil.FToC(dTemp);
                Log.i(TAG, "showTempWarningDialog " + " 45 " + " 高温 ==if== " + cTemp + ", isFTemp = " + isFTemp);
            }

            if (lastHighDialogTemp == 0 || cTemp - lastHighDialogTemp > Constant.HALF_TEMP) {
                if (cTemp >= dTemp) {
                    lastHighDialogTemp = cTemp;
                    Log.i(TAG, "showTempWarningDialog " + "TempHighDialog " + " 高温 ==if== " + cTemp + ", isFTemp = " + isFTemp);
                    TempHighDialog(cTemp, isFTemp);
                }
            }
        }
        //测量时间大于5分钟且没有弹出过低温提示,
        if ((System.currentTimeMillis() - startTime) / 1000 > 5 * 60 && showLowNumber == 0) {
            if (spUtils.getString(getActivity(), "setLowTemp", "").isEmpty()) {
                if (cTemp <= Constant.LOW_VAlUE) {
                    if (spUtils.getInt(getActivity(), "setTempUnit", 0) == 0 ||
                            spUtils.getInt(getActivity(), "setTempUnit", 0) == 1) {
                        TempLowDialog(cTemp, false);
                    } else {
                        TempLowDialog(cTemp, true);
                    }
                }
            } else {
                // Same threshold parsing as for the high dialog, with the same 45 split between
                // units.
                Float dTemp1 = Float.parseFloat(spUtils.getString(getActivity(), "setLowTemp", "").split("[℃℉]")[0]);
                // Reset because the high branch above may have set it for a Fahrenheit high
                // threshold.
                isFTemp = false;
                if (dTemp1 > 45) {
                    isFTemp = true;
                    dTemp1 = SwitchTempUtil.FToC(dTemp1);
                    Log.i(TAG, "showTempWarningDialog " + " 45 " + " 低温 ==if== " + cTemp);
                }
                if (cTemp <= dTemp1) {
                    Log.i(TAG, "showTempWarningDialog " + "TempLowDialog " + " 低温 ==if== " + cTemp + ", isFTemp = " + isFTemp);
                    TempLowDialog(cTemp, isFTemp);
                }
            }

        } else {//体温低于32度且设备脱落
            if ((System.currentTimeMillis() - startTime) / 1000 > 5 * 60 && cTemp < 32 && showBleLeaveNumber == 0) {
                ShowBleLeaveDialog();
            }
        }

    }

    /**
     * 体温脱落
     */
    public void ShowBleLeaveDialog() {
        CustomDialog dialog1 = new CustomDialog(getActivity(), R.layout.dialog_one_srue, true);
        dialog1.showDialog();
        showBleLeaveNumber = 1;
        TextView dialog1_contect1 = dialog1.findViewById(R.id.dialog1_contect1);
        dialog1_contect1.setText("请检查体温贴是否脱落或你已远离设备");
        TextView dialog1_contect2 = dialog1.findViewById(R.id.dialog1_contect2);
        dialog1_contect2.setVisibility(View.GONE);

        TextView dialog1_agree1 = dialog1.findViewById(R.id.dialog1_agree1);
        dialog1_agree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismissDialog();
            }
        });
    }

    /**
     * 温度预警  震动和提示音
     * 如果设置过高温或低温，按设定值报警，否则按默认值报警
     */
    private void setTempWarning(Float cTemp) {
        // Four independent blocks follow: high vibration, high sound, low vibration, low sound.
        // The sound blocks compare with the alerted values as they were before the vibration
        // blocks updated them, so both act on the same reading.
        float soundHighTemp = lastHighTemp, soundLowTemp = lastLowTemp;
        // High vibration: the first alert needs only cTemp at or above the threshold; later ones
        // need a rise of at least HALF_TEMP above lastHighTemp.
        if (spUtils.getBoolean(getActivity(), "setVibrator", true)) { //震动
            if (spUtils.getString(getActivity(), "setHighTemp", "").isEmpty()) {//温度是否设置过
                Log.i(TAG, "setTempWarning " + "未设置 " + "高温震动 " + "currentTemp " + cTemp);
                if (lastHighTemp == 0 || cTemp - lastHighTemp >= Constant.HALF_TEMP) {
                    if (cTemp >= Constant.HIGH_VAlUE) {
                        lastHighTemp = cTemp;
                        // The pattern waits 100 ms, vibrates 2000 ms, pauses 100 ms and vibrates
                        // 2000 ms again, about 4.2 s in all.
                        Vibrator vibrator38 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator38.vibrate(new long[]{100, 2000, 100, 2000}, -1);//−1不重复，非−1为从pattern的指定下标开始重复
                    }
                }
            } else {
                String highTemp = spUtils.getString(getActivity(), "setHighTemp", "");
                Float hTemp = Float.parseFloat(highTemp.split("[℃℉]")[0]);
                Log.i(TAG, "setTempWarning " + "设置过 " + "高温震动" + "currentTemp = " + cTemp
                        + ", " + "highTemp = " + highTemp + ", " + "hTemp = " + hTemp);
                if (hTemp > 45) {
                    hTemp = SwitchTempUtil.FToC(hTemp);
                    Log.i(TAG, "setTempWarning " + "设置过 " + "高温震动" + "currentTemp ==if== " + cTemp
                            + ", " + "highTemp = " + highTemp + ", " + "hTemp = " + hTemp);
                }

                if (lastHighTemp == 0 || cTemp - lastHighTemp >= Constant.HALF_TEMP) {
                    if (cTemp >= hTemp) {
                        lastHighTemp = cTemp;
                        Vibrator vibrator38 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator38.vibrate(new long[]{100, 2000, 100, 2000}, -1);//−1不重复，非−1为从pattern的指定下标开始重复
                    }
                }
            }
        }
        // High sound uses the pre-update copy, so a reading that just vibrated still plays, and it
        // sets lastHighTemp too, so either block raises the bar for the next reading.
        if (spUtils.getBoolean(getActivity(), "setWarningMusic", true)) {//语音提示
            if (spUtils.getString(getActivity(), "setHighTemp", "").isEmpty()) {//温度是否设置过
                Log.i(TAG, "setTempWarning " + "未设置 " + "高温提示音 " + "currentTemp " + cTemp);
                if (soundHighTemp == 0 || cTemp - soundHighTemp >= Constant.HALF_TEMP) {
                    if (cTemp >= Constant.HIGH_VAlUE) {
                        SoundPlayUtils.play(1);//声音提示
                        lastHighTemp = cTemp;
                    }
                }
            } else {
                String highTemp = spUtils.getString(getActivity(), "setHighTemp", "");
                Float hTemp = Float.parseFloat(highTemp.split("[℃℉]")[0]);
                Log.i(TAG, "setTempWarning " + "设置过 " + "高温提示音 " + "currentTemp " + cTemp + ", "
                        + "highTemp = " + highTemp + ", " + "hTemp = " + hTemp);
                if (hTemp > 45) {
                    hTemp = SwitchTempUtil.FToC(hTemp);
                    Log.i(TAG, "setTempWarning " + "设置过 " + "高温提示音 " + "currentTemp ==if== " + cTemp + ", "
                            + "highTemp = " + highTemp + ", " + "hTemp = " + hTemp);
                }

                if (soundHighTemp == 0 || cTemp - soundHighTemp >= Constant.HALF_TEMP) {
                    if (cTemp >= hTemp) {
                        lastHighTemp = cTemp;
                        SoundPlayUtils.play(1);//声音提示
                    }
                }
            }
        }
        // Low vibration: cTemp must be at or below the threshold, and after the first alert the
        // difference cTemp - lastLowTemp, measured upward, must reach HALF_TEMP.
        if (spUtils.getBoolean(getActivity(), "setVibrator", true)) { //震动
            if (spUtils.getString(getActivity(), "setLowTemp", "").isEmpty()) {//温度是否设置过
                Log.i(TAG, "setTempWarning " + "未设置 " + "低温震动 " + "currentTemp = " + cTemp);
                if (lastLowTemp == 0 || cTemp - lastLowTemp >= Constant.HALF_TEMP) {
                    if (cTemp <= Constant.LOW_VAlUE) {
                        lastLowTemp = cTemp;
                        Vibrator vibrator36 = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator36.vibrate(new long[]{100, 2000, 100, 2000}, -1);//−1不重复，非−1为从pattern的指定下标开始重复
                    }
                }
            } else {
                String lowTemp = spUtils.getString(getActivity(), "setLowTemp", "");
                Float lTemp = Float.parseFloat(lowTemp.split("[℃℉]")[0]);
                Log.i(TAG, "setTempWarning " + "设置过 " + "低温震动 " + "currentTemp = " + cTemp + ", " +
                        "lowTemp = " + lowTemp + ", " + "lTemp = " + lTemp);
                if (lTemp > 45) {
                    lTemp = SwitchTempUtil.FToC(lTemp);
                    Log.i(TAG, "setTempWarning " + "设置过 " + "低温震动 " + "currentTemp ==if== " + cTemp + ", " +
                            "lowTemp = " + lowTemp + ", " + "lTemp = " + lTemp);
                }

                if (lastLowTemp == 0 || cTemp - lastLowTemp >= Constant.HALF_TEMP) {
                    if (cTemp <= lTemp) {
                        lastLowTemp = cTemp;
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(new long[]{100, 2000, 100, 2000}, -1);//−1不重复，非−1为从pattern的指定下标开始重复
                    }
                }
            }

        }
        // Low sound, compared with the pre-update copy soundLowTemp for the same reason as the
        // high sound block.
        if (spUtils.getBoolean(getActivity(), "setWarningMusic", true)) {//语音提示
            if (spUtils.getString(getActivity(), "setLowTemp", "").isEmpty()) {//温度是否设置过
                Log.i(TAG, "setTempWarning " + "未设置 " + "低温提示音 " + "currentTemp = " + cTemp);
                if (soundLowTemp == 0 || cTemp - soundLowTemp >= Constant.HALF_TEMP) {
                    if (cTemp <= Constant.LOW_VAlUE) {
                        lastLowTemp = cTemp;
                        SoundPlayUtils.play(1);//声音提示
                    }
                }
            } else {
                String lowTemp = spUtils.getString(getActivity(), "setLowTemp", "");
                Float lTemp = Float.parseFloat(lowTemp.split("[℃℉]")[0]);
                Log.i(TAG, "setTempWarning " + "设置过 " + "低温提示音 " + "currentTemp " + cTemp + ", " +
                        "lowTemp = " + lowTemp + ", " + "lTemp = " + lTemp);
                if (lTemp > 45) {
                    lTemp = SwitchTempUtil.FToC(lTemp);
                    Log.i(TAG, "setTempWarning " + "设置过 " + "低温震动 " + "currentTemp ==if== " + cTemp + ", " +
                            "lowTemp = " + lowTemp + ", " + "lTemp = " + lTemp);
                }
                if (soundLowTemp == 0 || cTemp - soundLowTemp >= Constant.HALF_TEMP) {
                    if (cTemp <= lTemp) {
                        lastLowTemp = cTemp;
                        SoundPlayUtils.play(1);//声音提示
                    }
                }
            }
        }

    }

    /**
     * 高温提示窗口
     */
    public void TempHighDialog(float cTemp, boolean isFTemp) {
        CustomDialog dialog7 = new CustomDialog(getActivity(), R.layout.dialog_high, true);
        dialog7.showDialog();
        SoundPlayUtils.play(1);//声音提示
        TextView msg = dialog7.findViewById(R.id.msg_tv);
        // The reading is in Celsius, so it is converted back when the threshold was given in
        // Fahrenheit.
        if (isFTemp) {
            msg.setText(mUserDocName.getText().toString() + "的体温已至" + SwitchTempUtil.CToF(cTemp) + "℉");
        } else {
            msg.setText(mUserDocName.getText().toString() + "的体温已至" + cTemp + "℃");
        }
        TextView confirm = dialog7.findViewById(R.id.confirm_tv);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing it lets the next reading at or above the threshold open the dialog
                // again.
                lastHighDialogTemp = 0;
                Double cTemp7 = Double.parseDouble(cTemp + "");
                Log.i(TAG, "更新高温 cTemp = " + cTemp7);
                // The reading goes up as the report's high value with the low left null; the
                // dialog closes only when the update succeeds.
                uploadHighWithLowTemp(reportId, cTemp7, null, dialog7);
            }
        });
    }

    /**
     * 低温窗口
     */
    public void TempLowDialog(float cTemp, boolean isFTemp) {
        // Opens the low dialog and marks it as shown for this session before anything else, so a
        // failure further on does not reopen it.
        CustomDialog dialog8 = new CustomDialog(getActivity(), R.layout.dialog_low, true);
        dialog8.showDialog();
        showLowNumber = 1;
        TextView msg = dialog8.findViewById(R.id.msg_tv);
        if (isFTemp) {
            msg.setText(mUserDocName.getText().toString() + "的体温已至" + SwitchTempUtil.CToF(cTemp) + "℉");
        } else {
            msg.setText(mUserDocName.getText().toString() + "的体温低至" + cTemp + "℃");
        }
        TextView confirm1 = dialog8.findViewById(R.id.confirm_tv);
        confirm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Double cTemp7 = Double.parseDouble(cTemp + "");
                Log.i(TAG, "更新低温 cTemp = " + cTemp7);
                // Sends the reading as the report's low value, with the high left null, and closes
                // the dialog on success.
                uploadHighWithLowTemp(reportId, null, cTemp7, dialog8);
            }
        });
    }

    /**
     * 展示数据
     */
    private void showMeasuringUi(Float cTemp, int getBatteryValue) {
        // Updated before the view checks, so the maximum keeps tracking even when the views are
        // gone.
        if (cTemp > mHighTemp) {
            mHighTemp = cTemp;
        }
        if (null != mMeasuringTemp && null != mMeasuringTempUnit && null != mMeasuringHighTemp &&
                null != mThermometer && null != mBleConnectState && null != mBlePowerNumber && null != mBlePower) {
            // Fahrenheit converts both the current and the highest value at display time; the
            // stored values stay Celsius.
            if (setTempUnit == 1) {
                mMeasuringTemp.setText(cTemp.toString());
                mMeasuringTempUnit.setText("℃");
                mMeasuringHighTemp.setText(mHighTemp + "℃");
            } else if (setTempUnit == 2) {
                mMeasuringTemp.setText(SwitchTempUtil.CToF(cTemp) + "");
                mMeasuringTempUnit.setText("℉");
                mMeasuringHighTemp.setText(SwitchTempUtil.CToF(mHighTemp) + "℉");
            }

            Log.i(TAG, "startScan mLastTemp = " + mHighTemp + ",mCurrentTemp = " + cTemp
                    + ",setTempUnit =  " + setTempUnit + ",华氏度 = " + SwitchTempUtil.CToF(cTemp));
            // Colour bands: 37.5 and above is high; above 36.0 and below 37.5 is normal; 36.0 and
            // below is low. Example: exactly 36.0 fails the strict comparison and shows the low
            // colours.
            if (cTemp >= (float) 37.5) {
                mThermometer.setImageResource(R.mipmap.img_high_thermometer);
                mMeasuringTemp.setTextViewColor(Color.parseColor("#FFA397"), Color.parseColor("#FF634F"));
                mMeasuringTempUnit.setTextColor(Color.parseColor("#FF634F"));
                mMeasuringHighTemp.setTextViewColor(Color.parseColor("#FFA397"), Color.parseColor("#FF634F"));
            } else if (cTemp < (float) 37.5 && cTemp > 36.0) {
                mThermometer.setImageResource(R.mipmap.img_normal_thermometer);
                mMeasuringTemp.setTextViewColor(Color.parseColor("#70DDBD"), Color.parseColor("#5BD298"));
                mMeasuringTempUnit.setTextColor(Color.parseColor("#5BD298"));
                mMeasuringHighTemp.setTextViewColor(Color.parseColor("#70DDBD"), Color.parseColor("#5BD298"));
            } else {
                mThermometer.setImageResource(R.mipmap.img_low_thermometer);
                mMeasuringTemp.setTextViewColor(Color.parseColor("#6FD1FF"), Color.parseColor("#3F8DF3"));
                mMeasuringTempUnit.setTextColor(Color.parseColor("#3F8DF3"));
                mMeasuringHighTemp.setTextViewColor(Color.parseColor("#6FD1FF"), Color.parseColor("#3F8DF3"));
            }

            mBleConnectState.setText(getString(R.string.tab_1_ble_connect));
            mBlePowerNumber.setText(getBatteryValue + "%");
            // The same percentage drives the text and the drawable level of the battery image.
            mBlePower.setImageLevel(getBatteryValue);
        }
    }

    /**
     * 显示档案  --  点击添加项时,跳转添加档案界面
     */
    public void showUserDocDialog() {
        CustomDialog dialog = new CustomDialog(getActivity(), R.layout.show_user_doc_dialog, true);
        dialog.showDialog();
        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel_uesr_doc_dialog); //设置点击事件,dialog消失

        final RecyclerView mRecyclerView = dialog.findViewById(R.id.rv_show_uesr_doc_dialog); //找到相应的view控件
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismissDialog();
            }
        });

        mViewModel.getUserDocList(new BaseObserver<List<DocListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<DocListEntity> docListEntities) {
                Log.i(TAG, "getUserDocList onNext = " + docListEntities.size());
                // An empty list gets no adapter, leaving only the close button.
                if (docListEntities.size() > 0) {
                    // Id -1000 marks the extra add entry appended last, which the click handler
                    // sends to NewEditDocActivity.
                    docListEntities.add(new DocListEntity(-1000, "添加", ""));
                    userDocListDialogAdapter = new UserDocListDialogAdapter(docListEntities);
                    //设置adapter
                    mRecyclerView.setAdapter(userDocListDialogAdapter);
                    userDocListDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            DocListEntity item = (DocListEntity) adapter.getItem(position);
                            dialog.dismissDialog();
                            if (item.getId() == -1000) {
                                ((BaseActivity) getActivity()).startActivity(NewEditDocActivity.class);
                            } else {
                                // Any other entry makes the chosen archive the default on the
                                // server.
                                changeBabyArchives(item.getId());
                            }
                        }
                    });
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 切换档案后操作
     */
    private void changeBabyArchives(Integer id) {
        mViewModel.changeArchives(id, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                getDefaultDoc();
            }

            @Override
            public void onError(Throwable t) {

                super.onError(t);
                Log.d("接口错误", "NewMeasuringFragment======changeBabyArchives======>onError");
            }
        });
    }

    /**
     * 获取默认档案
     */
    private void getDefaultDoc() {
        mViewModel.getDefaultDoc(new BaseObserver<DefaultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DefaultEntity defaultEntity) {
                mViewModel.setLoadingState(false);
                mac = defaultEntity.getMacAddress();
                Log.d("hhh", "getDefaultDoc = " + "DeviceName = " + defaultEntity.getDeviceName()
                        + ", " + "MacAddress =" + defaultEntity.getMacAddress());
                // Scanning is set up only when the archive names both a device and a MAC; timer()
                // does nothing if the clock already runs.
                if (null != defaultEntity.getDeviceName() && null != defaultEntity.getMacAddress()) {
                    initScanRule(defaultEntity.getDeviceName(), defaultEntity.getMacAddress());//扫描条件
                    timer();
                }
                archiveId = defaultEntity.getId();//档案id
                // Called on every default-archive load; its result is only logged.
                clearMagic(archiveId);
                mViewModel.mDefaultEntity.set(defaultEntity);//ui刷新
                mUserDocName.setText(defaultEntity.getBabyName());
                // An empty picture address falls back to a built-in picture chosen by sex code 10
                // or any other value; otherwise Glide loads the address.
                if (defaultEntity.getBabyHeadImg().isEmpty()) {
                    if (defaultEntity.getSex() == 10) {
                        mUserDocPic.setImageResource(R.mipmap.iv_default_doc_boy);
                    } else {
                        mUserDocPic.setImageResource(R.mipmap.iv_default_doc_girl);
                    }
                } else {
                    Glide.with((Context) mContext).load(defaultEntity.getBabyHeadImg()).into(mUserDocPic);
                }
                Log.d("hhh", defaultEntity.getBabyName());
            }

            @Override
            public void onError(Throwable t) {
                Log.d("接口错误", "NewMeasuringFragment======getDefaultDoc======>onError");
                super.onError(t);
            }

        });

    }

    /**
     * 清除磁数据
     */
    private void clearMagic(Integer archiveId) {
        Log.i(TAG, "clearMagic parameter = archiveId = " + archiveId);
        mViewModel.clearMagic(archiveId, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                Log.i(TAG, "clearMagic parameter = baseModel = " + baseModel.getData());
            }

            @Override
            public void onError(Throwable t) {
                Log.d("接口错误", "NewMeasuringFragment======clearMagic======>onError");
                super.onError(t);
            }
        });
    }

    /**
     * 初始化扫描规则
     */
    private void initScanRule(String deviceName, String deviceMac) {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, deviceName)   // 只扫描指定广播名的设备
                .setDeviceMac(deviceMac)   // 只扫描指定mac的设备
                .setAutoConnect(true)      // 连接时的autoConnect参数
                .setScanTimeOut(5000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * 结束测量
     */
    private void stopMeasuringRecord(boolean isCreateReport) {
        Log.i(TAG, "stopMeasuringRecord ====>" + reportId);
        mViewModel.getFinished(reportId, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // Resets every once-per-session alert marker, so the next recording alerts from
                // scratch.
                startTime = 0L;
                lastHighTemp = 0;//上次高体温 默认是0
                lastLowTemp = 0;//上次低体温 默认是0
                lastHighDialogTemp = 0;//上次高体温 默认是0
                lastLowDialogTemp = 0;//上次低体温 默认是0
                showLowNumber = 0;//只弹出一次
                showBleLeaveNumber = 0;//只弹出一次
                mStartRecordTemp.setVisibility(View.VISIBLE);
                mStopRecordTemp.setVisibility(View.GONE);
                // From the next tick on, timer() resets the clock to 0.
                isStartUpload = false;
                // Example: stopping at 14:05 posts an event whose type is "14:05".
                String millis2String = TimeUtils.millis2String(System.currentTimeMillis(),
                        new SimpleDateFormat("HH:mm"));
                EventBusCarrier eventBusCarrier3 = new EventBusCarrier();
                eventBusCarrier3.setEventType(millis2String);
                eventBusCarrier3.setObject("结束记录");
                EventBus.getDefault().post(eventBusCarrier3);
                // Only a stop after at least 3 minutes opens the report.
                if (isCreateReport) {
                    Intent intent = new Intent(getActivity(), ReportDetailActivity.class);
                    intent.putExtra("id", reportId);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.d("接口错误", "NewMeasuringFragment======stopMeasuringRecord======>onError");
                super.onError(t);
            }
        });
    }

    /**
     * 终端上报上传
     */
    private void uploadTempToService(Double cTemp, Long rTime) {
        MqttSendBaseModel<UploadTempEntity> entityMqttSendBaseModel = new MqttSendBaseModel<>();
        entityMqttSendBaseModel.setCmd("ADD_TEMPERATURE");
        String user_id_string = spUtils.getString(mContext, "user-id-string", "");
        entityMqttSendBaseModel.setUserId(user_id_string);
        String unique_id = spUtils.getString(mContext, "unique-id", "");
        entityMqttSendBaseModel.setUniqueId(unique_id);
        entityMqttSendBaseModel.setData(new UploadTempEntity(reportId, cTemp, rTime));

        // The whole message is serialised to JSON before sending.
        String s = JsonUtil.objectToJson(entityMqttSendBaseModel);

        Log.i(TAG, "uploadTempToService parameter = userId = " + user_id_string +
                ", UniqueId = " + unique_id);
        // QoS 2 is MQTT's exactly-once delivery level.
        MqttManager.getInstance().publish("/lvyin_topic/app_server_pro", 2, s);
        Log.i(TAG, "uploadTempToService parameter = reportId = " + reportId +
                ", temperature = " + cTemp + ", reportTime = " + rTime);
    }

    /**
     * 开始记录
     */
    private void startMeasuringRecord() {
        mViewModel.startMeasure(archiveId, System.currentTimeMillis(), mac, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // startTime is taken when the response arrives, not at the time sent in the
                // request.
                startTime = System.currentTimeMillis();
                mStartRecordTemp.setVisibility(View.GONE);
                mStopRecordTemp.setVisibility(View.VISIBLE);
                // Recording begins before reportId is parsed, so the next scan already uploads and
                // alerts.
                isStartUpload = true;
                Log.i(TAG, "startMeasuringRecord = baseModel = " + baseModel.getData());
                try {
                    // Example: data "123" sets reportId 123 and posts an event whose type is
                    // "123". Unparseable data shows a toast and leaves reportId as it was.
                    reportId = Integer.parseInt(baseModel.getData().toString());
                    EventBusCarrier eventBusCarrier1 = new EventBusCarrier();
                    eventBusCarrier1.setEventType(reportId + "");
                    eventBusCarrier1.setObject("开始记录");
                    EventBus.getDefault().post(eventBusCarrier1);
                } catch (Exception e) {
                    ToastUtils.showNormal("数据格式转换异常");
                }
                ToastUtils.showNormal("开始记录");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.d("接口错误", "NewMeasuringFragment======startMeasuringRecord======>onError");
            }
        });
    }

    /**
     * 更新高低温
     */
    private void uploadHighWithLowTemp(int reportId, Double cTemp, Double cTemp1, CustomDialog dialog) {
        mViewModel.updateTem(reportId, cTemp, cTemp1, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                dialog.dismissDialog();
                Log.i(TAG, "uploadHighWithLowTemp = baseModel = " + baseModel.getData());
                ToastUtils.showNormal("温度上传成功");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.d("接口错误", "NewMeasuringFragment======uploadHighWithLowTemp======>onError");
            }
        });
    }


    /**
     * 获取分享的档案
     */
    private void getShareDoc(Integer archiveId) {
        mViewModel.getAnDoc(archiveId + "", new BaseObserver<GetEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GetEntity getEntity) {
                Log.i(TAG, "获取分享的档案 = " + "archiveId =" + String.valueOf(archiveId)
                        + ", BabyName = " + getEntity.getBabyName() + ", BabyHeadImg = " + getEntity.getBabyHeadImg());
                if (getEntity.getBabyHeadImg().isEmpty()) {
                    if (getEntity.getSex() == 10) {
                        mUserDocPic.setImageResource(R.mipmap.iv_default_doc_boy);
                    } else {
                        mUserDocPic.setImageResource(R.mipmap.iv_default_doc_girl);
                    }
                } else {
                    Glide.with((Context) mContext).load(getEntity.getBabyHeadImg()).into(mUserDocPic);
                }

                mUserDocName.setText(getEntity.getBabyName());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.d("接口错误", "NewMeasuringFragment=======getShareDoc======>onError");
            }
        });
    }

    /**
     * 退出分享
     */
    private void shareExit(Integer archiveId) {
        Log.i(TAG, "退出分享 = " + "archiveId =" + archiveId);
        mViewModel.shareExit(archiveId, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                ToastUtils.showNormal("退出分享成功");
                getDefaultDoc();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.d("接口错误", "NewMeasuringFragment======shareExit======>onError");
            }
        });
    }


    /**
     * EventBus消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier event) {
        // The object must be a String: any other type throws ClassCastException and a null one
        // throws NullPointerException in the switch.
        switch ((String) event.getObject()) {
            case "退出登录":
                Log.d(TAG, "退出登录" + " =>");
                // Disposing and nulling both fields lets timer() start a new clock on a later
                // getDefaultDoc.
                if (null != disposable && !disposable.isDisposed()) {
                    disposable.dispose();
                    observable = null;
                    disposable = null;
                    Log.e(TAG, "====定时器取消====== 退出登录");
                }
                // The screen returns to the no-device state with placeholder readings;
                // isStartUpload is not changed here.
                mStartGrayRecordTemp.setVisibility(View.VISIBLE);
                mStartRecordTemp.setVisibility(View.GONE);

                mCurrentTemp = 0;//实时温度
                mHighTemp = 0;//最高温度
                mMeasuringTemp.setText("▁ ▁");
                mMeasuringHighTemp.setText("--");
                mBleConnectState.setText(getString(R.string.tab_1_ble_disconnect));
                mBlePowerNumber.setText("10%");
                mBlePower.setImageLevel(10);
                break;
            // Handled the same way as logout: the clock stops and the display returns to
            // placeholders.
            case "设备解绑":
                Log.d(TAG, "退出登录" + " =>");
                if (null != disposable && !disposable.isDisposed()) {
                    disposable.dispose();
                    observable = null;
                    disposable = null;
                    Log.e(TAG, "====定时器取消====== 退出登录");
                }

                mStartGrayRecordTemp.setVisibility(View.VISIBLE);
                mStartRecordTemp.setVisibility(View.GONE);

                mCurrentTemp = 0;//实时温度
                mHighTemp = 0;//最高温度
                mMeasuringTemp.setText("▁ ▁");
                mMeasuringHighTemp.setText("--");
                mBleConnectState.setText(getString(R.string.tab_1_ble_disconnect));
                mBlePowerNumber.setText("10%");
                mBlePower.setImageLevel(10);
                break;
            case "切换摄氏度":
                Log.d(TAG, "切换摄氏度" + " =>");
                // Redisplays the stored Celsius values; this handler does not save the unit.
                setTempUnit = 1;
                mMeasuringTemp.setText("" + mCurrentTemp);
                mMeasuringTempUnit.setText("℃");
                mMeasuringHighTemp.setText(mHighTemp + "℃");
                break;
            case "切换华氏度":
                Log.d(TAG, "切换华氏度" + " =>");
                setTempUnit = 2;
                // When nothing has been read yet "0" is shown directly instead of converting zero.
                if (mCurrentTemp == 0 && mHighTemp == 0) {
                    mMeasuringTemp.setText("0");
                    mMeasuringTempUnit.setText("℉");
                    mMeasuringHighTemp.setText("0℉");
                } else {
                    mMeasuringTemp.setText(SwitchTempUtil.CToF(mCurrentTemp) + "");
                    mMeasuringTempUnit.setText("℉");
                    mMeasuringHighTemp.setText(SwitchTempUtil.CToF(mHighTemp) + "℉");
                }
                break;
            case "重新绑定设备":
                Log.d(TAG, "重新绑定设备 =>" + "开启定时器重新扫描蓝牙");
                // Reloads the default archive, which sets the new scan rule and restarts the clock
                // if logout or unbind stopped it.
                getDefaultDoc();
                break;
            case "取消远程分享":
                Log.d(TAG, "取消远程分享" + " =>");
                isShareing = false;
                mShareing.setVisibility(View.GONE);
                mLlyShowBleState.setVisibility(View.VISIBLE);
                mCancelShareing.setVisibility(View.GONE);
                // The start button returns only outside a recording and when the last scan found
                // the device, shown by the gray button being hidden.
                if (!isStartUpload && mStartGrayRecordTemp.getVisibility() != View.VISIBLE) {
                    mStartRecordTemp.setVisibility(View.VISIBLE);
                }
                mMeasuringSet.setVisibility(View.VISIBLE);
                ivSwitchDoc.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 服务器推送的温度数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(DownloadTempEntity downloadTempEntity) {
        Log.d("NewMeasuringFragment", "服务器推送的温度数据 downloadTempEntity = " + downloadTempEntity.getCode()
                + ", RealTimeTem = " + downloadTempEntity.getData().getRealTimeTemData());

        switch (downloadTempEntity.getCode()) {
            case "GET_SHARE_REAL_DATA"://接收分享的实时数据
                // Every push enters share mode again and hides the local recording and settings
                // controls.
                isShareing = true;
                mShareing.setVisibility(View.VISIBLE);
                mLlyShowBleState.setVisibility(View.GONE);
                mCancelShareing.setVisibility(View.VISIBLE);
                mStartRecordTemp.setVisibility(View.GONE);
                mMeasuringSet.setVisibility(View.GONE);
                ivSwitchDoc.setVisibility(View.GONE);

                // The pushed value goes through text into a float; the battery is fixed at 100
                // because pushes carry none.
                showMeasuringUi(Float.parseFloat(downloadTempEntity.getData().getRealTimeTemData() + ""), 100);
                // Fetched on every push, using the id from the latest PUSH_SHARE_RECORD message.
                getShareDoc(shareArchiveId);//获取分享的档案
                break;
            default:
                break;
        }

    }

    /**
     * 分享弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(ShareEntity shareEntity) {
        Log.i("NewMeasuringFragment", "=======分享弹框==========>handleEvent");
        switch (shareEntity.getCode()) {
            case "PUSH_SHARE_RECORD":
                // The id is converted through its text form into an Integer.
                shareArchiveId = Integer.parseInt(shareEntity.getData().getArchiveId() + "");
                break;
            case "FINISH_MEASURE":
            case "CANCEL_SHARE_RECORD":
                // Reloading the default archive puts its name and picture back; isShareing is
                // cleared elsewhere, by the cancel button or the cancel event.
                getDefaultDoc();
                break;
            default:
                break;
        }
    }

    /**
     * Stops scanning, the MQTT service and the clock, and clears the session and alert state
     * before the base class runs.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops a scan that may still be within its 5 s window, so its callbacks stop coming.
        BleManager.getInstance().cancelScan();

        if (intent != null) {
            mContext.stopService(intent);//服务断开
        }
        startTime = 0L;
        lastHighTemp = 0;//上次高体温 默认是0
        lastLowTemp = 0;//上次低体温 默认是0
        lastHighDialogTemp = 0;//上次高体温 默认是0
        showLowNumber = 0;//只弹出一次
        showBleLeaveNumber = 0;//只弹出一次
        isStartUpload = false;
        // Disposed only when still active; any later tick would otherwise still reach this
        // fragment's views.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            Log.e(TAG, "====定时器取消====== onDestroy");
        }
        super.onDestroy();
    }

}
