package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.NoteEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.mine.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stub.server.StubServer;

/** Reports and notes: the report tab's live curve and history, quick notes, the finished report, the notes screens. */
public class ReportsTest extends AppHarness {

    /** The thermometer near the phone has one MAC: a fresh server lets each test bind it to its own user. */
    @Before
    public void freshServer() throws Exception {
        server = StubServer.start(0, 0);
        pointAt(server.httpPort());
        System.setProperty("tempvision.brokerUrl", "tcp://127.0.0.1:" + server.mqttPort());
    }

    /** What the host prints for the current screen. */
    private String screen() {
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            host.print();
        } finally {
            System.setOut(out);
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A signed-in user with the thermometer bound and an archive, recording from 35.8 to 38.0 on the report tab. */
    private void recording(String phone) throws Exception {
        signIn(phone);
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        call(o -> repository().addDevice(host.thermometer.mac, "10", as(o)));
        host.close();
        start(SplashActivity.class);
        run("tap agree", "wait 10", "tap tv_start_record_temp", "temp 35.8", "wait 6", "temp 38.0", "wait 6", "tap confirm_tv",
                "temp 37.0", "tap rb_main_report");
    }

    private NoteEntity notes(int reportId) throws Exception {
        return (NoteEntity) call(o -> repository().getNoteList(reportId, as(o)));
    }

    @Test
    public void theLiveCurveShowsTheReadingsAndTheTimelineRowsInEitherUnit() throws Exception {
        recording("13800001411");
        String s = screen();
        assertTrue(s, s.contains("[小宝]") && s.contains("最高体温：38.0℃"));
        assertTrue(s, s.contains("开始测量]") && s.contains("高温38.0℃") && s.contains("低温35.8℃"));
        run("tap rb_main_mine", "tap iv_mine_switch_temp2", "tap rb_main_report");
        s = screen();
        assertTrue(s, s.contains("高温100.4℉") && s.contains("低温96.4℉"));
        run("wait 6");
        assertTrue(screen().contains("最高体温：100.4℉"));
    }
}
