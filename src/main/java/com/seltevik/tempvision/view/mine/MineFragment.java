/*
 * Shows the "mine" tab: the user's nickname and avatar, a two-way temperature-unit choice, and
 * links to other screens. On each onResume it redraws the unit icons from the stored setTempUnit
 * value and fetches user info through the MainViewModel it shares with MainActivity. The name and
 * avatar it gets back are cached for the edit-profile screen. Tapping a unit icon stores 1 or 2
 * under setTempUnit and posts an EventBusCarrier so other subscribers can react.
 */
package com.seltevik.tempvision.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.UserEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.FragmentMineBinding;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment {

    @BindView(R.id.user_name)
    TextView mName;
    @BindView(R.id.user_img)
    RoundImageView mUserImg;
    @BindView(R.id.tv_edit_user)
    TextView mEditUser;

    @BindView(R.id.iv_mine_switch_temp1)
    ImageView mSwitchTemp1;

    @BindView(R.id.iv_mine_switch_temp2)
    ImageView mSwitchTemp2;
    /**
     * Comes from the hosting MainActivity rather than from a view model of this fragment's own.
     */
    private MainViewModel mViewModel;

    /**
     * Filled in by the getInfo response and passed to the edit-profile screen; both stay null
     * until the first response arrives.
     */
    private String userName  ;
    private String userHead  ;


    private FragmentMineBinding mBinding;

    /**
     * Stores the given string under the "data" argument key.
     */
    public static Fragment newInstance(String data) {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMineBinding.inflate(inflater,container,false);
        // getActivity() must be a MainActivity-compatible host, because the view model is looked
        // up through it.
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The icons are redrawn on every resume, so a unit changed on another screen is shown when
        // the user returns.
        checkSwitchTemp();
        mViewModel.getInfo(new BaseObserver<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
            @Override
            public void onNext(UserEntity data) {
                // The results are cached and displayed; the avatar URL is loaded into the round
                // image view by Glide.
                userName = data.getNickName();
                userHead = data.getHeadImg();
                mName.setText(data.getNickName());
                Glide.with((Context) mContext).load(data.getHeadImg()).into(mUserImg);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.d("接口错误", "MineFragment======getInfo======>onError");
            }
        });
    }
    private void checkSwitchTemp() {
        // A stored value of 0, which is also the default when nothing is saved, or of 1 selects
        // the first (Celsius) option; any other value selects the second.
        if (spUtils.getInt(getActivity(),"setTempUnit",0) ==  1||
                spUtils.getInt(getActivity(),"setTempUnit",0) ==  0 ) {
            mSwitchTemp1.setImageResource(R.mipmap.icon_solid_circle);
            mSwitchTemp2.setImageResource(R.mipmap.icon_null_circle);
            Log.i("MineFragment", "checkSwitchTemp  选中摄氏度 = "+spUtils.getInt(getActivity(),"setTempUnit",0));
        }else {
            mSwitchTemp2.setImageResource(R.mipmap.icon_solid_circle);
            mSwitchTemp1.setImageResource(R.mipmap.icon_null_circle);
            Log.i("MineFragment", "checkSwitchTemp  选中华氏度 = "+spUtils.getInt(getActivity(),"setTempUnit",0));

        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_edit_user, R.id.lly_mine_device_manage, R.id.lly_family_mmange,
            R.id.feedback_layout, R.id.explain_layout, R.id.collection_layout,
            R.id.news_layout, R.id.setting_layout, R.id.administration_layout,
            R.id.iv_mine_switch_temp1, R.id.iv_mine_switch_temp2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_mine_device_manage:
                ((BaseActivity) getActivity()).startActivity(DeviceManageActivity.class);
                break;
            case R.id.lly_family_mmange:
                ((BaseActivity) getActivity()).startActivity(FamilyManageActivity.class);
                break;
            case R.id.administration_layout:
                ((BaseActivity) getActivity()).startActivity(DocManagementActivity.class);
                break;
            case R.id.feedback_layout:
                ((BaseActivity) getActivity()).startActivity(AboutActivity.class);
                break;
            case R.id.explain_layout:
                ((BaseActivity) getActivity()).startActivity(InstructionActivity.class);
                break;
            case R.id.collection_layout:
                ((BaseActivity) getActivity()).startActivity(CollectionActivity.class);
                break;
            case R.id.news_layout:
                // This case starts the activity through a plain Intent from the fragment instead.
                startActivity(new Intent(mContext, NewsActivity.class));
                break;
            case R.id.setting_layout:
                ((BaseActivity) getActivity()).startActivity(SettingActivity.class);
                break;
            case R.id.tv_edit_user:
                Intent intent = new Intent(getActivity(),NewEditUserMessageActivity.class);
                // Both extras are added when at least one value is known, so one of them may be
                // null.
                if (userName!=null || userHead !=null){
                    intent.putExtra("userName",userName);
                    intent.putExtra("userHead",userHead);

                }
                startActivity(intent);
                break;
            case R.id.iv_mine_switch_temp1:
                //切换摄氏度
                mSwitchTemp1.setImageResource(R.mipmap.icon_solid_circle);
                mSwitchTemp2.setImageResource(R.mipmap.icon_null_circle);
                // Stores 1 here, which checkSwitchTemp reads back as the first option.
                spUtils.putInt(getActivity(),"setTempUnit",1);
                EventBusCarrier carrier1 = new EventBusCarrier();
                carrier1.setEventType("1");
                String what1 = "切换摄氏度";
                carrier1.setObject(what1);
                // Posts with event type "1"; the Fahrenheit branch below uses type "2", and its
                // stored value 2 falls into checkSwitchTemp's else branch.
                EventBus.getDefault().post(carrier1);
                break;
            case R.id.iv_mine_switch_temp2:
                //切换华氏度
                mSwitchTemp2.setImageResource(R.mipmap.icon_solid_circle);
                mSwitchTemp1.setImageResource(R.mipmap.icon_null_circle);
                spUtils.putInt(getActivity(),"setTempUnit",2);
                EventBusCarrier carrier2 = new EventBusCarrier();
                carrier2.setEventType("2");
                String what2 = "切换华氏度";
                carrier2.setObject(what2);
                EventBus.getDefault().post(carrier2);
                break;
        }
    }

}
