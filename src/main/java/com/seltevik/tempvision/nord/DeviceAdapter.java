/*
 * Shows the managed devices of a ProximityService binder in a RecyclerView. The list is taken from
 * the binder when the adapter is built. Each notification method replaces the whole list with the
 * binder's current one and redraws every row. Row views are plain TextViews built in code. Each
 * bind reads the connection state and battery level from the binder again, so rows always show the
 * service's values.
 */
package com.seltevik.tempvision.nord;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Devices managed by the bound ProximityService, one row each: name, address, connection state
 * and battery level. Rows are re-read from the service on every change.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {
    private final ProximityService.ProximityBinder mService;
    private List<BluetoothDevice> mDevices;

    public DeviceAdapter(ProximityService.ProximityBinder binder) {
        mService = binder;
        // This is the first snapshot; after this the list is replaced only in refresh, never
        // changed in place.
        mDevices = binder.getManagedDevices();
    }

    public void onDeviceStateChanged(BluetoothDevice device) {
        refresh();
    }

    public void onDeviceRemoved(BluetoothDevice device) {
        refresh();
    }

    public void onBatteryValueReceived(BluetoothDevice device) {
        refresh();
    }

    /**
     * Notifications funnel here and ignore which device changed; the whole list is re-read and
     * every row redrawn, so removals and reordering show up as well.
     */
    private void refresh() {
        mDevices = mService.getManagedDevices();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 16 dp in pixels: at density 2.0 this gives 32 px left and right and 16 px top and
        // bottom.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BluetoothDevice device = mDevices.get(position);
        String state;
        // Every state other than the three listed, disconnected included, shows "未连接".
        switch (mService.getConnectionState(device)) {
            case BluetoothProfile.STATE_CONNECTED:
                state = "已连接";
                break;
            case BluetoothProfile.STATE_CONNECTING:
                state = "连接中";
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                state = "断开中";
                break;
            default:
                state = "未连接";
        }
        // A negative value leaves out the battery part; 80 adds "  电量80%".
        int battery = mService.getBatteryValue(device);
        ((TextView) holder.itemView).setText((device.getName() != null ? device.getName() : "未知设备")
                + "\n" + device.getAddress() + "  " + state + (battery >= 0 ? "  电量" + battery + "%" : ""));
    }

    @Override
    public int getItemCount() {
        return mDevices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView view) {
            super(view);
        }
    }
}
