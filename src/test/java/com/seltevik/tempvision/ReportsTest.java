/*
 * Robolectric tests for the report tab's live curve and history, quick notes, the finished report
 * page and the notes screen. Some tests record through the UI with recording, which starts from
 * SplashActivity, holds readings 35.8, 38.0 and 37.0 and opens the report tab. Others build a
 * finished report directly through the repository with finishedReport, then open screens by
 * command. Assertions read host.screen(), where each text appears in brackets, along with the
 * chart's data set and the repository's note list. until polls for texts that arrive over MQTT.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.seltevik.tempvision.data.entity.NoteEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.home.NoteActivity;
import com.seltevik.tempvision.view.mine.SplashActivity;
import com.seltevik.tempvision.view.report.ReportDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reports and notes: the report tab's live curve and history, quick notes, the finished report, the notes screens. */
public class ReportsTest extends AppHarness {

    /** Lets the phone run until the screen shows a text: the server's MQTT answers come in the real time. */
    private String until(String text) throws Exception {
        String s = host.screen();
        // Waits up to 40 seconds, one at a time. It returns the last screen even if the text never
        // came, so the caller's assertion shows what was there.
        for (int i = 0; i < 40 && !s.contains(text); i++) {
            run("wait 1");
            s = host.screen();
        }
        return s;
    }

    /** A signed-in user with an archive and the thermometer bound, on the main screen from the start. */
    private void atHome(String phone) throws Exception {
        signedInWithArchiveAndDevice(phone, host.thermometer.mac);
        start(SplashActivity.class);
        run("tap agree");
    }

    /** Recording from 35.8 to 38.0, the high alarm seen, on the report tab. */
    private void recording(String phone) throws Exception {
        atHome(phone);
        // Each reading is held for 6 seconds. The 38.0 alarm is confirmed before the test turns to
        // the report tab.
        run("wait 10", "tap tv_start_record_temp", "temp 35.8", "wait 6", "temp 38.0", "wait 6", "temp 37.0",
                "wait 6", "tap confirm_tv", "tap rb_main_report");
        // Waits for the low-reading timeline row before the test reads the screen.
        until("低温35.8℃");
    }

