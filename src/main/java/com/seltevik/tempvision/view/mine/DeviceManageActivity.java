/*
 * Lists the user's bound devices and lets each one be unbound. getData sets up the adapter and its
 * child-click handler, then loads the list through the view model's getUserDeviceList into
 * mUserDevice. An unbind calls the view model's cancelBind. On success it shows a toast, posts an
 * EventBus event so other screens can react, and reloads the list. An empty result shows an empty
 * view with a "no devices" title.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.DeviceManageAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.UserDeviceListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityDeviceManageBinding;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.MainViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备管理页面
 */

public class DeviceManageActivity extends BaseActivity {


    private DeviceManageAdapter mAdapter;
    @BindView(R.id.rv_device_manage)
    RecyclerView mRv;

    private ActivityDeviceManageBinding mBinding;
    private MainViewModel mViewModel;

    @Override
    protected void bindingData() {
        super.bindingData();
        // The binding is kept because initData calls setViewModel on it.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(
                mActivity.getApplication())).get(MainViewModel.class);
    }

    public DeviceManageActivity() {
        super(R.layout.activity_device_manage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected void initData() {
        super.initData();
        // The view model must exist before getData, because getData ends with a call to onRefresh,
        // which uses it.
        obtainViewModel();
        getData();
        mBinding.setViewModel(mViewModel);
        // True shows the loading box with mTip, false hides it.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //加载框
                if (aBoolean) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }



    @OnClick({R.id.back_layout, R.id.tv_new_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_new_device:  //添加新设备
                // The "DeviceManage" extra set to 1 is passed to the add-device list screen.
                Intent intent = new Intent(this, AddNewDeviceListActivity.class);
                intent.putExtra("DeviceManage", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The adapter starts empty; the rows come from mViewModel.mUserDevice once onRefresh returns.
     */
    private void getData() {


        mRv.setLayoutManager(new LinearLayoutManager(this));
        List<UserDeviceListEntity> list = new ArrayList<>();
        mAdapter = new DeviceManageAdapter(list);

        mAdapter.bindToRecyclerView(mRv);
        // Only taps on the unbind child view are handled, and the row's device id is taken from
        // that position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_device_manage_relieve:  //解绑
                        UserDeviceListEntity userDeviceListEntity = (UserDeviceListEntity) adapter.getItem(position);
                        cancelBind(userDeviceListEntity.getDeviceId());
                        break;
                    default:
                        break;
                }
            }
        });


        onRefresh();

    }

    /**
     * Replaces the whole device list with the server's answer. It runs once from getData and again
     * after each successful unbind.
     */
    private void onRefresh() {
        Log.i("DeviceManageActivity", "onRefresh = ");
        mViewModel.getUserDeviceList(new BaseObserver<List<UserDeviceListEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                Log.i("DeviceManageActivity", "onSubscribe = ");
            }

            @Override
            public void onNext(List<UserDeviceListEntity> list1) {
                // Clearing first means a reload replaces the rows instead of adding to them.
                mViewModel.mUserDevice.clear();
                if(list1.size() > 0){
                    mViewModel.mUserDevice.addAll(list1);
                }else {
                    // An empty answer leaves the list cleared and swaps in an empty view titled
                    // "暂无设备".
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout
                            .empty_view, null);
                    TextView textView = emptyView.findViewById(R.id.tv_empty_title);
                    textView.setText("暂无设备");
                    mAdapter.setEmptyView(emptyView);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Besides BaseObserver's own handling, failures are only logged, and the current
                // list is left as it was.
                Log.i("DeviceManageActivity", "onError = e = " + e);
            }
        });
    }

    // 解绑接口回调
    private void cancelBind(Integer deviceId) {
        // Asks the server to unbind the given device. The list changes only after success, through
        // onRefresh.
        Log.i("DeviceManageActivity", "cancelBind = ");
        mViewModel.cancelBind(deviceId, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {

                ToastUtils.showNormal("解绑成功");

                // Tells listeners elsewhere in the app that a device was unbound, with event type
                // "999999" and the text "设备解绑".
                EventBusCarrier eventBusCarrier = new EventBusCarrier();
                eventBusCarrier.setEventType("999999");
                eventBusCarrier.setObject("设备解绑");
                EventBus.getDefault().post(eventBusCarrier);
                // Reloads so the unbound device drops out of the list, or the empty view appears
                // if none are left.
                onRefresh();     //刷新数据
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

}
