/*
 * Drives the archive screens and the repository through the AppHarness base class. Each test signs
 * in or stays a guest, then creates archives either with scripted taps passed to run or directly
 * through repository() calls wrapped in call. It then checks toasts, the current activity, the
 * text on screen and the archive list the server returns. The list helpers all read
 * getUserDocList, so assertions see the server's state rather than the screen's. Sharing tests
 * first register the other phones so the server knows them, then sign in as the owner to share,
 * and sign in as a receiver when the shared side is checked.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.view.home.ChangeDocActivity;
import com.seltevik.tempvision.view.mine.DocManagementActivity;
import com.seltevik.tempvision.view.mine.FamilyManageActivity;
import com.seltevik.tempvision.view.mine.NewEditDocActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Archives (baby profiles) and sharing them, through the app's screens against the server stand-in. */
public class ArchivesTest extends AppHarness {
    /** Makes the phone known to the server (it signs in once elsewhere), without signing this app in. */
    private void register(String phone) throws Exception {
        // getCode runs first so that server.smsCode has a code for this phone to hand to
        // getAuthCode on the next line.
        call(o -> repository().getCode(phone, "login", as(o)));
        call(o -> repository().getAuthCode(phone, server.smsCode(phone), "", as(o)));
    }

    /**
     * Creates an archive with sex 10 and a fixed birthday, then finds its id by scanning the
     * server's list for the first entry with that baby name. With duplicate names the first match
     * in list order is returned, and a miss fails the test with AssertionError.
     */
    private int newArchive(String name) throws Exception {
        call(o -> repository().addNewEditDoc("", name, 10, "2024-01-01", as(o)));
        for (DocListEntity d : archives()) if (d.getBabyName().equals(name)) return d.getId();
        throw new AssertionError("no archive " + name);
    }

    /**
     * call hands back a plain Object, so this cast is unchecked and holds only while
     * getUserDocList delivers DocListEntity items.
     */
    @SuppressWarnings("unchecked")
    private List<DocListEntity> archives() throws Exception {
        return (List<DocListEntity>) call(o -> repository().getUserDocList(as(o)));
    }

    /**
     * Keeps the server's list order, so tests can compare against List.of to check ordering such
     * as pinning.
     */
    private List<String> names() throws Exception {
        List<String> l = new ArrayList<>();
        for (DocListEntity d : archives()) l.add(d.getBabyName());
        return l;
    }

    /**
     * This is the app's own preference file, from which the tests read values the screens stored,
     * such as local_doc and change_name0.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("mySP", Context.MODE_PRIVATE);
    }

    /**
     * An empty save must raise the nickname toast and stay on NewEditDocActivity. A full form with
     * girl, a picked date and a photo is then saved. The later assertions show girl stored as 20
     * and boy as 10, and show that an edit changes name and sex but keeps the birthday.
     */
    @Test
    public void anArchiveIsCreatedWithNameSexBirthdayAndPictureThenEditedAndAnEmptyNameIsRefused() throws Exception {
        signIn("13712120011");
        start(DocManagementActivity.class);
        run("tap new_tv", "tap save_tv");
        assertTrue(ShadowToast.showedToast("请输入宝宝昵称"));
        assertTrue(host.current() instanceof NewEditDocActivity);
        run("type baby_name 小宝", "tap rb_girl", "tap birthday_tv", "date 2023-05-06", "tap OK", "photo", "tap baby_pic", "tap save_tv");
        assertTrue(shows("小宝"));
        // get(0) relies on this user owning exactly one archive.
        DocListEntity d = archives().get(0);
        assertEquals(20, d.getSex());
        assertEquals("2023-05-06", d.getBirthday());
        // the picture the app uploaded is served back by the URL the archive carries
        try (InputStream in = new URL(d.getBabyHeadImg()).openStream()) {
            // decodeStream gives null if the URL serves something that is not an image, and that
            // would fail on getWidth before the width check.
            Bitmap served = BitmapFactory.decodeStream(in);
            assertEquals(200, served.getWidth());
        }

        // The edit never touches the date, so the birthday check below shows that saving sends
        // back the stored date rather than clearing it.
        run("tap edit_tv", "type baby_name 大宝", "tap rb_boy", "tap save_tv");
        d = archives().get(0);
        assertEquals("大宝", d.getBabyName());
        assertEquals(10, d.getSex());
        assertEquals("2023-05-06", d.getBirthday());
    }

