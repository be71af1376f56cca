// Stand-in for the second device type, the thermometer 智能体温计 (a device) that the app reaches over a GATT
// connection (view/home/ChooseDeviceActivity, nord/ProximityManager): it advertises its name and the Health
// Thermometer service (0x1809) to every scan the app has started, and answers a connection through Robolectric's
// Bluetooth GATT shadows: the connection state, service discovery (Health Thermometer with Temperature
// Measurement 0x2A1C; Battery 0x180F with Battery Level 0x2A19), a Temperature Measurement indication with its
// current reading each second once the app has enabled them, the battery level when read (and notified when it
// changes, if enabled), a bond when asked for one, and the link loss when it goes away.
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class GattThermometer extends Thermometer {
    static final UUID HEALTH_THERMOMETER = uuid(0x1809), TEMPERATURE_MEASUREMENT = uuid(0x2A1C);
    static final UUID BATTERY = uuid(0x180F), BATTERY_LEVEL = uuid(0x2A19), CCCD = uuid(0x2902);
    /** The link supervision timeout, the status a link lost at a distance ends with. */
    private static final int GATT_CONN_TIMEOUT = 8;

    /** One connection the app opened to it. */
    private static class Link {
        final BluetoothGatt gatt;
        final BluetoothGattCharacteristic measurement, level;
        boolean connected;
        /** The app's callback, held back while out of reach, so that the phone's reconnecting waits. */
        BluetoothGattCallback away;
        int notifiedBattery;
        long nextIndication;

        Link(BluetoothGatt gatt, BluetoothGattCharacteristic measurement, BluetoothGattCharacteristic level) {
            this.gatt = gatt;
            this.measurement = measurement;
            this.level = level;
        }
    }

    private final List<Link> links = new ArrayList<>();
    /** Takes a connection's events while the thermometer is out of reach: nothing reaches the app. */
    private static final BluetoothGattCallback OUT_OF_REACH = new BluetoothGattCallback() {
    };

    public GattThermometer(String name, String mac) {
        super(name, mac);
    }

    private static UUID uuid(int short16) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", short16));
    }

    /** The advertisement: flags, the complete list of 16-bit services (Health Thermometer), the complete local name. */
    @Override
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(3);
        out.write(0x03);
        out.write(0x09);
        out.write(0x18);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        return out.toByteArray();
    }

    /** Advertises while near, and does its part of each connection the app has opened. */
    @Override
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setCreatedBond(true);
        shadow.setGattConnectionInterceptor(this::opened);
        if (device.getBondState() == BluetoothDevice.BOND_BONDED && !adapter.getBondedDevices().contains(device)) {
            Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
            bonded.add(device);
            shadowOf(adapter).setBondedDevices(bonded);
        }
        boolean reach = near && adapter.isEnabled();
        super.advertise();
        for (Link link : new ArrayList<>(links)) serve(link, reach);
    }

    /** A connection the app opens: its services are there to be discovered. */
    private void opened(BluetoothGatt gatt) {
        BluetoothGattService hts = new BluetoothGattService(HEALTH_THERMOMETER, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(TEMPERATURE_MEASUREMENT,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, 0);
        measurement.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        hts.addCharacteristic(measurement);
        BluetoothGattService bas = new BluetoothGattService(BATTERY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(BATTERY_LEVEL,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        level.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        bas.addCharacteristic(level);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(hts);
        shadow.addDiscoverableService(bas);
        shadow.allowCharacteristicNotification(measurement);
        shadow.allowCharacteristicNotification(level);
        links.add(new Link(gatt, measurement, level));
    }

    private void serve(Link link, boolean reach) {
        ShadowBluetoothGatt shadow = shadowOf(link.gatt);
        if (shadow.isClosed() || (link.connected && !shadow.isConnected())) {
            links.remove(link); // the app closed or disconnected it
            return;
        }
        if (!reach) {
            if (link.connected) {
                // gone out of reach: the link is lost; the phone connects again when it is back
                link.connected = false;
                link.away = shadow.getGattCallback();
                shadow.setGattCallback(OUT_OF_REACH);
                ReflectionHelpers.setField(shadow, "isConnected", false);
                link.away.onConnectionStateChange(link.gatt, GATT_CONN_TIMEOUT, BluetoothProfile.STATE_DISCONNECTED);
            }
            return;
        }
        if (link.away != null) {
            shadow.setGattCallback(link.away);
            link.away = null;
        }
        link.level.setValue(new byte[]{(byte) battery});
        if (!link.connected) {
            link.connected = true;
            link.notifiedBattery = battery;
            link.nextIndication = SystemClock.uptimeMillis() + 1000;
            shadow.notifyConnection(mac);
            return;
        }
        if (enabled(link.level, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) && link.notifiedBattery != battery) {
            link.notifiedBattery = battery;
            shadow.getGattCallback().onCharacteristicChanged(link.gatt, link.level, link.level.getValue());
        }
        if (enabled(link.measurement, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
                && SystemClock.uptimeMillis() >= link.nextIndication) {
            link.nextIndication = SystemClock.uptimeMillis() + 1000;
            link.measurement.setValue(measurement());
            shadow.getGattCallback().onCharacteristicChanged(link.gatt, link.measurement, link.measurement.getValue());
        }
    }

    private static boolean enabled(BluetoothGattCharacteristic c, byte[] value) {
        return Arrays.equals(c.getDescriptor(CCCD).getValue(), value);
    }

    /** A Temperature Measurement: flags 0 (Celsius, nothing more), then the reading as an IEEE-11073 FLOAT. */
    byte[] measurement() {
        int mantissa = (int) Math.round(temperature * 10);
        return new byte[]{0, (byte) mantissa, (byte) (mantissa >> 8), (byte) (mantissa >> 16), (byte) -1};
    }
}
