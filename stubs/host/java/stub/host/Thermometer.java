// Stand-in for the thermometer patch (a device): it advertises its name and readings over Bluetooth LE in the
// layout that the app's util/ScanRecordUtils decodes, to every scan the app has started, through Robolectric's
// Bluetooth LE shadows.
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Thermometer {
    public final String name;
    public final String mac;
    /** The current reading in ℃, and the battery in %. */
    public double temperature = 36.6;
    public int battery = 85;
    /** Near the phone: it advertises only then. */
    public boolean near = true;

    public Thermometer(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** The advertisement: flags, the complete local name, and the manufacturer data. */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        int tenths = (int) Math.round(temperature * 10);
        out.write(19);
        out.write(0xFF);
        out.write(0xFF);
        out.write(0xFF);
        for (String b : mac.split(":")) out.write(Integer.parseInt(b, 16));
        out.write(1);
        for (int i = 0; i < 3; i++) {
            out.write(tenths >> 8);
            out.write(tenths);
        }
        out.write(battery);
        out.write(1);
        out.write(1);
        return out.toByteArray();
    }

    /** Hands the current advertisement to each scan that is running. */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (!near || !adapter.isEnabled() || scanner == null) return;
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, advertisement()));
        ScanResult result = new ScanResult(adapter.getRemoteDevice(mac), record, -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }
}