    /**
     * The screen toasts 创建成功 when it creates an archive. Reopened with id, user, name and a title
     * extra, it edits instead and toasts 修改成功. The final check shows that an edit without a new
     * photo keeps the old head image URL.
     */
    @Test
    public void addDocCreatesAndEditsSignedIn() throws Exception {
        signIn("13712120001");
        run("start AddDocActivity", "photo", "tap baby_pic", "type baby_name 小明", "tap save_tv");
        assertTrue(ShadowToast.showedToast("创建成功"));
        assertEquals(List.of("小明"), names());
        DocListEntity d = archives().get(0);
        // The head image is kept as an http URL returned by the upload, not as a local file path.
        assertTrue(d.getBabyHeadImg().startsWith("http://"));

        run("start AddDocActivity id=" + d.getId() + " user=" + d.getUserId() + " name=小明 title=编辑档案");
        assertEquals("小明", ((TextView) host.find("baby_name")).getText().toString());
        run("type baby_name 小红", "tap save_tv");
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals(List.of("小红"), names());
        assertEquals(d.getBabyHeadImg(), archives().get(0).getBabyHeadImg());
    }

    /**
     * Without sign-in, the picker shows its empty text. Archives a guest saves are recorded in the
     * local_doc preference as a comma-led list of ids, such as ",12,13" after two saves. Editing
     * one of them by its id changes what the picker lists.
     */
    @Test
    public void aGuestsArchivesGoIntoLocalDocAndTheGuestsPickerListsThem() throws Exception {
        run("start ChangeDocActivity", "wait 1");
        assertEquals(ChangeDocActivity.class, host.current().getClass());
        assertTrue(shows("暂无档案"));
        run("back");
        run("start AddDocActivity", "type baby_name 甲", "tap save_tv", "start AddDocActivity", "type baby_name 乙", "tap save_tv");
        String local = prefs().getString("local_doc", "");
        // The pattern asks for exactly two ids, each after a comma, so a third save or a missing
        // one fails here with the stored string as the message.
        assertTrue(local, local.matches(",\\d+,\\d+"));
        // The leading comma makes split's first element empty, so index 1 is the first id:
        // ",12,13" gives ["", "12", "13"] and first is "12".
        String first = local.split(",")[1];

        run("start AddDocActivity id=" + first + " name=甲 title=编辑档案", "type baby_name 丙", "tap save_tv");
        assertTrue(ShadowToast.showedToast("修改成功"));

        run("start ChangeDocActivity");
        assertEquals(ChangeDocActivity.class, host.current().getClass());
        assertTrue(shows("丙") && shows("乙"));
    }

    /**
     * A running measurement on one archive must hide it from the picker opened from the measuring
     * fragment. Picking the other row stores its name under change_name0 and leaves the picker.
     */
    @Test
    public void changeDocLeavesOutTheArchiveBeingMeasuredAndARowPicks() throws Exception {
        signIn("13712120002");
        int measured = newArchive("大宝");
        newArchive("二宝");
        // The measurement is started through the repository with the current time, so the server
        // already counts this archive as being measured when the picker loads.
        call(o -> repository().startMeasure(measured, System.currentTimeMillis(), "eq", as(o)));

        // the filtered list races the first automatic one; a pull asks for it alone
        run("start ChangeDocActivity title=1 measuringfragment=2 from=1 from_mea=1", "pull refreshLayout down", "wait 2");
        assertTrue(shows("选择档案") && shows("二宝"));
        assertFalse(shows("大宝"));
        run("tap 二宝");
        assertEquals("二宝", prefs().getString("change_name0", ""));
        assertFalse(host.current() instanceof ChangeDocActivity);
    }

