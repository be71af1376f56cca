/*
 * Robolectric tests that drive the app's screens through the harness's host with text commands
 * such as type, tap, back, wait and start. They check the current activity, toasts, the "mySP"
 * preferences and what the server has stored. Most tests sign in by phone code first; mineTab also
 * adds an archive and a device, then relaunches from the splash screen. call runs a Repository
 * request directly and waits for its observer. That is how tests read server state or act as a
 * second phone.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.seltevik.tempvision.data.entity.AuthCodeEntity;
import com.seltevik.tempvision.data.entity.UserEntity;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.mine.AboutActivity;
import com.seltevik.tempvision.view.mine.AddNewDeviceListActivity;
import com.seltevik.tempvision.view.mine.ChangePhoneActivity;
import com.seltevik.tempvision.view.mine.CollectionActivity;
import com.seltevik.tempvision.view.mine.DeviceManageActivity;
import com.seltevik.tempvision.view.mine.DocManagementActivity;
import com.seltevik.tempvision.view.mine.FamilyManageActivity;
import com.seltevik.tempvision.view.mine.FeedBackActivity;
import com.seltevik.tempvision.view.mine.InstructionActivity;
import com.seltevik.tempvision.view.mine.NewEditUserMessageActivity;
import com.seltevik.tempvision.view.mine.NewsActivity;
import com.seltevik.tempvision.view.mine.ProtocolActivity;
import com.seltevik.tempvision.view.mine.SettingActivity;
import com.seltevik.tempvision.view.mine.SplashActivity;
import com.seltevik.tempvision.view.mine.TelLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, settings, the "mine" tab and the profile editor, as a user runs them. */
public class AccountTest extends AppHarness {

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the file the app's keys are checked in.
        return app.getSharedPreferences("mySP", 0);
    }

    /** A user with an archive and a thermometer bound, on the main screen's "mine" tab. */
    private MainActivity mineTab(String phone, String mac) throws Exception {
        // That helper closes the host, so starting the splash screen next acts as a fresh launch.
        signedInWithArchiveAndDevice(phone, mac);
        start(SplashActivity.class);
        run("tap agree", "tap rb_main_mine");
        return (MainActivity) host.current();
    }

    /** The same phone signs in on another phone: the app's token is replaced (2008 on its next call). */
    private void signInElsewhere(String phone) throws Exception {
        // Runs the sign-in API sequence without the UI: it requests a login code, exchanges the
        // SMS code for an auth code, then exchanges that code's openid for a new token.
        call(o -> repository().getCode(phone, "login", as(o)));
        AuthCodeEntity other = (AuthCodeEntity) call(o -> repository().getAuthCode(phone, server.smsCode(phone), "", as(o)));
        call(o -> repository().getToken("authorization_code", "" + other.getOpenid(), "", as(o)));
    }

    @Test
    public void phoneSignInSendsALoginCodeThenStoresTheTokenAndRoutes() throws Exception {
        start(TelLoginActivity.class);
        // cb_accept is the agreement checkbox; without it the login is refused, as the next test
        // shows.
        run("type tel_et 13800001101", "tap cb_accept", "tap send_tv");
        assertTrue(ShadowToast.showedToast("发送验证码成功"));
        // smsCode reads the code the server issued for this phone, so the test types it as a user
        // would.
        run("type code " + server.smsCode("13800001101"), "tap login_tv");
        // A fresh account with no device is routed to the add-device list.
        assertEquals(AddNewDeviceListActivity.class, host.current().getClass());
        assertEquals(1, prefs().getInt("isLogin", 0));
        assertTrue(prefs().getString("user-token", "").length() > 0);
    }

    @Test
    public void signInIsRefusedWithoutTheAgreementOrWithAWrongCode() throws Exception {
        start(TelLoginActivity.class);
        // cb_accept is not tapped here, so the policy toast is expected on login.
        run("type tel_et 13800001102", "tap send_tv");
        String code = server.smsCode("13800001102");
        run("type code " + code, "tap login_tv");
        assertTrue(ShadowToast.showedToast(app.getString(R.string.login_policy_and_user_agreement)));
        assertEquals(code, server.smsCode("13800001102")); // the code was not used: nothing was sent

        // The wrong code is any six digits other than the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        run("tap cb_accept", "type code " + (code.equals("000000") ? "111111" : "000000"), "tap login_tv");
        assertEquals(TelLoginActivity.class, host.current().getClass());
        assertEquals("", prefs().getString("user-token", ""));
    }

    @Test
    public void weChatSignInOfAGuestStoresTheTokenAndMergesTheGuestArchive() throws Exception {
        start(TelLoginActivity.class);
        // Saving an archive while signed out records its id in local_doc as a comma followed by
        // digits.
        run("start AddDocActivity where=0", "type baby_name 小宝", "tap save_tv");
        assertTrue(prefs().getString("local_doc", "").matches(",\\d+"));
        run("start LoginActivity", "tap wechat_login");
        // The toast is expected even though the wechat command then delivers a reply directly.
        assertTrue(ShadowToast.showedToast("用户未安装微信"));
        run("wechat wx-guest-1");
        // The reply's code was stored by WXEntryActivity under this key.
        assertEquals("wx-guest-1", prefs().getString("wechat_openId", null));
        assertEquals(TelLoginActivity.class, host.current().getClass()); // LoginActivity closed
        assertTrue(prefs().getString("user-token", "").length() > 0);
        // The key is set to an empty string rather than removed, since the default here is null.
        assertEquals("", prefs().getString("local_doc", null));
        run("start DocManagementActivity");
        assertTrue(host.screen().contains("小宝")); // the guest's archive is the WeChat user's now
    }

    @Test
    public void aCancelledWeChatSignInClosesTheScreen() throws Exception {
        start(TelLoginActivity.class);
        // wechat cancel delivers a failed sign-in reply, which posts the end-of-sign-in event.
        run("start LoginActivity", "tap wechat_login", "wechat cancel");
        assertEquals(TelLoginActivity.class, host.current().getClass());
        assertEquals("", prefs().getString("user-token", ""));
    }

    @Test
    public void theProtocolPagesShowTheServersTextForTheirType() throws Exception {
        start(TelLoginActivity.class);
        run("tap protocol_tv");
        assertEquals(ProtocolActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("登录后绑定体温贴")); // USE_EXPLAIN
        run("back", "tap agreement_tv");
        assertTrue(host.screen().contains("欢迎使用体温助手")); // USER_AGREEMENT
    }

    @Test
    public void changePhoneTakesABindCodeAndTheNewPhoneOpensTheSameAccount() throws Exception {
        signIn("13800001103");
        start(SettingActivity.class);
        run("tap change_layout");
        assertEquals(ChangePhoneActivity.class, host.current().getClass());
        run("type phone_et 13800001104", "tap send_code_tv");
        // The code is read for the new number, because the bind code is sent to it.
        run("type code_et " + server.smsCode("13800001104"), "tap finish_tv0");
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals(SettingActivity.class, host.current().getClass());

        // Closing the host ends the process. Signing in with the new number must then reach the
        // account created for 1103, whose nickname carries those digits.
        host.close();
        signIn("13800001104");
        UserEntity user = (UserEntity) call(o -> repository().getInfo(as(o)));
        assertEquals("用户1103", user.getNickName());
    }

    @Test
    public void settingsSignOutClearsTheKeysAndOpensThePhoneSignIn() throws Exception {
        signIn("13800001105");
        start(SettingActivity.class);
        run("tap logout_tv");
        assertEquals(TelLoginActivity.class, host.current().getClass());
        // The -1 default proves isLogin was written as 0; user-id-string is written as an empty
        // string, not removed.
        assertEquals(0, prefs().getInt("isLogin", -1));
        assertEquals("", prefs().getString("user-id-string", null));
    }

    @Test
    public void theUpdateDialogOpensTheServersAndroidDownloadAddress() throws Exception {
        signIn("13800001106");
        start(SettingActivity.class);
        run("tap update_layout");
        host.command("tap agree");
        // The download intent goes to the system, so it is read from the shadow application rather
        // than from the host.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:" + server.httpPort() + "/", view.getDataString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsFilledText() throws Exception {
        signIn("13800001107");
        start(AboutActivity.class);
        // An empty submit keeps FeedBackActivity open; a filled one returns to AboutActivity.
        run("tap feed_back_layout", "tap submit_tv");
        assertEquals(FeedBackActivity.class, host.current().getClass());
        run("type advice_et 体温贴很好用", "type phone_et 13800001107", "tap submit_tv");
        assertEquals(AboutActivity.class, host.current().getClass());
    }

    @Test
    public void mineTabShowsTheNameConvertsToFahrenheitAndOpensEachMenuRow() throws Exception {
        mineTab("13800001108", host.thermometer.mac);
        assertTrue(host.screen().contains("用户1108"));
        // iv_mine_switch_temp2 switches to Fahrenheit, and the wait lets a reading come from the
        // thermometer bound by mineTab. The reading 36.6 × 1.8 + 32 = 97.88 is shown as 97.9℉.
        run("tap iv_mine_switch_temp2", "tap rb_main_measuring", "wait 6");
        assertTrue(host.screen().contains("97.9℉")); // 36.6℃
        run("tap rb_main_mine");

        // rows and screens are parallel arrays: each menu row id must open the activity at the
        // same index.
        String[] rows = {"lly_mine_device_manage", "lly_family_mmange", "administration_layout", "collection_layout",
                "news_layout", "explain_layout", "feedback_layout", "setting_layout"};
        Class<?>[] screens = {DeviceManageActivity.class, FamilyManageActivity.class, DocManagementActivity.class,
                CollectionActivity.class, NewsActivity.class, InstructionActivity.class, AboutActivity.class,
                SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            run("tap " + rows[i]);
            // The row id is the failure message, naming which row opened the wrong screen.
            assertEquals(rows[i], screens[i], host.current().getClass());
            // back must return to MainActivity before the next row is tapped.
            run("back");
            assertEquals(MainActivity.class, host.current().getClass());
        }
    }

    @Test
    public void profileEditorSavesTheNicknameAndRefusesAnEmptyOne() throws Exception {
        mineTab("13800001109", "A4:C1:38:00:11:09");
        // type user_name with no text leaves the field empty.
        run("tap tv_edit_user", "type user_name", "tap save_tv");
        assertTrue(ShadowToast.showedToast("请输入昵称"));
        assertEquals(NewEditUserMessageActivity.class, host.current().getClass());
        run("type user_name 小宝妈妈", "tap save_tv");
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("小宝妈妈"));
    }

    @Test
    public void profileEditorUploadsThePictureAndSavesItAsTheAvatar() throws Exception {
        MainActivity main = mineTab("13800001111", "A4:C1:38:00:11:11");
        ImageView avatar = main.findViewById(R.id.user_img);
        assertNull(avatar.getDrawable());
        run("photo", "tap tv_edit_user", "tap user_img", "tap save_tv");
        assertEquals(MainActivity.class, host.current().getClass());
        String head = ((UserEntity) call(o -> repository().getInfo(as(o)))).getHeadImg();
        // Uploaded files are served under /files/ on the server's HTTP port; the URL itself is the
        // failure message.
        assertTrue(head, head.startsWith("http://127.0.0.1:" + server.httpPort() + "/files/"));
        // The wait lets the uploaded image load into the avatar view.
        run("wait 2");
        assertNotNull(avatar.getDrawable());
    }

    @Test
    public void aSecondForcedSignOutInOneRunAlsoReturnsToThePhoneSignIn() throws Exception {
        String phone = "13800001110";
        signIn(phone);
        // A device is bound directly through the repository before the main screen starts.
        call(o -> repository().addDevice("A4:C1:38:00:11:10", "10", as(o)));
        start(MainActivity.class);
        run("tap agree");
        // Two rounds check that a forced sign-out still works after signing back in within the
        // same run.
        for (int round = 1; round <= 2; round++) {
            signInElsewhere(phone);
            // The replaced token's next request triggers the forced sign-out, and pumping lets it
            // reach the screen.
            call(o -> repository().getInfo(as(o)));
            host.pump();
            assertEquals("round " + round, TelLoginActivity.class, host.current().getClass());
            run("type tel_et " + phone, "tap cb_accept", "tap send_tv");
            run("type code " + server.smsCode(phone), "tap login_tv");
            assertEquals(MainActivity.class, host.current().getClass());
        }
    }
}
