/*
 * Shows two lists as one: positions below the bonded count come from mListBondedValues, and the
 * rest come from mListValues. update merges scan batches by address, so each address appears at
 * most once across both lists. clearDevices empties only the scanned part, and bonded rows stay.
 * Every change calls notifyDataSetChanged.
 */
package com.seltevik.tempvision.nord;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * List of devices to connect: bonded devices first, then the devices found by the scan
 * (mListValues). Each row shows the name (or "未知设备") and the address.
 */
public class DeviceListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<ExtendedBluetoothDevice> mListBondedValues = new ArrayList<>();
    /**
     * Public, so callers can read scan rows directly; changes made through this reference skip
     * notifyDataSetChanged.
     */
    public final ArrayList<ExtendedBluetoothDevice> mListValues = new ArrayList<>();

    public DeviceListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends one bonded row per device without checking rows already present; each device is
     * assumed to come with its name and bonded flag.
     */
    public void addBondedDevices(Set<BluetoothDevice> devices) {
        for (BluetoothDevice device : devices) {
            mListBondedValues.add(new ExtendedBluetoothDevice(device));
        }
        notifyDataSetChanged();
    }

    /**
     * Adds new devices and refreshes the name of known ones; a bonded device stays in
     * the bonded part.
     */
    public void update(List<ScanResult> results) {
        for (ScanResult result : results) {
            // The bonded list is searched first, so a bonded device seen in a scan keeps its
            // single bonded row and is never added to the scanned part.
            ExtendedBluetoothDevice known = find(mListBondedValues, result);
            if (known == null) {
                known = find(mListValues, result);
            }
            if (known == null) {
                mListValues.add(new ExtendedBluetoothDevice(result));
            } else {
                // Only a non-null advertised name replaces the stored one; a scan without a name
                // keeps the earlier name.
                if (result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null) {
                    known.name = result.getScanRecord().getDeviceName();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Linear search by address that returns the first match, or null when there is none.
     */
    private static ExtendedBluetoothDevice find(List<ExtendedBluetoothDevice> list, ScanResult result) {
        for (ExtendedBluetoothDevice device : list) {
            if (device.matches(result)) {
                return device;
            }
        }
        return null;
    }

    public void clearDevices() {
        mListValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListBondedValues.size() + mListValues.size();
    }

    @Override
    public Object getItem(int position) {
        int bonded = mListBondedValues.size();
        // With 2 bonded and 3 scanned rows, position 3 maps to mListValues.get(1).
        return position < bonded ? mListBondedValues.get(position) : mListValues.get(position - bonded);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever rows are added before a given row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already has its padding, so padding is set only on new views.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(mContext);
            int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding / 2, padding, padding / 2);
        }
        ExtendedBluetoothDevice item = (ExtendedBluetoothDevice) getItem(position);
        view.setText((item.name != null ? item.name : "未知设备") + "\n" + item.device.getAddress()
                + (item.isBonded ? "  已配对" : ""));
        return view;
    }
}
