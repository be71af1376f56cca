/*
 * Walks the device flows. Sign-in lands on the device type list, and a scan then finds a
 * thermometer, misses, or hits one another user already bound. Binding then leads to archive
 * creation or home, depending on whether archives exist. Scripted steps such as near, away, temp
 * and battery drive the thermometer side, while host.screen() is read as bracketed text.
 * bindAndMakeArchive is the shared setup of sign-in, patch binding and a boy archive that later
 * tests build on.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;

import com.seltevik.tempvision.data.entity.SplashEntity;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.home.ChangeDocActivity;
import com.seltevik.tempvision.view.home.ChooseDeviceActivity;
import com.seltevik.tempvision.view.mine.AddDeviceDetailActivity;
import com.seltevik.tempvision.view.mine.AddNewDeviceListActivity;
import com.seltevik.tempvision.view.mine.ConnectWiFiActivity;
import com.seltevik.tempvision.view.mine.ConnectWiFiProgressActivity;
import com.seltevik.tempvision.view.mine.NewEditDocActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Device set-up, device management and the choose-thermometer screens, against the server and thermometer stand-ins. */
public class DevicesTest extends AppHarness {

    /** Signs in, binds the patch and makes an archive, as the README's start does. */
    private void bindAndMakeArchive(String phone) throws Exception {
        signIn(phone);
        // agree answers the Bluetooth prompt and the wait covers the scan. With no archive yet,
        // next leads to the archive form filled in on the following line.
        run("tap 智能体温贴", "tap agree", "wait 6", "tap tv_add_device_next");
        run("type baby_name 小宝", "tap rb_boy", "tap save_tv");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /**
     * Right after sign-in the device type list shows both types in the server's order, and skip
     * goes straight to MainActivity.
     */
    @Test
    public void theDeviceTypesComeFromTheServerAndSkipInFirstRunOpensTheHome() throws Exception {
        signIn("13800001101");
        assertEquals(AddNewDeviceListActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("[智能体温贴] [智能体温计]"));
        run("tap tv_skip_add_device");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /**
     * Without archives, binding leads to NewEditDocActivity and the server reports a bound device.
     * A second user who already has an archive is taken to MainActivity instead.
     */
    @Test
    public void theFoundThermometerIsBoundAndRoutedByArchives() throws Exception {
        signIn("13800001102");
        run("tap 智能体温贴", "tap agree", "wait 6");
        assertTrue(host.screen().contains("[搜索成功]"));
        run("tap tv_add_device_next");
        assertEquals(NewEditDocActivity.class, host.current().getClass());
        assertTrue(((SplashEntity) call(o -> repository().hasDevice(as(o)))).isBind());

        host.close();
        signIn("13800001103");
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        run("tap 智能体温计", "wait 6", "tap tv_add_device_next");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /**
     * The first user binds address 00:00:01, so it belongs to someone else. The second user
     * declines Bluetooth and the adapter stays off. Out of range, nothing is found and next opens
     * AddDeviceDetailActivity. In range, the bound thermometer is found, but binding is refused
     * with a toast and the detail screen stays.
     */
    @Test
    public void bluetoothOffAsksNothingFoundIsToldAndAnotherUsersThermometerIsRefused() throws Exception {
        signIn("13800001104");
        call(o -> repository().addDevice("A4:C1:38:00:00:01", "10", as(o)));
        host.close();
        signIn("13800001105");
        run("tap 智能体温贴");
        assertTrue(host.screen().contains("[蓝牙未开启，是否打开蓝牙？]"));
        run("tap cancel");
        assertTrue(host.screen().contains("[蓝牙未开启]"));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());

        // away before the scan takes the thermometer out of range, so the search ends empty.
        run("back", "away", "tap 智能体温贴", "tap agree", "wait 6");
        assertTrue(host.screen().contains("[未搜索到设备]"));
        run("tap tv_add_device_next");
        assertEquals(AddDeviceDetailActivity.class, host.current().getClass());

        run("back", "near", "tap 智能体温贴", "wait 6", "tap tv_add_device_next");
        assertTrue(ShadowToast.showedToast("该设备已被其他用户绑定"));
        assertEquals(AddDeviceDetailActivity.class, host.current().getClass());
    }

    /**
     * After setup the home shows 36.6. A second device is added from device management, and a
     * reading of 38.1 reaches the home while its tab scans. Unbinding then empties the management
     * list, and the home falls back to dashes for the reading and the maximum.
     */
    @Test
    public void deviceManagementListsAddsAnotherWhileTheHomeScansAndUnbinds() throws Exception {
        bindAndMakeArchive("13800001106");
        assertTrue(host.screen().contains("[36.6]"));
        run("tap rb_main_mine", "tap lly_mine_device_manage");
        assertTrue(host.screen().contains("[智能体温贴] [固件升级] [解除绑定]"));
        run("tap tv_new_device", "tap 智能体温贴", "wait 6");
        assertTrue(host.screen().contains("[搜索成功]"));
        // wait 12 gives the home's scan time to connect and show the new reading.
        run("tap tv_add_device_next", "tap rb_main_measuring", "temp 38.1", "wait 12");
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("[38.1]"));

        run("tap rb_main_mine", "tap lly_mine_device_manage", "tap tv_item_device_manage_relieve");
        assertTrue(ShadowToast.showedToast("解绑成功"));
        assertTrue(host.screen().contains("[暂无设备]"));
        run("back", "tap rb_main_measuring", "wait 6");
        assertTrue(host.screen().contains("[小宝] [▁ ▁] [℃] [最高体温：] [--]"));
    }

    /**
     * A scanned text that is not a JSON label with a MAC leaves the picker open. A label with a
     * MAC opens ChooseDeviceActivity, which connects, stores device_mac and returns home. The
     * choose screen then shows the connection with battery, a battery update, the link-loss dialog
     * after away, the connecting state after 确定, and an empty rescan.
     */
    @Test
    public void theQrLabelsThermometerIsConnectedAndItsReadingBatteryAndLinkLossReachTheScreen() throws Exception {
        bindAndMakeArchive("13800001107");
        // a code that is not a label leaves the archive screen as it was
        run("start ChangeDocActivity from=1", "photo 你好", "tap 小宝");
        assertEquals(ChangeDocActivity.class, host.current().getClass());
        run("photo {\"MAC\":\"A4:C1:38:00:01:01\"}", "tap 小宝");
        assertEquals(ChooseDeviceActivity.class, host.current().getClass());
        run("wait 6");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("A4:C1:38:00:01:01", app.getSharedPreferences("mySP", 0).getString("device_mac", ""));

        run("start ChooseDeviceActivity", "temp 37.2", "wait 3");
        assertTrue(host.screen().contains("[TV-Thermo A4:C1:38:00:01:01  已连接  电量85%]"));
        // The last log line under tag ttt holds the reading, which checks the reported value apart
        // from the screen.
        assertEquals("37.2", ShadowLog.getLogsForTag("ttt").get(ShadowLog.getLogsForTag("ttt").size() - 1).msg);
        run("battery 40");
        assertTrue(host.screen().contains("[TV-Thermo A4:C1:38:00:01:01  已连接  电量40%]"));
        run("away", "wait 1");
        assertTrue(host.screen().contains("[连接丢失]"));
        run("tap 确定");
        assertTrue(host.screen().contains("[TV-Thermo A4:C1:38:00:01:01  连接中]"));
        run("tap scan_tv", "wait 4");
        assertTrue(host.screen().contains("[未搜索到体温计]"));
    }

    /** The label names no valid address, so the QR path's own delayed connect gives up and only the list's tap connects. */
    @Test
    public void aFoundThermometerTappedInTheListIsConnectedForTheArchive() throws Exception {
        // The scan lists the thermometer it finds, and tapping that row connects it and returns
        // home. Reopening the choose screen then shows it connected with its battery level.
        bindAndMakeArchive("13800001112");
        run("start ChangeDocActivity from=1", "photo {\"MAC\":\"-\"}", "tap 小宝", "wait 3");
        assertTrue(host.screen().contains("[搜索到的体温计] [TV-Thermo A4:C1:38:00:01:01]"));
        run("tap TV-Thermo A4:C1:38:00:01:01");
        assertEquals(MainActivity.class, host.current().getClass());
        run("start ChooseDeviceActivity", "wait 3");
        assertTrue(host.screen().contains("[TV-Thermo A4:C1:38:00:01:01  已连接  电量85%]"));
    }

    /**
     * The Wi-Fi screens open without sign-in, and back_layout on the progress screen returns to
     * the first one.
     */
    @Test
    public void theWiFiScreensOpenInOrder() throws Exception {
        run("start ConnectWiFiActivity");
        assertEquals(ConnectWiFiActivity.class, host.current().getClass());
        run("tap tv_connect_wifi_next");
        assertEquals(ConnectWiFiProgressActivity.class, host.current().getClass());
        run("tap back_layout");
        assertEquals(ConnectWiFiActivity.class, host.current().getClass());
    }
}
