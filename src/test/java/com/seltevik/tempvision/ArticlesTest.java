/*
 * Exercises the article tab as reached from the splash screen. articleTab signs in with an archive
 * and a bound thermometer, starts SplashActivity, answers its dialog and opens the article tab, so
 * each test begins on the same list. Tests then tap titles and tags, pull the refresh layout and
 * open articles in WebActivity, asserting on text shown, RecyclerView row counts, toasts and
 * dialogs. Collections and notices are set up through repository() calls before their screens
 * open. The share test installs a package through Robolectric's package manager shadow so that the
 * app's installed check changes.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.view.WebActivity;
import com.seltevik.tempvision.view.mine.CollectionActivity;
import com.seltevik.tempvision.view.mine.LoginActivity;
import com.seltevik.tempvision.view.mine.NewsActivity;
import com.seltevik.tempvision.view.mine.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The article tab, reading an article, my collection and the notices, as a user reaches them from the start. */
public class ArticlesTest extends AppHarness {

    /** Signs in with an archive and the thermometer bound, and opens the article tab from the start. */
    private void articleTab(String phone) throws Exception {
        // The device address is built from the phone's digits, so each test binds its own. For
        // 13800001501, substring(7, 9) is "15" and substring(9) is "01", giving A4:C1:38:00:15:01.
        // A phone shorter than ten characters would throw here.
        signedInWithArchiveAndDevice(phone, "A4:C1:38:00:" + phone.substring(7, 9) + ":" + phone.substring(9));
        start(SplashActivity.class);
        // agree answers the splash screen's dialog before the tab bar is tapped, and the wait lets
        // the first article page load.
        run("tap agree", "tap rb_main_article", "wait 3");
    }

