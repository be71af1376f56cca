// Stand-in for FastBle's BleManager (com.clj.fastble, not served): scans over Android's own Bluetooth LE
// scanner (BluetoothLeScanner.startScan with a ScanCallback), filters what the scanner reports by the scan
// rule and reports it through BleScanCallback on the thread the scanner calls back on (the main one); the
// rule's time-out ends the scan.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Only scanning is imitated. The library's BleManager also connects to devices and reads, writes
 * and subscribes to their characteristics, and this stub offers none of that.
 */
public class BleManager {
    private static final String TAG = "FastBle";
    private static final BleManager INSTANCE = new BleManager();

    private Application mContext;
    private BleScanRuleConfig mRule = new BleScanRuleConfig.Builder().build();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ScanCallback mScanCallback;
    private BleScanCallback mCallback;
    private List<BleDevice> mResults = new ArrayList<>();
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            BleScanCallback callback = stop();
            if (callback != null) callback.onScanFinished(mResults);
        }
    };

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        mContext = app;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mRule = config;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        if (mContext != null) {
            BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) return manager.getAdapter();
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** A scan already running, Bluetooth off or no permission answers onScanStarted(false) and nothing more. */
    public void scan(BleScanCallback callback) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (mScanCallback != null || scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        mCallback = callback;
        mResults = new ArrayList<>();
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (this == mScanCallback) onResult(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult r : results) onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r);
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.e(TAG, "scan failed: " + errorCode);
                mHandler.removeCallbacks(mTimeout);
                mHandler.post(mTimeout);
            }
        };
        try {
            scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mScanCallback);
        } catch (SecurityException e) {
            Log.e(TAG, "no permission to scan", e);
            mScanCallback = null;
            mCallback = null;
            callback.onScanStarted(false);
            return;
        }
        callback.onScanStarted(true);
        if (mRule.getScanTimeOut() > 0) mHandler.postDelayed(mTimeout, mRule.getScanTimeOut());
    }

    private void onResult(ScanResult result) {
        if (mCallback == null || result.getDevice() == null) return;
        String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
        if (name == null) {
            try {
                name = result.getDevice().getName();
            } catch (SecurityException ignored) {
            }
        }
        String mac = result.getDevice().getAddress();
        if (mRule.getDeviceMac() != null && !mRule.getDeviceMac().equalsIgnoreCase(mac)) return;
        String[] names = mRule.getDeviceNames();
        if (names != null && names.length > 0) {
            boolean match = false;
            for (String n : names) {
                if (n != null && name != null && name.contains(n)) match = true;
            }
            if (!match) return;
        }
        BleDevice device = new BleDevice(result.getDevice(), name, result.getRssi(),
                result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0], System.currentTimeMillis());
        BleScanCallback callback = mCallback;
        callback.onLeScan(device);
        for (BleDevice seen : mResults) {
            if (seen.getMac().equalsIgnoreCase(mac)) return;
        }
        mResults.add(device);
        callback.onScanning(device);
    }

    /** Stops the scan; no onScanFinished follows, so the caller hears nothing more from it. */
    public void cancelScan() {
        stop();
    }

    private BleScanCallback stop() {
        mHandler.removeCallbacks(mTimeout);
        BleScanCallback callback = mCallback;
        if (mScanCallback != null) {
            try {
                BluetoothAdapter adapter = getBluetoothAdapter();
                if (adapter != null && adapter.getBluetoothLeScanner() != null) adapter.getBluetoothLeScanner().stopScan(mScanCallback);
            } catch (RuntimeException e) {
                Log.e(TAG, "stop scan", e);
            }
        }
        mScanCallback = null;
        mCallback = null;
        return callback;
    }
}
