/*
 * Hosts a tabbed article screen: five child fragments sit in a ViewPager, and a MagicIndicator tab
 * strip shows the five matching titles. initView fills fragmentList and titleList in parallel and
 * attaches ContentPagerAdapter to the pager. It then builds the tab navigator from the same
 * titleList and binds it to the pager, so swipes and tab taps stay in step. Both adapters read the
 * two lists by index, so the lists must keep the same length and order.
 */
package com.seltevik.tempvision.view.article;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ArticleFragment extends BaseFragment {
    @BindView(R.id.tl_tab)
    MagicIndicator mTab;
    @BindView(R.id.vp_article)
    ViewPager mVp;

    /**
     * Colour of the selected title text and of the indicator line; color1 is the unselected text
     * colour, and both have full alpha.
     */
    public final static int color0 = 0xFF4797FF;
    public final static int color1 = 0xFF666666;

    private ContentPagerAdapter contentAdapter;

    /**
     * Filled once in initContent; entry i is the page whose tab shows entry i of titleList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * Stores param under the key "data" in the arguments Bundle before returning the new fragment.
     */
    public static Fragment newInstance(String param) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putString("data", param);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(View view) {
        // Content is set up before the tabs because the navigator's getCount and getTitleView read
        // titleList, which initContent fills.
        super.initView(view);
        initContent();
        initTab();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initContent() {
        // The order added here is the tab order; every page gets an empty argument string.
        fragmentList.add(RecommendFragment.newInstance(""));
        fragmentList.add(CoolDownFragment.newInstance(""));
        fragmentList.add(ChildEduFragment.newInstance(""));
        fragmentList.add(PregnancyFragment.newInstance(""));
        fragmentList.add(ConscienceFragment.newInstance(""));

        titleList.add(getString(R.string.tab_3_title1));
        titleList.add(getString(R.string.tab_3_title2));
        titleList.add(getString(R.string.tab_3_title3));
        titleList.add(getString(R.string.tab_3_title4));
        titleList.add(getString(R.string.tab_3_title5));


        // The adapter is built on this fragment's child FragmentManager.
        contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
        mVp.setAdapter(contentAdapter);
    }

    private void initTab() {
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(color1);
                titleView.setSelectedColor(color0);
                titleView.setText(titleList.get(index));
                // Tapping a title moves the pager to that page, using the index captured for this
                // title view.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVp.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width given to setLineWidth
                // instead of spanning the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(color0);
                indicator.setLineWidth(30);
                return indicator;
            }
        });
        mTab.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(mTab, mVp);
        // A limit of 6 exceeds the four neighbours any of the five pages can have, so all pages
        // stay alive once created.
        mVp.setOffscreenPageLimit(6);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    /**
     * Inner class so it can read the outer lists; getCount uses titleList while getItem indexes
     * fragmentList, so a shorter fragmentList would throw IndexOutOfBoundsException.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
