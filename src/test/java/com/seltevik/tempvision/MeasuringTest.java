/*
 * Robolectric tests that drive the home measuring tab with text commands such as tap, wait, temp,
 * battery and away, then check the screen, the toasts, the shadow vibrator, what the phone printed
 * and what the data layer returns. Most tests begin with home, which signs in a user with an
 * archive and the bound thermometer and lets the scan run for eleven simulated seconds. The MQTT
 * tests publish to the local broker with their own Paho clients and poll the screen, because those
 * messages arrive in real time rather than with the simulated clock. Each test uses its own phone
 * number, which keeps its server-side data apart.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;

import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.DefaultEntity;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.mqtt.MqttListener;
import com.seltevik.tempvision.mqtt.MqttManager;
import com.seltevik.tempvision.mqtt.MyMqttService;
import com.seltevik.tempvision.util.DeviceIdUtil;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.home.NewMeasuringFragment;
import com.seltevik.tempvision.view.report.ReportDetailActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.List;

/** The home tab's measuring: the live reading, records, alarms, the settings, archives, MQTT and live shares. */
public class MeasuringTest extends AppHarness {
    /**
     * The alarm's vibration pattern in milliseconds. It is compared both with the shadow
     * vibrator's last pattern and with the "vibrate:" line the phone prints.
     */
    private static final long[] ALARM = {100, 2000, 100, 2000};

    /** A signed-in user with an archive and the thermometer near the phone bound, on the home tab after a scan. */
    private void home(String phone) throws Exception {
        signedInWithArchiveAndDevice(phone, host.thermometer.mac);
        start(MainActivity.class);
        // Tapping agree and then waiting 11 seconds gives the scan time to find the nearby
        // thermometer before any test reads the screen.
        run("tap agree", "wait 11");
    }

    /** The screen shows each of these (id names or texts); otherwise the failure names the missing ones. */
    private void assertShows(String... items) {
        StringBuilder missing = new StringBuilder();
        // Every item is checked before failing, so one failure lists all missing items, each in
        // brackets, for example " [36.6] [85%]".
        for (String item : items) if (!shows(item)) missing.append(" [").append(item).append(']');
        if (missing.length() > 0) {
            host.print();
            fail("not shown:" + missing);
        }
    }

    /** What the phone printed while these commands ran: its screens, vibrations and sounds. */
    private String printed(String... commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // Standard output is swapped for an auto-flushing UTF-8 buffer only while the commands
        // run. The finally block restores it even when a command throws, so later output still
        // reaches the console.
        System.setOut(new PrintStream(seen, true, "UTF-8"));
        try {
            run(commands);
        } finally {
            System.setOut(out);
        }
        return seen.toString("UTF-8");
    }

    private ShadowVibrator vibrator() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @SuppressWarnings("unchecked")
    private ReportListEntity lastReport() throws Exception {
        // call hands the callback built by as(o) to the repository and returns its result. get(0)
        // throws on an empty list, so a missing report fails the test at once.
        List<ReportListEntity> l = (List<ReportListEntity>) call(o -> repository().getHistoryReportList(as(o)));
        return l.get(0);
    }

    @Test
    public void homeShowsTheReadingBatteryAndUnitOfTheThermometer() throws Exception {
        home("13800001301");
        run("tap lly_ble_state1");
        // After tapping the status area, the first reading 36.6℃, the 85% battery and the
        // connected state must all show.
        assertShows("小宝", "36.6", "℃", "85%", "蓝牙已连接");
        // The 6-second wait lets the new battery level and temperature reach the screen.
        run("battery 40", "temp 38.2", "wait 6");
        assertShows("38.2", "38.2℃", "40%");
        run("tap rb_main_mine", "tap iv_mine_switch_temp2", "tap rb_main_measuring");
        // Switching to Fahrenheit on the mine tab converts the same reading: 38.2 × 9/5 + 32 =
        // 100.76, shown rounded as 100.8℉.
        assertShows("100.8", "℉", "100.8℉");
        // Out of reach, the 11-second wait ends in the disconnected state, the gray start button
        // in place of the live one, and the no-device toast.
        run("away", "wait 11");
        assertShows("蓝牙未连接", "10%", "tv_start_gray_record_temp");
        assertFalse(shows("tv_start_record_temp"));
        assertTrue(ShadowToast.showedToast("没有搜索到蓝牙设备,请检查设备是否开启或已超出蓝牙范围"));
    }

