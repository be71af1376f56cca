package com.seltevik.tempvision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.home.NewMeasuringFragment;
import com.seltevik.tempvision.view.mine.TelLoginActivity;
import com.seltevik.tempvision.view.report.ReportDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import stub.server.StubServer;

/** The home tab's measuring: the live reading, records, alarms, the settings, archives, MQTT and live shares. */
public class MeasuringTest extends AppHarness {
    private static final long[] ALARM = {100, 2000, 100, 2000};

    /** A server of its own for each test: the one thermometer near the phone can be bound by one user a server. */
    @Before
    @Override
    public void startProcess() throws Exception {
        StubServer.start(0, 0);
        super.startProcess();
    }

    /** A signed-in user with an archive and the thermometer near the phone bound, on the home tab after a scan. */
    private void home(String phone) throws Exception {
        signIn(phone);
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        call(o -> repository().addDevice(host.thermometer.mac, "10", as(o)));
        host.close();
        start(MainActivity.class);
        run("tap agree", "wait 11");
    }

    /** Signs in as AppHarness does, waiting out the loading dialog of the code request (slow on a cold start). */
    @Override
    protected void signIn(String phone) throws Exception {
        start(TelLoginActivity.class);
        run("type tel_et " + phone, "tap cb_accept", "tap send_tv");
        for (int i = 0; i < 100 && !shows("code"); i++) host.pump();
        run("type code " + server.smsCode(phone), "tap login_tv");
    }

    /** The view with this id name or text is on the screen (or the dialog over it). */
    private boolean shows(String idOrText) {
        try {
            host.find(idOrText);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The screen shows each of these (id names or texts); otherwise the failure names the missing ones. */
    private void assertShows(String... items) {
        StringBuilder missing = new StringBuilder();
        for (String item : items) if (!shows(item)) missing.append(" [").append(item).append(']');
        if (missing.length() > 0) {
            host.print();
            fail("not shown:" + missing);
        }
    }

    /** The record started that many seconds ago: the app reads the real clock, which the host's wait follows in
     *  real time, so a long record is dated back instead of waited for. */
    private void recordingFor(int seconds) {
        NewMeasuringFragment home = (NewMeasuringFragment) ((MainActivity) host.current()).getSupportFragmentManager().getFragments().get(0);
        long start = ReflectionHelpers.getField(home, "startTime");
        ReflectionHelpers.setField(home, "startTime", start - seconds * 1000L);
    }

    private ShadowVibrator vibrator() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @SuppressWarnings("unchecked")
    private ReportListEntity lastReport() throws Exception {
        List<ReportListEntity> l = (List<ReportListEntity>) call(o -> repository().getHistoryReportList(as(o)));
        return l.get(0);
    }

    @Test
    public void homeShowsTheReadingBatteryAndUnitOfTheThermometer() throws Exception {
        home("13800001301");
        run("tap lly_ble_state1");
        assertShows("小宝", "36.6", "℃", "85%", "蓝牙已连接");
        host.thermometer.battery = 40;
        run("temp 38.2", "wait 6");
        assertShows("38.2", "38.2℃", "40%");
        run("tap rb_main_mine", "tap iv_mine_switch_temp2", "tap rb_main_measuring");
        assertShows("100.8", "℉", "100.8℉");
    }

    @Test
    public void aRecordUploadsItsReadingsAndStopsByItsLength() throws Exception {
        home("13800001302");
        run("tap tv_start_record_temp", "wait 6");
        assertTrue(shows("tv_stop_record_temp"));
        assertFalse(shows("tv_start_record_temp"));

        run("tap tv_stop_record_temp");
        assertShows("测量未达到3分钟不会生成测量报告,是否结束测量?");
        run("tap dialog_agree", "wait 6");
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(shows("tv_start_record_temp"));
        assertFalse(shows("tv_stop_record_temp"));

        run("tap tv_start_record_temp", "temp 37.2", "wait 6");
        recordingFor(180);
        run("tap tv_stop_record_temp");
        assertEquals(ReportDetailActivity.class, host.current().getClass());
        assertEquals("37.2", lastReport().getCurveVO().getMaxTemData());
    }
}
