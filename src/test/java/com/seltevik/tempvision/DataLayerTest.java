/*
 * Checks how the data layer hands results back through repository() calls and a few scripted
 * screens. Most calls deliver unwrapped entities, while addNewEditDoc delivers the raw BaseModel.
 * Errors arrive as an APIException carrying the server's code and message. Session codes 2003 and
 * 2008 make the app switch to TelLoginActivity once the main looper is pumped.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.entity.SplashEntity;
import com.seltevik.tempvision.data.entity.UserEntity;
import com.seltevik.tempvision.data.remote.transform.APIException;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.mine.TelLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The data layer's rules as the app's Repository meets them. */
public class DataLayerTest extends AppHarness {

    /**
     * A freshly signed-in user has neither a device nor an archive. The expected nickname is built
     * from the phone's last four digits, 0004 here.
     */
    @Test
    public void unwrappedAndRawCallsAndTheUserHeadersAfterSignIn() throws Exception {
        signIn("13800000004");
        SplashEntity splash = (SplashEntity) call(o -> repository().hasDevice(as(o)));
        assertTrue(!splash.isBind() && !splash.isHasArchives());
        BaseModel raw = (BaseModel) call(o -> repository().addNewEditDoc("", "小宝", 20, "2024-02-02", as(o)));
        // 1000 is the success code in the raw result, which this call returns without unwrapping.
        assertEquals("1000", raw.getReturnCode());
        UserEntity user = (UserEntity) call(o -> repository().getInfo(as(o)));
        assertEquals("用户0004", user.getNickName());
    }

    /**
     * A malformed phone number yields code 2001, with the server's own text as the exception
     * message.
     */
    @Test
    public void anErrorCodeComesWithTheServersMessage() throws Exception {
        start(TelLoginActivity.class);
        APIException e = (APIException) call(o -> repository().getCode("123", "login", as(o)));
        assertEquals("2001", e.getReturnCode());
        assertEquals("手机号格式不正确", e.getMessage());
    }

    @Test
    public void aWrongSmsCode2009IsToldOnTheSignInScreen() throws Exception {
        start(TelLoginActivity.class);
        run("type tel_et 13800000005", "tap cb_accept", "tap send_tv", "type code 000000", "tap login_tv");
        assertEquals(TelLoginActivity.class, host.current().getClass());
        assertTrue(ShadowToast.showedToast("手机验证码校检失败"));
    }

    /**
     * With no sign-in, getInfo fails with 2003. host.pump lets the app's reaction run, which sets
     * isLogin to 0 and opens the phone sign-in.
     */
    @Test
    public void anExpiredSession2003SignsOutToThePhoneSignIn() throws Exception {
        start(MainActivity.class);
        APIException e = (APIException) call(o -> repository().getInfo(as(o)));
        assertEquals("2003", e.getReturnCode());
        host.pump();
        assertEquals(TelLoginActivity.class, host.current().getClass());
        assertEquals(0, app.getSharedPreferences("mySP", Context.MODE_PRIVATE).getInt("isLogin", -1));
    }

    /**
     * Signing in again through the repository gives the same phone a second token, so the main
     * screen's earlier session gets 2008 on its next call.
     */
    @Test
    public void aSignInElsewhere2008LogsOutOfTheMainScreen() throws Exception {
        String phone = "13800000006";
        signIn(phone);
        start(MainActivity.class);
        call(o -> repository().getCode(phone, "login", as(o)));
        Object other = call(o -> repository().getAuthCode(phone, server.smsCode(phone), "", as(o)));
        // The openid from the auth code is turned into a String by the empty-string concatenation,
        // whatever its type.
        call(o -> repository().getToken("authorization_code", "" + ((com.seltevik.tempvision.data.entity.AuthCodeEntity) other).getOpenid(), "", as(o)));
        APIException e = (APIException) call(o -> repository().getInfo(as(o)));
        assertEquals("2008", e.getReturnCode());
        host.pump();
        assertEquals(TelLoginActivity.class, host.current().getClass());
    }

    /**
     * Four bytes uploaded as an avatar must come back as exactly four bytes from the returned file
     * URL.
     */
    @Test
    public void anUploadIsServedBackByItsUrl() throws Exception {
        signIn("13800000007");
        File picture = new File(app.getCacheDir(), "head.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        FileEntity file = (FileEntity) call(o -> repository().uploadAvatar(picture.getPath(), "1", as(o)));
        try (InputStream in = new URL(file.getFilePath()).openStream()) {
            assertEquals(4, in.readAllBytes().length);
        }
    }
}
