/*
 * Checks that a user with an archive and a bound device, starting from SplashActivity, reaches
 * MainActivity. Each of its four tab buttons must move the ViewPager to its index, with the
 * fragment of the matching class at that position.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.article.ArticleFragment;
import com.seltevik.tempvision.view.home.NewMeasuringFragment;
import com.seltevik.tempvision.view.mine.MineFragment;
import com.seltevik.tempvision.view.mine.SplashActivity;
import com.seltevik.tempvision.view.report.NewReportFragment;

import org.junit.Test;

public class MainActivityTest extends AppHarness {

    @Test
    public void aSignedInUserWithDeviceAndArchiveReachesTheFourTabs() throws Exception {
        signedInWithArchiveAndDevice("13800000003", "A4:C1:38:00:00:03");
        start(SplashActivity.class);
        // The cast runs straight after start, so the splash must already have handed over to
        // MainActivity.
        MainActivity main = (MainActivity) host.current();
        run("tap agree");
        ViewPager pager = main.findViewById(R.id.vp_main);
        Class<?>[] tabs = {NewMeasuringFragment.class, NewReportFragment.class, ArticleFragment.class, MineFragment.class};
        String[] buttons = {"rb_main_measuring", "rb_main_report", "rb_main_article", "rb_main_mine"};
        // Going from the last tab to the first means every tap changes the page, so a button that
        // failed to switch would leave the pager on the previous index.
        for (int i = tabs.length - 1; i >= 0; i--) {
            run("tap " + buttons[i]);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(tabs[i], main.getSupportFragmentManager().getFragments().get(i).getClass());
        }
    }
}