    private int rows(String list) {
        // Counts adapter items rather than views on screen, so rows scrolled out of sight still
        // count.
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * getLatestDialog can be null when no dialog has ever shown. A dismissed dialog can still be
     * the latest one, so isShowing tells an open dialog from a closed one.
     */
    private boolean dialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /**
     * Each of the five title tabs must show its own two articles and none of the other tabs'
     * articles.
     */
    @Test
    public void eachTitleShowsItsPageWithItsTypesArticles() throws Exception {
        articleTab("13800001501");
        String[][] pages = {{"退热", "物理降温的正确方法", "发烧期间怎么护理"}, {"育儿", "宝宝生病时怎么喂养", "让宝宝睡个好觉"},
                {"孕期", "孕期发烧要注意什么", "产后体温的变化"}, {"常识", "打疫苗后发烧怎么办", "家庭用药安全"},
                {"推荐", "宝宝发烧了，先别慌", "新手爸妈的体温计使用指南"}};
        for (String[] page : pages) {
            run("tap " + page[0]);
            for (String[] other : pages) {
                // other == page compares array identity, so the expectation is true only for the
                // row of the tab just tapped.
                assertEquals(page[0] + ": " + other[1], other == page, shows(other[1]));
                assertEquals(page[0] + ": " + other[2], other == page, shows(other[2]));
            }
        }
    }

    /**
     * A tag narrows the list to its articles, and tapping the same tag again lifts the filter.
     * After choosing a tag under 育儿, a pull-to-refresh keeps only the tagged article.
     */
    @Test
    public void aTagFiltersTheListASecondTapClearsItAndARefreshKeepsIt() throws Exception {
        articleTab("13800001502");
        run("tap 热门");
        assertTrue(shows("宝宝发烧了，先别慌"));
        assertFalse(shows("新手爸妈的体温计使用指南"));
        run("tap 新手爸妈");
        assertFalse(shows("宝宝发烧了，先别慌"));
        assertTrue(shows("新手爸妈的体温计使用指南"));
        run("tap 新手爸妈");
        assertTrue(shows("宝宝发烧了，先别慌"));
        assertTrue(shows("新手爸妈的体温计使用指南"));
        run("tap 育儿", "tap 喂养", "pull refreshLayout down", "wait 3");
        assertTrue(shows("宝宝生病时怎么喂养"));
        assertFalse(shows("让宝宝睡个好觉"));
    }

    /**
     * The first page holds 10 rows. A pull down reloads page one, so the new article appears while
     * the count stays 10. A pull up appends the remaining rows.
     */
    @Test
    public void aPullDownReloadsTheListAndAPullUpAddsTheNextPage() throws Exception {
        // Timestamps 1500000000000 - i make 往期推荐1 the newest of these and 往期推荐9 the oldest, so
        // 往期推荐9 lands at the tail.
        for (int i = 1; i <= 9; i++) server.addArticle("RECOMMEND", "往期推荐" + i, 1500000000000L - i);
        articleTab("13800001503");
        assertEquals(10, rows("art_rv"));
        server.addArticle("RECOMMEND", "今日推荐", System.currentTimeMillis());
        assertFalse(shows("今日推荐"));
        run("pull refreshLayout down", "wait 3");
        assertTrue(shows("今日推荐"));
        assertEquals(10, rows("art_rv"));
        run("pull refreshLayout up", "wait 2");
        // Twelve rows means 10 from page one plus the 2 left over, and 往期推荐9 is the last of them,
        // which the scroll to position 11 brings into view.
        assertEquals(12, rows("art_rv"));
        ((RecyclerView) host.find("art_rv")).scrollToPosition(11);
        run("wait 1");
        assertTrue(shows("往期推荐9"));
    }

    /**
     * Collecting from WebActivity toasts 收藏成功, and reopening the article shows the unsave icon.
     * Uncollecting flips it back, so the icon follows the collected state each time the page
     * opens.
     */
    @Test
    public void anArticleIsCollectedThenOpensCollectedFromTheListAndIsUncollected() throws Exception {
        articleTab("13800001504");
        run("tap 宝宝发烧了，先别慌");
        assertEquals(WebActivity.class, host.current().getClass());
        run("tap save_img");
        assertTrue(ShadowToast.showedToast("收藏成功"));
        run("back", "tap 宝宝发烧了，先别慌");
        assertTrue(shows("unsave_img"));
        run("tap unsave_img");
        assertTrue(ShadowToast.showedToast("取消收藏成功"));
        run("back", "tap 宝宝发烧了，先别慌");
        assertTrue(shows("save_img"));
    }

    /**
     * After logout, the save icon asks the guest to sign in. refuse closes the dialog and stays on
     * the article, and agree moves to LoginActivity.
     */
    @Test
    public void aGuestIsAskedToSignInBeforeCollecting() throws Exception {
        articleTab("13800001505");
        run("tap rb_main_mine", "tap setting_layout", "tap logout_tv");
        // the main screen's own calls send a guest back to the sign-in, so the article is opened by its address
        run("start WebActivity url=http://127.0.0.1:" + server.httpPort() + "/page/article-1", "tap save_img");
        assertTrue(shows("登录后才能收藏，是否去登录？"));
        run("tap refuse");
        // Checking the dialog as well as the activity shows that refuse dismissed it rather than
        // leaving it open over the same screen.
        assertFalse(dialogShown());
        assertEquals(WebActivity.class, host.current().getClass());
        run("tap save_img", "tap agree");
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    /**
     * Without the chat app installed, the share tap toasts and the dialog stays open. Once a
     * package with that name and certificate is installed, the same tap closes the dialog.
     */
    @Test
    public void theShareDialogClosesAfterWeChatAndStaysOpenWithoutWeChat() throws Exception {
        articleTab("13800001506");
        run("tap 宝宝发烧了，先别慌", "tap share_img", "tap wechat_ly");
        assertTrue(ShadowToast.showedToast("您还没有安装微信，请先安装微信客户端"));
        assertTrue(dialogShown());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package gets both the expected name and the certificate below, and installPackage
        // makes it visible to the app's next check without reopening the screen.
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        run("tap wechat_ly");
        assertFalse(dialogShown());
    }

    /**
     * Articles 1 and 4 are collected in that order, and the top title is the later one, so the
     * newest collection comes first. A long press answered with refuse keeps both rows. agree
     * removes a row, and removing the last one shows the empty text.
     */
    @Test
    public void myCollectionListsNewestFirstOpensAndRemovesByLongPressDownToTheEmptyView() throws Exception {
        articleTab("13800001507");
        // user-id defaults to 0 when absent, so the collects rely on articleTab having stored the
        // signed-in user's id.
        int user = app.getSharedPreferences("mySP", Context.MODE_PRIVATE).getInt("user-id", 0);
        call(o -> repository().getCollect(user, 1, as(o)));
        call(o -> repository().getCollect(user, 4, as(o)));
        run("tap rb_main_mine", "tap collection_layout", "wait 3");
        assertEquals(CollectionActivity.class, host.current().getClass());
        assertEquals(2, rows("collection_rv"));
        assertEquals("发烧期间怎么护理", text("title_tv"));
        run("tap 发烧期间怎么护理");
        assertTrue(shows("unsave_img"));
        run("back", "hold 发烧期间怎么护理");
        assertEquals(CollectionActivity.class, host.current().getClass());
        run("tap refuse");
        assertEquals(2, rows("collection_rv"));
        run("hold 发烧期间怎么护理", "tap agree");
        assertFalse(shows("发烧期间怎么护理"));
        assertEquals("宝宝发烧了，先别慌", text("title_tv"));
        run("hold 宝宝发烧了，先别慌", "tap agree");
        assertTrue(shows("暂无收藏"));
    }

    /**
     * The receiver signs in first only so the server knows the phone. The owner then creates an
     * archive, shares it and cancels the share, which leaves two notices for the receiver. The
     * newest, 分享已取消, is on top. Cancelling its long-press menu keeps both notices, and deleting it
     * leaves the older 档案分享 one.
     */
    @Test
    public void noticesAreListedNewestFirstAndOneIsDeletedByLongPress() throws Exception {
        String receiver = "13800001508";
        signIn(receiver);
        signIn("13800001509");
        BaseModel added = (BaseModel) call(o -> repository().addNewEditDoc("", "小花", 20, "2024-01-01", as(o)));
        // The raw result carries the new archive id in data as a Double, so longValue turns, for
        // example, 42.0 into 42.
        long archive = ((Double) added.getData()).longValue();
        call(o -> repository().getShare(archive, receiver, as(o)));
        call(o -> repository().shareDel(receiver, (int) archive, as(o)));
        // The owner's screens are closed so the receiver's session starts fresh from the splash
        // screen.
        host.close();
        articleTab(receiver);
        run("tap rb_main_mine", "tap news_layout");
        assertEquals(NewsActivity.class, host.current().getClass());
        assertEquals(2, rows("news_rv"));
        assertEquals("分享已取消", text("share_tv"));
        run("hold 分享已取消", "tap 取消");
        assertEquals(2, rows("news_rv"));
        run("hold 分享已取消", "tap 删除");
        assertEquals(1, rows("news_rv"));
        assertEquals("档案分享", text("share_tv"));
    }

    /** The certificate the WeChat app is signed with, as the WeChat OpenSDK checks it on the phone. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
}