    @Test
    public void aRecordUploadsItsReadingsAndStopsByItsLength() throws Exception {
        home("13800001302");
        // Starting a record replaces the start button with the stop button.
        run("tap tv_start_record_temp", "wait 6");
        assertTrue(shows("tv_stop_record_temp"));
        assertFalse(shows("tv_start_record_temp"));

        run("tap tv_stop_record_temp");
        // Stopping before three minutes asks for confirmation. Confirming stays on MainActivity,
        // with no report page.
        assertShows("测量未达到3分钟不会生成测量报告,是否结束测量?");
        run("tap dialog_agree", "wait 6");
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(shows("tv_start_record_temp"));
        assertFalse(shows("tv_stop_record_temp"));

        // 181 seconds passes the three-minute mark, so stopping opens ReportDetailActivity. The
        // first report in the history then has 37.2, the only reading held, as its maximum.
        run("tap tv_start_record_temp", "temp 37.2", "wait 181");
        run("tap tv_stop_record_temp");
        assertEquals(ReportDetailActivity.class, host.current().getClass());
        assertEquals("37.2", lastReport().getCurveVO().getMaxTemData());
    }

    @Test
    public void alarmsShowTheReadingVibrateAndConfirmingSendsTheUpdate() throws Exception {
        home("13800001303");
        // A reading of 38.2 held for 6 seconds while recording raises the high alarm, with its
        // text and its vibration.
        run("tap tv_start_record_temp", "wait 6", "temp 38.2", "wait 6");
        assertShows("小宝的体温已至38.2℃");
        assertArrayEquals(ALARM, vibrator().getPattern());
        // Confirming uploads the current reading, reported by the success toast, and closes the
        // alarm.
        run("temp 36.8", "tap confirm_tv");
        assertTrue(ShadowToast.showedToast("温度上传成功"));
        assertFalse(shows("confirm_tv"));

        // The low reading's vibration and ringtone are printed at once, but its alarm panel does
        // not appear yet.
        String printed = printed("temp 35.5", "wait 6");
        assertTrue(printed, printed.contains("vibrate: [100, 2000, 100, 2000]") && printed.contains("sound: ringtone"));
        assertFalse(shows("confirm_tv")); // low only after 5 minutes
        run("wait 300");
        assertShows("小宝的体温低至35.5℃");
        // A reading of 31.0 shows the warning that the patch may have come off or the phone is
        // away from the device.
        run("tap confirm_tv", "temp 31.0", "wait 6");
        assertShows("请检查体温贴是否脱落或你已远离设备");
        run("tap dialog1_agree1", "tap tv_stop_record_temp");
        // The finished report keeps both the high and low alarm readings; 0.001 is the tolerance
        // for comparing the doubles.
        ReportListEntity report = lastReport();
        assertEquals(38.2, report.getHighAlarm(), 0.001);
        assertEquals(35.5, report.getLowAlarm(), 0.001);
    }

    @Test
    public void aPickedThresholdIsStoredAndDrivesTheAlarmAndVibrationSwitchesOff() throws Exception {
        home("13800001304");
        // Opens the settings from the home tab, then the high-threshold picker, which lists 37.0℃,
        // 38.5℃ and 40.0℃ among its values.
        run("tap fly_measuring_set", "tap 设置", "tap lly_high_select");
        assertShows("37.0℃", "38.5℃", "40.0℃");
        // Picking 38.5℃, finishing and switching vibration off must all still hold after leaving
        // the settings and opening them again.
        run("tap 38.5℃", "tap tv_finish", "tap sb_shake_set");
        assertShows("38.5℃");
        run("back");
        run("tap fly_measuring_set", "tap 设置");
        assertShows("38.5℃");
        // 38.2 is below the 38.5 threshold, so there is no alarm. 38.6 is above it, and because
        // vibration is off no pattern is set.
        run("back", "tap tv_start_record_temp", "temp 38.2", "wait 6");
        assertFalse(shows("confirm_tv"));
        run("temp 38.6", "wait 6");
        assertShows("小宝的体温已至38.6℃");
        assertNull(vibrator().getPattern());

        run("tap confirm_tv", "tap rb_main_mine", "tap iv_mine_switch_temp2", "tap rb_main_measuring");
        // In Fahrenheit the threshold 100.4℉ equals 38.0℃. So 37.9℃ (100.22℉) stays quiet, while
        // 38.1℃ (100.58℉) alarms and shows 100.6℉.
        run("tap fly_measuring_set", "tap 设置", "tap lly_high_select", "tap 100.4℉", "tap tv_finish", "back");
        run("temp 37.9", "wait 6");
        assertFalse(shows("confirm_tv"));
        run("temp 38.1", "wait 6");
        assertShows("小宝的体温已至100.6℉");
    }

