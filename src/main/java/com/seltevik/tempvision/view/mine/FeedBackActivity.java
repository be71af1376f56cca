/*
 * Collects feedback text and a phone number and submits them together with the device's OS release
 * and model. onCreate reads the device details, and initData sets up the view model and the
 * loading indicator. The submit button sends everything through MainViewModel.feedBack and closes
 * the screen once the request succeeds.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityFeedbackBinding;
import com.seltevik.tempvision.viewmodel.MainViewModel;

import io.reactivex.disposables.Disposable;

public class FeedBackActivity extends BaseActivity {


    private MainViewModel mViewModel;
    private ActivityFeedbackBinding mBinding;
    private String ioTToken;
    private String iotId;
    @BindView(R.id.advice_et)
    EditText mAdvice;
    @BindView(R.id.phone_et)
    EditText mTel;
    private String currentapiVersion;
    private String userIdString = "";
    private Integer userIdInt = 0;
    private String appbrand = "";


    public FeedBackActivity() {
        super(R.layout.activity_feedback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here and sent as the OS version with every submit.
        currentapiVersion = android.os.Build.VERSION.RELEASE;//手机系统的版本号
        // Build.MODEL is the device model name; it is sent in the field named appbrand.
        appbrand = android.os.Build.MODEL;
        Log.d("lll", "" + currentapiVersion);


    }

    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();

        mBinding.setViewModel(mViewModel);

        // Shows a loading indicator with the current mTip text while the flag is true, and hides
        // it when the flag is false.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }

            }
        });
    }

    /**
     * 获取 关联 上下文的ViewModel
     */
    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication()))
                .get(MainViewModel.class);
    }


    @OnClick({R.id.back_layout,R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.submit_tv:
                // The arguments are, in order: an empty first value, the phone text, the OS
                // release, the device model, the fixed string "1.0.0" and the advice text. Neither
                // input is checked for emptiness before sending.
                mViewModel.feedBack("", mTel.getText().toString(), currentapiVersion, appbrand, "1.0.0", mAdvice.getText().toString(), new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // This observer closes the screen only on a successful response; otherwise
                        // the typed text stays.
                        finish();
                    }
                });


        }

    }
}