    /** The report tab's curve: its values in order, each run of equal readings once. */
    private List<Float> curve() {
        LineChart chart = host.current().findViewById(R.id.measuring_temp_chart);
        List<Float> values = new ArrayList<>();
        // Equal neighbouring points are merged, so points 35.8, 35.8, 38.0 give [35.8, 38.0]. The
        // stored Float is unboxed, so != compares the values.
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
            if (values.isEmpty() || values.get(values.size() - 1) != e.getY()) values.add(e.getY());
        }
        return values;
    }

    private long started;
    /**
     * Day and clock formats for the texts that the screens show for started.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), clock = new SimpleDateFormat("HH:mm");

    /** A signed-in user with an archive and a finished report (id 1) made through the data layer: 35.8 to 38.0 and a note. */
    private void finishedReport(String phone) throws Exception {
        signIn(phone);
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        // The measurement starts ten minutes back, with readings one and five minutes in, so all
        // of them lie before now. started keeps the start time for the date checks.
        long start = started = System.currentTimeMillis() - 10 * 60_000;
        // Here 1 is the archive id, while addData and getFinished take the report id, also 1.
        call(o -> repository().startMeasure(1, start, "A4:C1:38:00:00:09", as(o)));
        call(o -> repository().addData(1, 35.8, start + 60_000, as(o)));
        call(o -> repository().addData(1, 38.0, start + 5 * 60_000, as(o)));
        // Adds a note with remark 喝了水, method 多喝水, symptom 发烧 and no medicine, as the screens
        // below show it.
        call(o -> repository().addNote(0, 30, 1, 38.0, "喝了水", "多喝水", "发烧", "", as(o)));
        call(o -> repository().getFinished(1, as(o)));
    }

    private NoteEntity notes(int reportId) throws Exception {
        return (NoteEntity) call(o -> repository().getNoteList(reportId, as(o)));
    }

    @Test
    public void theReportTabTurnsBetweenTheLiveCurveAndTheHistory() throws Exception {
        atHome("13800001410");
        run("tap rb_main_report", "tap rb_new_report_two");
        String s = host.screen();
        // The history side shows the empty-list text and hides the timeline; the live side does
        // the reverse.
        assertTrue(s, s.contains("[暂无报告]") && !s.contains("测量时间轴"));
        run("tap rb_new_report_one");
        s = host.screen();
        assertTrue(s, s.contains("[测量时间轴]") && !s.contains("暂无报告"));
    }

    @Test
    public void theLiveCurveShowsTheReadingsAndTheTimelineRowsInEitherUnit() throws Exception {
        recording("13800001411");
        String s = host.screen();
        assertTrue(s, s.contains("[小宝]") && s.contains("最高体温：38.0℃"));
        assertTrue(s, s.contains("开始测量]") && s.contains("高温38.0℃") && s.contains("低温35.8℃"));
        // The same curve in Fahrenheit: 35.8℃ is 96.44℉, shown as 96.4, and 37.0℃ is 98.6℉.
        assertEquals(Arrays.asList(35.8f, 38.0f, 37.0f), curve());
        run("tap rb_main_mine", "tap iv_mine_switch_temp2", "tap rb_main_report");
        s = host.screen();
        assertTrue(s, s.contains("高温100.4℉") && s.contains("低温96.4℉"));
        assertEquals(Arrays.asList(96.4f, 100.4f, 98.6f), curve());
        // The maximum header is updated later by the server's answer, so the test waits for it.
        s = until("[最高体温：100.4℉]");
        assertTrue(s, s.contains("[最高体温：100.4℉]"));
    }

    @Test
    public void quickNotesAreRefusedEmptySavedWithLabelsAndTakenBeforeMeasuring() throws Exception {
        recording("13800001412");
        // Saving with nothing filled in is refused with a toast.
        run("tap tv_measuring_record", "tap measuring_record_save_tv");
        assertTrue(ShadowToast.showedToast("至少需要填写一条内容"));
        run("tap 发烧", "tap 口服补液盐", "type notes_et 喝了水", "tap measuring_record_save_tv");
        String s = host.screen();
        // After a save the dialog closes and the labels appear in their groups. The stored note
        // has type 30 and an empty methods field, because no method was picked.
        assertTrue(s, !s.contains("(dialog)") && s.contains("[症状：] [发烧] [用药：] [口服补液盐] [备注：] [喝了水]"));
        NoteListEntity note = notes(1).getReportNoteVos().get(0);
        assertEquals(30, note.getNoteType());
        assertEquals("", note.getNoteMark().getNoteMethods());

        // Choosing rb_measuring_record1 saves type 20, which is shown as taken before measuring.
        run("tap tv_measuring_record", "tap rb_measuring_record1", "tap 多喝水", "tap measuring_record_save_tv");
        s = host.screen();
        assertTrue(s, s.contains("[测量前] [处理：] [多喝水]"));
        assertEquals(20, notes(1).getReportNoteVos().get(0).getNoteType());
    }

    @Test
    public void editingANoteKeepsTheLabelGroupsNotTouched() throws Exception {
        recording("13800001413");
        call(o -> repository().addNote(0, 20, 1, 37.0, "", "多喝水", "发烧", "口服补液盐", as(o)));
        until("[测量前]");
        // Editing adds 呕吐 to the symptoms and leaves the medicine and method groups as they were.
        run("tap layout_two", "tap 呕吐", "tap measuring_record_save_tv");
        String s = host.screen();
        assertTrue(s, s.contains("[测量前] [症状：] [发烧 呕吐] [用药：] [口服补液盐] [处理：] [多喝水]"));
        NoteListEntity note = notes(1).getReportNoteVos().get(0);
        assertEquals("口服补液盐", note.getNoteMark().getNoteMedicine());
        assertEquals("多喝水", note.getNoteMark().getNoteMethods());

        // a note with text and an empty label group keeps its text when edited and saved
        call(o -> repository().addNote(0, 20, 1, 37.0, "喝了水", "多喝水", "发烧", "", as(o)));
        until("[喝了水]");
        run("tap layout_two", "tap measuring_record_save_tv");
        // The stored remark is still the note's original text.
        assertEquals("喝了水", notes(1).getReportNoteVos().get(0).getNoteMark().getNoteMark());
    }

    @Test
    public void theHistoryListsAFinishedReportOpensItAndDeletesItOnlyWhenConfirmed() throws Exception {
        finishedReport("13800001414");
        // A second report for archive 1, started five minutes ago, becomes report 2.
        long later = System.currentTimeMillis() - 5 * 60_000;
        call(o -> repository().startMeasure(1, later, "A4:C1:38:00:00:09", as(o)));
        call(o -> repository().addData(2, 37.2, later + 60_000, as(o)));
        call(o -> repository().getFinished(2, as(o)));
        start(MainActivity.class);
        run("tap agree", "tap rb_main_report", "tap rb_new_report_two");
        String s = host.screen();
        // The history row shows the archive name, the day the first report started and the range
        // mark.
        assertTrue(s, s.contains("[小宝] [" + day.format(started) + "]") && s.contains("～") && shows("小宝#2"));
        run("tap 小宝#2");
        assertEquals(ReportDetailActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("[最高体温：38.0℃]"));
        // Cancelling the delete dialog keeps the row. Two confirmed deletes then clear both
        // reports from the screen and from the server.
        run("back", "tap iv_item_history_report_delete");
        assertTrue(host.screen().contains("[删除报告后将无法恢复,] [是否确认删除?]"));
        run("tap 取消");
        assertTrue(shows("小宝#2"));
        run("tap iv_item_history_report_delete", "tap 确定", "tap iv_item_history_report_delete", "tap 确定");
        s = host.screen();
        assertTrue(s, s.contains("[暂无报告]") && !s.contains("[小宝]"));
        assertEquals(0, ((List<?>) call(o -> repository().getHistoryReportList(as(o)))).size());
    }

    @Test
    public void theFinishedReportShowsItsReadingsAndNotesAndSharesAPicture() throws Exception {
        finishedReport("13800001415");
        // Opens report 1's detail page directly, with its id as an extra.
        run("start ReportDetailActivity id=1");
        String s = host.screen();
        assertTrue(s, s.contains("[小宝] [" + day.format(started) + " " + clock.format(started) + "]")
                && s.contains("[最高体温：38.0℃] [" + clock.format(started) + "开始测量]")
                && s.contains("[症状：] [发烧] [降温措施：] [多喝水] [备注：] [喝了水]")
                && s.contains(clock.format(started + 60_000) + "  低温35.8℃]") && s.contains("结束测量]"));
        run("tap share_img");
        assertTrue(host.screen().contains("[分享到] [微信] [朋友圈] [QQ] [微博]"));
        // Sharing must write exactly one non-empty picture into the tiwentie folder on external
        // storage.
        File[] pictures = new File(Environment.getExternalStorageDirectory(), "tiwentie").listFiles();
        assertTrue(pictures != null && pictures.length == 1 && pictures[0].length() > 0);
        // Refusing closes the share dialog.
        run("tap refuse");
        assertFalse(host.screen().contains("(dialog)"));
    }

    @Test
    public void theNotesScreenListsTheReportsNotesAndShowsOneAddedWithLabels() throws Exception {
        finishedReport("13800001416");
        run("start NoteActivity reportid=1");
        String s = host.screen();
        assertTrue(s, s.contains("[38.0°C]") && s.contains("[症状：] [发烧] [降温措施：] [多喝水] [备注：] [喝了水]"));
        // A note added on the screen appears together with the earlier one.
        run("tap new_tv", "tap 咳嗽", "tap 布洛芬", "tap save_tv");
        s = host.screen();
        assertTrue(s, host.current() instanceof NoteActivity && s.contains("[症状：] [咳嗽] [用药：] [布洛芬]")
                && s.contains("[发烧]"));
        // Opened with shared=1, the screen lists the notes but has no add button.
        run("start NoteActivity reportid=1 shared=1");
        s = host.screen();
        assertTrue(s, s.contains("[咳嗽]") && !s.contains("[新增]"));
        // A note added on the server shows only after pulling to refresh.
        call(o -> repository().addNote(0, 20, 1, 38.0, "", "", "呕吐", "", as(o)));
        run("pull refreshLayout down");
        assertTrue(host.screen().contains("[症状：] [呕吐]"));
    }
}
