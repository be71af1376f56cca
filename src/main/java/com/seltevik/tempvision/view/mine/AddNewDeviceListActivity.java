/*
 * Shows a two-column grid of device types loaded through MainViewModel and opens
 * AddDeviceDetailActivity for the one tapped. The BaseActivity hooks run in a fixed sequence:
 * bindingData sets the layout, initView picks the header controls from the DeviceManage extra, and
 * initData builds the list and starts the load. deviceManage, read in initView, is later checked
 * by the item click, the header clicks' visibility and onBackPressed. Loaded devices go into
 * mViewModel.mDevice. An empty result puts an empty-state view on the adapter.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.AddNewDeviceAdapter;
import com.seltevik.tempvision.adapter.MarginDecoration;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.DeviceListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityAddNewDeviceBinding;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddNewDeviceListActivity extends BaseActivity {
    private ActivityAddNewDeviceBinding mBinding;
    private MainViewModel mViewModel;
    @BindView(R.id.rv_add_new_device)
    RecyclerView mRv;
    @BindView(R.id.back_layout)
    LinearLayout mBack;
    @BindView(R.id.tv_skip_add_device)
    TextView mSkip;
    private AddNewDeviceAdapter mAdapter;
    /**
     * Copied from the DeviceManage intent extra in initView. A value of 1 allows back navigation
     * and is forwarded to the detail screen. Any other value, including 0 when the extra is
     * absent, shows the skip action instead.
     */
    private int deviceManage = 0;

    public AddNewDeviceListActivity() {
        super(R.layout.activity_add_new_device);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Inflates layoutId, passed in by the constructor, through data binding so mBinding exists
        // before initData calls setViewModel on it.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        // The factory built from the Application supplies MainViewModel, and ViewModelProviders
        // keys it to this activity.
        mViewModel = ViewModelProviders.of(this,
                ViewModelFactory.getInstance(mActivity.getApplication())).get(MainViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        deviceManage = getIntent().getIntExtra("DeviceManage", 0);
        // Example: launched with DeviceManage=1, the back layout shows and skip is hidden.
        // Launched without the extra, the value is 0, which hides back and shows skip.
        if(deviceManage==1){
            mBack.setVisibility(View.VISIBLE);
            mSkip.setVisibility(View.GONE);
        }else{
            mBack.setVisibility(View.GONE);
            mSkip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before getData, because getData ends in onRefresh, which calls
        // mViewModel.getDeviceList.
        obtainViewModel();
        getData();
        mBinding.setViewModel(mViewModel);

        // When the state turns true, shows the loading dialog with whatever text mViewModel.mTip
        // holds at that moment; when it turns false, hides it.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    @OnClick({R.id.back_layout,R.id.tv_skip_add_device})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_skip_add_device:
                Intent intent  = new Intent(this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so
                // MainActivity becomes the root and back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            default:

        }
    }

    private void getData() {
        // Two columns, vertical scrolling, not reversed; MarginDecoration adds the spacing between
        // cells.
        mRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new MarginDecoration(this));
        List<DeviceListEntity> list = new ArrayList<>();
        // The adapter starts with its own empty list. onRefresh writes results to
        // mViewModel.mDevice rather than to this list.
        mAdapter = new AddNewDeviceAdapter(list);
        mAdapter.bindToRecyclerView(mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwards the tapped entity's id, title, image, template type and template name
                // as extras for AddDeviceDetailActivity.
                DeviceListEntity bean = (DeviceListEntity) adapter.getItem(position);
                Intent intent = new Intent(AddNewDeviceListActivity.this, AddDeviceDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("img", bean.getImg());
                intent.putExtra("templateType", bean.getTemplateType());
                intent.putExtra("templateName",bean.getTemplateName());
                // DeviceManageList is put only when deviceManage is 1, so in every other case the
                // extra is absent on the detail screen.
                if(deviceManage== 1){
                    intent.putExtra("DeviceManageList",1);

                }
                startActivity(intent);
            }
        });

        // Starts the first load once the adapter and its click listener are in place.
        onRefresh();
    }

    /**
     * 刷新数据
     */
    private void onRefresh() {
        Log.i("NewDeviceListActivity", "onRefresh = ");
        // Each subscription is handed to addDisposable in onSubscribe.
        mViewModel.getDeviceList(new BaseObserver<List<DeviceListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                Log.i("NewDeviceListActivity", "onSubscribe = ");

            }

            @Override
            public void onNext(List<DeviceListEntity> result) {
                // Clearing first means a refresh replaces the previous devices instead of
                // appending to them; an empty result leaves mDevice empty.
                mViewModel.mDevice.clear();
                if (result.size() > 0) {
                    mViewModel.mDevice.addAll(result);
                } else {
                    // With zero devices the adapter gets an empty view whose title shows the
                    // device_list_not_device string; it is inflated without a parent.
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                    TextView tv= emptyView.findViewById(R.id.tv_empty_title);
                    tv.setText(getString(R.string.device_list_not_device));
                    mAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Leaves error handling to BaseObserver and only logs, so the current contents of
                // mDevice are kept.
                super.onError(e);
                Log.i("NewDeviceListActivity", "onRefresh = ");
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The superclass method is never called. With deviceManage 1 the activity finishes;
        // otherwise the back key is ignored, and the user leaves through skip or an item.
        if(deviceManage == 1){
            finish();
        }
    }
}