    @Test
    public void anotherArchiveIsPickedFromHomeButNotWhileRecording() throws Exception {
        home("13800001305");
        // A second archive is added through the data layer. Picking it on home must also make it
        // the server's default archive.
        call(o -> repository().addNewEditDoc("", "小白", 20, "2024-03-03", as(o)));
        run("tap lly_measuring_select_doc", "tap 小白", "wait 1");
        assertShows("小白");
        assertFalse(shows("小宝"));
        assertEquals("小白", ((DefaultEntity) call(o -> repository().getDefaultDoc(as(o)))).getBabyName());
        // While recording, the picker is refused with a toast, and its list with the add entry
        // never opens.
        run("tap tv_start_record_temp", "tap lly_measuring_select_doc");
        assertTrue(ShadowToast.showedToast("您正在测量中不能切换档案哦!"));
        assertFalse(shows("添加"));
    }

    @Test
    public void theMqttServiceBringsTheRecordsReadingsToTheReportTabAndMyReceiverStartsIt() throws Exception {
        home("13800001306");
        // The 11-second wait lets the reading reach the report tab's maximum over MQTT.
        run("tap tv_start_record_temp", "temp 37.3", "wait 11", "tap rb_main_report");
        assertShows("最高体温：37.3℃");
        // The destroy broadcast is handled on the main looper, so the looper is idled before
        // checking that MyMqttService was started again. A new reading must then still reach the
        // report tab.
        app.sendBroadcast(new Intent("com.seltevik.tempvision.mqtt.destroy"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyMqttService.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        run("temp 37.4", "wait 11");
        assertShows("最高体温：37.4℃");
    }

    @Test
    public void aLiveShareIsReceivedAndCancelled() throws Exception {
        // Phone B signs in first so it has its own archive to fall back on. A then creates 小宝,
        // starts a measurement and shares it with B, all through the data layer.
        String a = "13800001307", b = "13800001308";
        signIn(b);
        call(o -> repository().addNewEditDoc("", "小白", 20, "2024-03-03", as(o)));
        host.close();
        // phone A: records 小宝 and shares it with B
        signIn(a);
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        int archive = ((DefaultEntity) call(o -> repository().getDefaultDoc(as(o)))).getId();
        // The started measurement's data is the report id, which goes as is into the MQTT payload
        // below.
        String report = ((BaseModel) call(o -> repository().startMeasure(archive, System.currentTimeMillis(), "", as(o)))).getData().toString();
        call(o -> repository().getShare(archive, b, as(o)));
        // A's user id is read while A is still signed in; it becomes the payload's userId.
        String userA = app.getSharedPreferences("mySP", Context.MODE_PRIVATE).getString("user-id-string", "");
        host.close();
        // phone B, with no device, follows 小宝
        signIn(b);
        // B switches to the shared archive before MainActivity starts, and has no device bound.
        call(o -> repository().changeArchives(archive, as(o)));
        start(MainActivity.class);
        run("tap agree", "wait 2");
        MqttClient phoneA = new MqttClient("tcp://127.0.0.1:" + server.mqttPort(), "phone-a", new MemoryPersistence());
        phoneA.connect();
        // Publishes, as phone A, a new reading for the shared report on the app-server topic. B
        // must then show the share live.
        phoneA.publish("/lvyin_topic/app_server_pro", new MqttMessage(("{\"cmd\":\"ADD_TEMPERATURE\",\"userId\":\"" + userA
                + "\",\"data\":{\"reportId\":" + report + ",\"temperature\":37.1,\"reportTime\":" + System.currentTimeMillis() + "}}").getBytes()));
        phoneA.disconnect();
        phoneA.close();
        // Polls for up to 40 simulated seconds, because the broker's message arrives in real time
        // rather than with the simulated clock.
        for (int i = 0; i < 40 && !shows("远程分享中"); i++) run("wait 1");
        assertShows("远程分享中", "取消分享", "小宝", "37.1");
        assertFalse(shows("tv_start_record_temp"));

        // Cancelling must succeed without the no-permission toast and return B to its own archive,
        // with the gray start button.
        run("tap tv_cancel_shareing", "wait 2");
        assertTrue(ShadowToast.showedToast("退出分享成功"));
        assertFalse(ShadowToast.showedToast("无权查看该档案"));
        assertShows("小白", "tv_start_gray_record_temp");
        assertFalse(shows("远程分享中") || shows("tv_start_record_temp"));
    }

    @Test
    public void afterASignOutTheFirstUsersPushesNoLongerReachTheHome() throws Exception {
        signIn("13800001309");
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        host.close();
        start(MainActivity.class);
        run("tap agree", "wait 1");
        // Each user's push topic ends with the unique-id stored in the preferences, so it is read
        // once for each user.
        String first = app.getSharedPreferences("mySP", Context.MODE_PRIVATE).getString("unique-id", "");
        run("tap rb_main_mine", "tap setting_layout", "tap logout_tv");
        signIn("13800001310");
        call(o -> repository().addNewEditDoc("", "小白", 20, "2024-03-03", as(o)));
        start(MainActivity.class);
        run("wait 1");
        String second = app.getSharedPreferences("mySP", Context.MODE_PRIVATE).getString("unique-id", "");
        MqttClient server = new MqttClient("tcp://127.0.0.1:" + this.server.mqttPort(), "pusher", new MemoryPersistence());
        server.connect();
        String share = "{\"code\":\"GET_SHARE_REAL_DATA\",\"data\":{\"id\":1,\"realTimeTemData\":%s,\"maxTemData\":%s,\"reportTime\":1}}";
        // A share pushed to the signed-out user's topic must not appear within 2 seconds, while
        // one pushed to the current user's topic must appear.
        server.publish("/lvyin_topic/app_pro/" + first, new MqttMessage(String.format(share, "37.7", "37.7").getBytes()));
        run("wait 2");
        assertFalse(shows("远程分享中"));
        server.publish("/lvyin_topic/app_pro/" + second, new MqttMessage(String.format(share, "37.9", "37.9").getBytes()));
        for (int i = 0; i < 40 && !shows("远程分享中"); i++) run("wait 1");
        server.disconnect();
        server.close();
        assertShows("远程分享中", "37.9");
    }

    @Test
    public void aDroppedBrokerConnectionComesBackWithItsSubscriptionAndAnUnreachableBrokerIsReported() throws Exception {
        signIn("13800001311");
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        host.close();
        start(MainActivity.class);
        run("tap agree", "wait 1");
        SharedPreferences sp = app.getSharedPreferences("mySP", Context.MODE_PRIVATE);
        String broker = "tcp://127.0.0.1:" + server.mqttPort(), topic = "/lvyin_topic/app_pro/" + sp.getString("unique-id", "");
        // a second connection with the app's client id makes the broker drop the app's; the app reconnects by itself
        MqttClient drop = new MqttClient(broker, sp.getString("user-id-string", "") + ":" + new DeviceIdUtil(app).getDeviceUuid(), new MemoryPersistence());
        drop.connect();
        drop.disconnect();
        drop.close();
        MqttClient pusher = new MqttClient(broker, "pusher", new MemoryPersistence());
        pusher.connect();
        String share = "{\"code\":\"GET_SHARE_REAL_DATA\",\"data\":{\"id\":1,\"realTimeTemData\":37.9,\"maxTemData\":37.9,\"reportTime\":1}}";
        // The share is published again each second to cover the time before the app has
        // reconnected and subscribed again. A message sent before that is not delivered to the
        // app.
        for (int i = 0; i < 30 && !shows("远程分享中"); i++) {
            pusher.publish(topic, new MqttMessage(share.getBytes()));
            run("wait 1");
        }
        pusher.disconnect();
        pusher.close();
        assertShows("远程分享中", "37.9");

        // A one-element array lets the anonymous listener set a flag that the test reads.
        boolean[] failed = {false};
        MqttManager.setListener(new MqttListener() {
            @Override
            public void onMessageResponse(Object result) {
            }

            @Override
            public void onConnectFailure() {
                failed[0] = true;
            }
        });
        int closed;
        // A server socket on port 0 gets a free port and is closed at once, so the connection
        // below finds no listener there.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // The flag is checked right after this call, so the test needs onConnectFailure to be
        // called before creatConnect returns.
        MqttManager.getInstance().creatConnect("tcp://127.0.0.1:" + closed, null, null, "unreachable", "will");
        assertTrue(failed[0]);
    }
}
