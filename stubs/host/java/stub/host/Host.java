// Stand-in for the phone that hosts the app: it runs the app under Robolectric from its launcher activity,
// launches each activity and service that the app asks for, prints each screen it reaches (class, visible
// texts, the id names of the views one can tap or type into) and reads plain typed lines:
//   tap ID[#N]   tap TEXT[#N]   type ID TEXT   back   wait [SECONDS]   temp DEGREES (the thermometer's reading)
//   restart (the app's process anew)   quit
// It starts the backend stand-in (stub.server) and the MQTT broker first, on this machine.
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Host {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int http = Integer.getInteger("server.port", 8899), mqtt = Integer.getInteger("mqtt.port", 1883);
        stub.server.StubServer.start(http, mqtt);
        System.setProperty("tempvision.baseUrl", "http://127.0.0.1:" + http + "//");
        System.setProperty("tempvision.brokerUrl", "tcp://127.0.0.1:" + mqtt);
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        stub.server.StubServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    /** The thermometer near the phone. */
    public final Thermometer thermometer = new Thermometer("TempVision", "A4:C1:38:00:00:01");

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        pump();
        print();
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            try {
                command(line);
                pump();
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            print();
        }
        close();
    }

    /** Ends every activity and service, as when the app's process ends. */
    public void close() {
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        for (Service s : services) s.onDestroy();
        services.clear();
    }

    /** Starts the activity an intent names, on top of the stack. */
    public ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            system(intent);
            return null;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            top().pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        return c;
    }

    /** The phone's own screens: the Bluetooth switch says yes; others are only named. */
    private void system(Intent intent) {
        System.out.println("   (system: " + intent.getAction() + ")");
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && !stack.isEmpty()) {
            ShadowActivity.PermissionsRequest asked = shadowOf(top().get()).getLastRequestedPermission();
            if (asked != null) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                top().get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
        }
        if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())) {
            BluetoothAdapter.getDefaultAdapter().enable();
            if (!stack.isEmpty()) {
                try {
                    shadowOf(top().get()).receiveResult(intent, Activity.RESULT_OK, null);
                } catch (RuntimeException notForResult) {
                    // asked without a request code
                }
            }
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Lets the app run: the main looper, its clock and the background threads, then the starts it asked for. */
    public void pump() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int quiet = 0; quiet < 8; ) {
            step();
            boolean busy = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
                busy = true;
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                ComponentName cn = next.getComponent();
                Class<? extends Service> cls = Class.forName(cn.getClassName()).asSubclass(Service.class);
                Service s = Robolectric.buildService(cls, next).create().startCommand(0, services.size() + 1).get();
                services.add(s);
                busy = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        deliverResult(c.get(), top().get());
                        top().resume();
                    }
                    busy = true;
                }
            }
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** 50 ms of the phone's time: the thermometer advertises, the main thread runs. */
    private void step() throws InterruptedException {
        Thread.sleep(50);
        thermometer.advertise();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void deliverResult(Activity finished, Activity under) {
        try {
            shadowOf(under).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without a request code: no result to hand back
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    private View window() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    public void command(String line) throws Exception {
        String[] p = line.split(" ", 3);
        switch (p[0]) {
            case "tap":
                // a view is tapped where its listener is: itself, or the row around it
                View v = find(p[1]), hit = v;
                while (hit != null && !hit.hasOnClickListeners()) {
                    hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
                }
                (hit != null ? hit : v).performClick();
                break;
            case "type":
                ((TextView) find(p[1])).setText(p.length > 2 ? p[2] : "");
                break;
            case "back":
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.dismiss();
                else current().onBackPressed();
                break;
            case "restart":
                close();
                launch(RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
                break;
            case "temp":
                thermometer.temperature = Double.parseDouble(p[1]);
                break;
            case "wait":
                for (int i = p.length > 1 ? 20 * Integer.parseInt(p[1]) : 20; i > 0; i--) step();
                break;
            default:
                System.out.println("? tap ID[#N] | tap TEXT[#N] | type ID TEXT | back | wait [SECONDS] | temp DEGREES | restart | quit");
        }
    }

    /** The n-th (from 1) shown view whose id has this name. */
    public View find(String name) {
        int n = 1;
        int hash = name.indexOf('#');
        if (hash > 0) {
            n = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        List<View> found = new ArrayList<>();
        collect(window(), name, found);
        if (found.size() < n) throw new IllegalArgumentException("no view " + name);
        return found.get(n - 1);
    }

    /** Shown: visible, and not on a page of a pager other than the current one. */
    private static boolean shown(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (!(v.getParent() instanceof ViewPager)) return true;
        ViewPager pager = (ViewPager) v.getParent();
        return Math.abs(v.getLeft() - pager.getScrollX()) < Math.max(pager.getWidth(), 1);
    }

    private void collect(View v, String name, List<View> out) {
        if (!shown(v)) return;
        if (name.equals(idName(v)) || (v instanceof TextView && name.equals(((TextView) v).getText().toString()))) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), name, out);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void print() {
        Activity a = current();
        System.out.println("== " + (a == null ? "(no screen)" : a.getClass().getName()));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) System.out.println("   (dialog)");
        StringBuilder texts = new StringBuilder(), ids = new StringBuilder();
        describe(window(), texts, ids);
        System.out.println("   texts:" + texts);
        System.out.println("   ids:" + ids);
    }

    private void describe(View v, StringBuilder texts, StringBuilder ids) {
        if (!shown(v)) return;
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText ? ((EditText) v).getText() : ((TextView) v).getText();
            if (t != null && t.length() > 0) texts.append(" [").append(t.toString().replace('\n', ' ')).append(']');
        }
        String id = idName(v);
        if (id != null && (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton)) {
            ids.append(' ').append(id).append(v instanceof EditText ? "(type)" : "");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), texts, ids);
        }
    }
}
