// Stand-in for the phone that hosts the app: it runs the app under Robolectric from its launcher activity,
// launches each activity and service that the app asks for, prints each screen it reaches (class, visible
// texts, the id names of the views one can tap or type into) and reads plain typed lines:
//   tap ID|TEXT[#N]   hold ID|TEXT[#N] (long press)   pull ID down|up   type ID TEXT   date YYYY-MM-DD   back
//   wait [SECONDS]   start CLASS [KEY=VALUE ...]   photo [TEXT]   wechat CODE|cancel
//   temp DEGREES | away | near | battery PERCENT (the thermometers)   restart (the app's process anew)   quit
// It also prints the toasts, vibrations and sounds. It starts the backend stand-in (stub.server) and the MQTT
// broker first, on this machine, unless one already answers on those ports (a second phone on the same server).
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class Host {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int http = Integer.getInteger("server.port", 8899), mqtt = Integer.getInteger("mqtt.port", 1883);
        boolean secondPhone = answers(http);
        if (!secondPhone) stub.server.StubServer.start(http, mqtt);
        System.setProperty("tempvision.baseUrl", "http://127.0.0.1:" + http + "//");
        System.setProperty("tempvision.brokerUrl", "tcp://127.0.0.1:" + mqtt);
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        if (!secondPhone) stub.server.StubServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static boolean answers(int port) {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The phone now running, for its shadows. */
    static Host running;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, Service> services = new LinkedHashMap<>();
    private int startId, toasts;
    private boolean vibrating;
    private long[] pattern;
    /** The thermometers near the phone: the patch, and the GATT thermometer (the second device type). */
    public final Thermometer thermometer = new Thermometer("TempVision", "A4:C1:38:00:00:01");
    public final GattThermometer thermometer2 = new GattThermometer("TV-Thermo", "A4:C1:38:00:01:01");

    /** The phone's clock for the app's timed Rx work (intervals, timers), run with the main looper's; the app's
     *  System.currentTimeMillis is the looper's clock too (robolectric.properties instruments the app's package). */
    private final TestScheduler clock = new TestScheduler();

    /** The app's Rx tasks scheduled and not yet run (its server calls among them). */
    private final AtomicInteger pending = new AtomicInteger();

    public Host() {
        running = this;
        // the phone's wall clock (System.currentTimeMillis in the app's instrumented classes) reads the date now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            AtomicBoolean ran = new AtomicBoolean();
            return () -> {
                try {
                    task.run();
                } finally {
                    if (ran.compareAndSet(false, true)) pending.decrementAndGet();
                }
            };
        });
    }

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
        for (Service s : services.values()) s.onDestroy();
        services.clear();
    }

    /** The app's service that an intent names, created on its first start or binding. */
    Service service(Intent intent) throws ReflectiveOperationException {
        String name = intent.getComponent().getClassName();
        Service s = services.get(name);
        if (s == null) {
            s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
            services.put(name, s);
        }
        return s;
    }

    /** Starts the activity an intent names, on top of the stack. */
    public ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            system(intent);
            return null;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int at = stack.size() - 1;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            while (at >= 0 && stack.get(at).get().getClass() != cls) at--;
        }
        if (at >= 0 && stack.get(at).get().getClass() == cls && (singleTop || at < stack.size() - 1)) {
            // the instance on the stack takes the intent: those above it end; it gets the intent or starts anew
            while (stack.size() > at + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
            if (singleTop) return top().newIntent(intent).resume();
            stack.remove(at).pause().stop().destroy();
        }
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
        // quiet: nothing started or ended for 8 steps, and the app's background work done (or 10 s gone by)
        for (int quiet = 0, waited = 0; quiet < 8; ) {
            step();
            boolean busy = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
                busy = true;
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                service(next).onStartCommand(next, 0, ++startId);
                busy = true;
            }
            while ((next = shadowOf(app).getNextStoppedService()) != null) {
                Service s = services.remove(next.getComponent().getClassName());
                if (s != null) s.onDestroy();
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
            if (!busy && pending.get() > 0 && waited++ < 200) busy = true;
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** 50 ms of the phone's time: the thermometer advertises, the main thread runs, pagers scroll on. */
    private void step(long sleep) throws InterruptedException {
        Thread.sleep(sleep);
        thermometer.advertise();
        thermometer2.advertise();
        clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (View root : new View[]{window(), current() == null ? null : current().getWindow().getDecorView()}) {
            scroll(root);
        }
        notices();
    }

    private void step() throws InterruptedException {
        step(50);
    }

    /** A drawn frame's part: each pager's scroll goes on to its page. */
    private static void scroll(View v) {
        if (v instanceof ViewPager) v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
    }

    /** What the phone shows or does besides the screen: toasts and vibrations (sounds: PhoneShadows). */
    private void notices() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
        if (vibrator.isVibrating() && (!vibrating || vibrator.getPattern() != pattern)) {
            System.out.println("   vibrate: " + (vibrator.getPattern() != null ? Arrays.toString(vibrator.getPattern())
                    : vibrator.getMilliseconds() + " ms"));
        }
        vibrating = vibrator.isVibrating();
        pattern = vibrator.getPattern();
    }

    private void deliverResult(Activity finished, Activity under) {
        try {
            shadowOf(under).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            // started without a request code: no result to hand back; anything else is the app's own crash
            if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) throw e;
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    /** The newest dialog shown over the current screen, if any. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && d.getWindow() != null && c == current()) return d;
        }
        return null;
    }

    private View window() {
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    public void command(String line) throws Exception {
        String[] p = line.split(" ", 3);
        switch (p[0]) {
            case "tap":
                // a view is tapped where it takes taps: itself, or the row around it
                View v = find(line.substring(4)), hit = v;
                while (hit != null && !hit.hasOnClickListeners() && !hit.isClickable() && !(hit.getParent() instanceof AdapterView)) {
                    hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
                }
                if (hit != null && !hit.hasOnClickListeners() && hit.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) hit.getParent();
                    int position = list.getPositionForView(hit);
                    list.performItemClick(hit, position, list.getItemIdAtPosition(position));
                } else {
                    (hit != null ? hit : v).performClick();
                }
                break;
            case "hold":
                View held = find(p[1]), at = held;
                while (at != null && !at.isLongClickable()) {
                    at = at.getParent() instanceof View ? (View) at.getParent() : null;
                }
                // a finger kept down past the long-press time, then lifted
                View pressed = at != null ? at : held;
                long down = SystemClock.uptimeMillis();
                pressed.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
                pressed.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
                break;
            case "pull":
                View layout = find(p[1]);
                boolean up = p.length > 2 && p[2].equals("up");
                if (up) {
                    // a finger pulling up first scrolls the list to its end
                    List<View> lists = new ArrayList<>();
                    views(layout, lists);
                    for (View list : lists) {
                        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
                            ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
                        }
                    }
                    pump();
                }
                pull(layout, up ? -1 : 1);
                break;
            case "date":
                LocalDate day = LocalDate.parse(p[1]);
                DatePicker picker = find(window(), DatePicker.class);
                picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
                break;
            case "start":
                launch(intent(line.split(" ")));
                break;
            case "photo":
                photo(p.length > 1 ? line.substring(6) : null);
                break;
            case "wechat":
                wechat(p[1]);
                break;
            case "away":
                thermometer.near = thermometer2.near = false;
                break;
            case "near":
                thermometer.near = thermometer2.near = true;
                break;
            case "battery":
                thermometer.battery = thermometer2.battery = Integer.parseInt(p[1]);
                break;
            case "type":
                ((TextView) find(p[1])).setText(p.length > 2 ? p[2] : "");
                break;
            case "back":
                Dialog d = dialog();
                if (d != null) d.onBackPressed();
                else current().onBackPressed();
                break;
            case "restart":
                close();
                launch(RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
                break;
            case "temp":
                thermometer.temperature = thermometer2.temperature = Double.parseDouble(p[1]);
                break;
            case "wait":
                // the phone's clock runs ahead of the real one: the server's answers still come in between
                for (int i = p.length > 1 ? 20 * Integer.parseInt(p[1]) : 20; i > 0; i--) step(5);
                break;
            default:
                System.out.println("? tap|hold ID|TEXT[#N] | pull ID down|up | type ID TEXT | date YYYY-MM-DD | back"
                        + " | wait [SECONDS] | start CLASS [KEY=VALUE ...] | photo [TEXT] | wechat CODE|cancel"
                        + " | temp DEGREES | away | near | battery PERCENT | restart | quit");
        }
    }

    /** A finger drawn down (1) or up (-1) across a view, past a refresh layout's trigger. */
    private static void pull(View v, int direction) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f, slop = 20 * v.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float[] ys = {y, y + direction * slop, y + direction * 10 * slop, y + direction * 10 * slop};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 50 * i, actions[i], x, ys[i], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** An explicit intent for a declared activity (its full name, or the part after the app's package, or its simple
     *  name), with int or string extras. */
    private static Intent intent(String[] words) {
        Application app = RuntimeEnvironment.getApplication();
        String name = words[1].startsWith(".") ? app.getPackageName() + words[1] : words[1];
        try {
            for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (a.name.endsWith("." + words[1])) name = a.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent().setClassName(app, name);
        for (int i = 2; i < words.length; i++) {
            String[] kv = words[i].split("=", 2);
            if (kv[1].matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            else intent.putExtra(kv[0], kv[1]);
        }
        return intent;
    }

    private long photoTime;

    /** A new picture in the phone's Pictures folder: plain, or the QR code of a text. */
    private void photo(String text) throws Exception {
        BufferedImage image;
        if (text == null) {
            image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x4FC3F7));
            g.fillRect(0, 0, 240, 240);
            g.dispose();
        } else {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
            image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        photoTime = Math.max(System.currentTimeMillis(), photoTime + 1000);
        File file = new File(dir, "IMG_" + photoTime + ".png");
        ImageIO.write(image, "png", file);
        file.setLastModified(photoTime);
        System.out.println("   (picture " + file.getName() + ")");
    }

    /** WeChat's answer to a sign-in request, as WeChat starts the app's entry activity with it. */
    private void wechat(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = code.equals("cancel") ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        resp.code = code.equals("cancel") ? null : code;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        Application app = RuntimeEnvironment.getApplication();
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        launch(new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity").putExtras(answer)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", wechat).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, wechat))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
        if (name.equals(idName(v)) || (v instanceof TextView && name.equals(((TextView) v).getText().toString().replace('\n', ' ').strip()))) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), name, out);
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        List<View> all = new ArrayList<>();
        views(v, all);
        for (View each : all) if (type.isInstance(each)) return type.cast(each);
        throw new IllegalArgumentException("no " + type.getSimpleName());
    }

    private static void views(View v, List<View> out) {
        if (!shown(v)) return;
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** What a print shows: the screen's class, a dialog over it, its visible texts and the ids one can use. */
    public String screen() {
        Activity a = current();
        StringBuilder texts = new StringBuilder(), ids = new StringBuilder();
        describe(window(), texts, ids);
        return "== " + (a == null ? "(no screen)" : a.getClass().getName()) + "\n" + (dialog() != null ? "   (dialog)\n" : "")
                + "   texts:" + texts + "\n   ids:" + ids;
    }

    public void print() {
        System.out.println(screen());
    }

    private void describe(View v, StringBuilder texts, StringBuilder ids) {
        if (!shown(v)) return;
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText ? ((EditText) v).getText() : ((TextView) v).getText();
            if (t != null && t.length() > 0) texts.append(" [").append(t.toString().replace('\n', ' ')).append(']');
        }
        String id = idName(v);
        boolean pullable = v instanceof SmartRefreshLayout;
        if (id != null && (v.hasOnClickListeners() || v.isClickable() || v instanceof EditText || pullable)) {
            ids.append(' ').append(id).append(v instanceof EditText ? "(type)" : pullable ? "(pull)" : "");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), texts, ids);
        }
    }
}
