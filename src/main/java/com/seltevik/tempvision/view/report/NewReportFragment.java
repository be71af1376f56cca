/*
 * Hosts a two-page ViewPager, with CurrentLineFragment at index 0 and HistoryReportFragment at
 * index 1, and keeps a two-button RadioGroup in step with it: a tap moves the pager and a swipe
 * checks the matching button. The selected button's background depends on the isShareing flag,
 * which EventBus messages set and clear: a GET_SHARE_REAL_DATA push sets it and either cancel
 * message clears it. The subscription lasts from onCreate to onDestroy, and the views the
 * listeners touch are assigned by NewReportFragment_ViewBinding.
 */
package com.seltevik.tempvision.view.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.adapter.NewReportAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.databinding.NewReportFragmentBinding;
import com.seltevik.tempvision.mqtt.data.DownloadTempEntity;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewReportFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.new_report_fragment;
    }

    private final String TAG = NewReportFragment.class.getSimpleName();
    private MainViewModel mViewModel;
    private NewReportFragmentBinding mBinding;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * These four views are assigned by NewReportFragment_ViewBinding and set back to null by its
     * unbind, so they can be used only while that binding is live.
     */
    @BindView(R.id.rg_new_report)
    RadioGroup mRg;
    @BindView(R.id.rb_new_report_one)
    RadioButton mRb_one;
    @BindView(R.id.rb_new_report_two)
    RadioButton mRb_two;
    @BindView(R.id.new_report_viewpager)
    ViewPager mViewPager;

    /**
     * True between a GET_SHARE_REAL_DATA push and a cancel message or onDestroy; while it is true
     * the selected tab is drawn with rb_yellow_bg_10 instead of rb_bule_bg_10.
     */
    private boolean isShareing = false;

    /**
     * Puts data under the "data" key of the arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static Fragment newInstance(String data) {
        NewReportFragment f = new NewReportFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        f.setArguments(args);
        return f;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.i(TAG, ",======>setUserVisibleHint= >" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the caller rather than added to
        // container here. The view model comes from the host activity through
        // MainActivity.obtainViewModel and is set on the binding so the layout's expressions read
        // it.
        mBinding = NewReportFragmentBinding.inflate(inflater, container, false);
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, ",======>onCreate= >");
        // EventBus throws if the same subscriber registers twice, so the check keeps registration
        // to one even if this runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(View view) {
        Log.i(TAG, ",======>initView= >");
        // Cleared first so a repeated initView still builds exactly two pages; the order of the
        // adds fixes which fragment is page 0 and which is page 1.
        fragmentList.clear();
        fragmentList.add(new CurrentLineFragment());
        fragmentList.add(new HistoryReportFragment());
        NewReportAdapter adapter = new NewReportAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);

        // A tap moves the pager and recolours both buttons: the checked one gets rb_yellow_bg_10
        // while isShareing is true and rb_bule_bg_10 otherwise, and the other gets rb_gray_bg_10.
        // Example: with sharing on, tapping button two shows page 1 with button two yellow and
        // button one gray.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_new_report_one:
                        mViewPager.setCurrentItem(0);
                        if (isShareing) {
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_yellow_bg_10));
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        } else {
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        }
                        break;

                    case R.id.rb_new_report_two:
                        mViewPager.setCurrentItem(1);
                        if (isShareing) {
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_yellow_bg_10));
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        } else {
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        }
                        break;
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // When the page change came from a tap, this button is already checked, so
                        // setChecked leaves the checked id unchanged and onCheckedChanged does not
                        // fire again; the two listeners therefore do not bounce off each other.
                        mRb_one.setChecked(true);
                        if (isShareing) {
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_yellow_bg_10));
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        } else {
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        }
                        break;
                    case 1:
                        mRb_two.setChecked(true);
                        if (isShareing) {
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_yellow_bg_10));
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        } else {
                            mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                            mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
        Log.i(TAG, ",======>initData= >");
        super.initData();
    }


    @Override
    public void onResume() {
        Log.i(TAG, ",======>onResume= >");
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {

        // EventBus picks between the two handleEvent overloads by the posted object's type. This
        // one expects a String payload, and any value other than the two cancel messages falls
        // through the switch with no effect.
        String carrierObject = (String) carrier.getObject();
        switch (carrierObject) {
            case "取消远程分享":
            case "主动取消远程分享":
                Log.d(TAG, "取消远程分享 =>");
                // Either cancel message brings back blue on whichever tab is current. The tab one
                // label goes back to the realtime text whichever page is showing.
                mRb_one.setText(getString(R.string.tab_2_realtime_line));
                if (mViewPager.getCurrentItem() == 0) {
                    mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                    mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                } else if (mViewPager.getCurrentItem() == 1) {
                    mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                    mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                }
                // Cleared after the recolouring so later taps and swipes also choose rb_bule_bg_10
                // for the selected button.
                isShareing = false;
                break;
        }
    }

    //接收服务器推送信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(DownloadTempEntity downloadTempEntity) {
        Log.d(TAG, "服务器推送分享 downloadTempEntity = " + downloadTempEntity.getCode()
                + ", RealTimeTem = " + downloadTempEntity.getData().getRealTimeTemData());
        // Only the GET_SHARE_REAL_DATA code changes anything; every other code is just logged.
        switch (downloadTempEntity.getCode()) {

            case "GET_SHARE_REAL_DATA":
                // The tab one label changes to tab_1_shareing only when page 0 is showing; on page
                // 1 only the backgrounds change, with button two taking rb_yellow_bg_10.
                if (mViewPager.getCurrentItem() == 0) {
                    mRb_one.setText(getString(R.string.tab_1_shareing));
                    mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_yellow_bg_10));
                    mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                } else if (mViewPager.getCurrentItem() == 1) {
                    mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_yellow_bg_10));
                    mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                }
                isShareing = true;
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering matches the registration in onCreate, so no further events reach this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isShareing = false;
        super.onDestroy();
    }
}