    /**
     * Tapping the pin on the second row moves 二号 to the head of the list, and delete with agree
     * then removes it. The receiver sees the shared archive with a leave-share label and leaves
     * it, after which the receiver's own list is empty.
     */
    @Test
    public void docManagementPinsDeletesAndAReceiverLeavesAShare() throws Exception {
        String receiver = "13712120004";
        register(receiver);
        signIn("13712120003");
        int shared = newArchive("一号");
        newArchive("二号");
        // The share is made through the repository, so the screens only have to show it and manage
        // it.
        call(o -> repository().getShare(shared, receiver, as(o)));

        start(DocManagementActivity.class);
        // The #2 suffix addresses the second view with the top_tv id, here the row of 二号.
        run("tap top_tv#2");
        assertEquals(List.of("二号", "一号"), names());
        // With 二号 now first, the unsuffixed delete_tv hits its row, which is why 一号 survives.
        run("tap delete_tv", "tap agree");
        assertEquals(List.of("一号"), names());
        assertFalse(shows("二号"));

        // The receiver was registered but never signed in to the app, so this switches the app's
        // session to that phone.
        signIn(receiver);
        start(DocManagementActivity.class);
        assertTrue(shows("一号") && shows("退出共享"));
        run("tap delete_tv_share", "tap agree");
        assertTrue(names().isEmpty());
        assertFalse(shows("一号"));
    }

    /**
     * Sharing with two registered phones gives FamilyManageActivity two rows, which is why a
     * second edit button must exist. The first row gets the remark 奶奶, then the second row's share
     * is cancelled.
     */
    @Test
    public void familyMembersAreListedRemarkedAndOneRemoved() throws Exception {
        String b = "13712120006", c = "13712120007";
        register(b);
        register(c);
        signIn("13712120005");
        int archive = newArchive("宝宝");
        call(o -> repository().getShare(archive, b, as(o)));
        call(o -> repository().getShare(archive, c, as(o)));

        start(FamilyManageActivity.class);
        assertTrue(shows("正在分享宝宝档案的用户") && shows("tv_item_family_edit#2"));
        run("tap tv_item_family_edit", "type et_edit_family_name 奶奶", "tap tv_save_family_message");
        assertTrue(shows("奶奶"));
        // Only the second row goes, so the remarked first row and its 奶奶 must still show
        // afterwards.
        run("tap tv_itme_family_cancel_share#2", "tap agree");
        assertTrue(shows("奶奶"));
        assertFalse(shows("tv_itme_family_cancel_share#2"));
    }

    /**
     * ShareActivity refuses an empty number and an unregistered one with separate toasts. It then
     * shares with both registered phones and lists them. Cancelling the second row, after
     * confirming with 确定, removes only c.
     */
    @Test
    public void liveShareWithTwoNumbersRefusesAnUnknownOneAndCancelsOne() throws Exception {
        String b = "13712120009", c = "13712120010";
        register(b);
        register(c);
        signIn("13712120008");
        int archive = newArchive("宝宝");

        run("start ShareActivity archiveId=" + archive);
        run("tap share_tv");
        assertTrue(ShadowToast.showedToast("请输入对方手机号"));
        // This number is not registered by the test, so the server answers that it is unknown.
        run("type numb_et 13712120099", "tap share_tv");
        assertTrue(ShadowToast.showedToast("该手机号尚未注册"));
        run("type numb_et " + b, "tap share_tv", "type numb_et " + c, "tap share_tv");
        assertTrue(shows(b) && shows(c));
        run("tap cancel_share#2", "tap 确定");
        assertTrue(shows(b));
        assertFalse(shows(c));
    }
}
