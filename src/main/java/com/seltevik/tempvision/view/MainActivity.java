/*
 * Hosts the four main tabs in a ViewPager and keeps the pager and the bottom RadioGroup in step in
 * both directions. It also sends the user back to phone sign-in when a "to_logout" event arrives
 * on EventBus. initView and initData both use mBinding, so bindingData must run before them.
 * initView must also run before anything that changes the tab, because TABS and fragmentList are
 * indexed together. The activity registers with EventBus in onCreate and unregisters in onDestroy,
 * which bounds the time handleEvent can fire.
 */
package com.seltevik.tempvision.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.NewReportAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.databinding.ActivityMainBinding;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.view.article.ArticleFragment;
import com.seltevik.tempvision.view.home.NewMeasuringFragment;
import com.seltevik.tempvision.view.mine.MineFragment;
import com.seltevik.tempvision.view.mine.TelLoginActivity;
import com.seltevik.tempvision.view.report.NewReportFragment;
import com.seltevik.tempvision.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the measuring, report, article and "mine" tabs in a ViewPager, switched by the
 * bottom radio buttons. All tabs share this activity's MainViewModel.
 */
public class MainActivity extends BaseActivity {

    /**
     * Radio button ids in page order.
     */
    private static final int[] TABS = {R.id.rb_main_measuring, R.id.rb_main_report, R.id.rb_main_article, R.id.rb_main_mine};

    private ActivityMainBinding mBinding;
    private MainViewModel mViewModel;
    /**
     * Pages in tab order. They must stay aligned index by index with TABS, because both listeners
     * translate positions through it.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    public MainActivity() {
        super(R.layout.activity_main);
    }

    /**
     * The activity-scoped MainViewModel, shared by every fragment of the given activity.
     */
    public static MainViewModel obtainViewModel(FragmentActivity activity) {
        // ViewModelProviders.of scopes the model to the given activity, so fragments that pass
        // their host get the same instance. ShareActivity passes itself and so gets a separate
        // one.
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(MainViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without registering, handleEvent never receives events; onDestroy undoes this so the
        // activity does not stay registered after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Inflates the layout through data binding and keeps the binding that initView and
        // initData use.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initView() {
        super.initView();
        // The order of adding fixes page positions 0 to 3, which must match TABS.
        fragmentList.add(NewMeasuringFragment.newInstance(""));
        fragmentList.add(NewReportFragment.newInstance(""));
        fragmentList.add(ArticleFragment.newInstance(""));
        fragmentList.add(MineFragment.newInstance(""));
        // Every tab stays alive: the measuring tab keeps scanning and recording while another
        // tab is shown.
        mBinding.vpMain.setOffscreenPageLimit(fragmentList.size() - 1);
        mBinding.vpMain.setAdapter(new NewReportAdapter(getSupportFragmentManager(), fragmentList));
        mBinding.vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping checks the page's radio button. When that button is already checked, the
                // check fires no callback. Otherwise the radio listener calls setCurrentItem with
                // the page already shown, so the two listeners do not loop.
                mBinding.rgMain.check(TABS[position]);
            }
        });
        mBinding.rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A linear search maps the checked id back to its page. An id not in TABS, such as
                // -1 after clearCheck, moves nothing.
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        // false turns off the scroll animation, so tapping a distant tab jumps to
                        // it instead of sliding past the pages between.
                        mBinding.vpMain.setCurrentItem(i, false);
                    }
                }
            }
        });
        // The listener is already set, so this check fires it once and moves both the radio group
        // and the pager to page 0 at start.
        mBinding.rgMain.check(TABS[0]);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = obtainViewModel(this);
        // The layout's bindings read from mViewModel, so it must be obtained first.
        mBinding.setViewModel(mViewModel);
    }

    /**
     * "to_logout" comes from a server answer with code 2008 (isLogin is already 0): back to the
     * phone sign-in, with this task cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        // equals is called on the constant, so a null object or a non-String payload is ignored
        // without error.
        if ("to_logout".equals(carrier.getObject())) {
            ToastUtils.showShort("登录已失效，请重新登录");
            Intent intent = new Intent(this, TelLoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, including this one, so
            // Back cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered while the activity is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
