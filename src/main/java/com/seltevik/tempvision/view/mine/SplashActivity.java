/*
 * Launch routing screen: after binding and creating a SplashViewModel, initData asks the server
 * for the user's isBind and isHasArchives flags, then opens the matching screen and finishes
 * itself. A failed request sends the user to TelLoginActivity.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.util.Log;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.SplashEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivitySplashBinding;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.mine.SplashViewModel;

import io.reactivex.disposables.Disposable;

/**
 * SplashActivity
 */
public class SplashActivity extends BaseActivity {

    private SplashViewModel mViewModel;
    private ActivitySplashBinding mBinding;

    public SplashActivity() {
        super(R.layout.activity_splash);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(SplashViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        mBinding.setViewModel(mViewModel);
        // Must run after obtainViewModel, since hasDevice is called on mViewModel.
        isHasDevice();
    }

    private void isHasDevice() {
        mViewModel.hasDevice(new BaseObserver<SplashEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(SplashEntity entity) {
                // The branches cover all four flag pairs: both true opens MainActivity, both false
                // opens login, archives without a bind opens the device list, and a bind without
                // archives opens NewEditDocActivity.
                if (entity.isBind() && entity.isHasArchives()) {
                    startActivity(MainActivity.class);
                } else if (!entity.isBind() && !entity.isHasArchives()) {
                    startActivity(TelLoginActivity.class);
                } else if (!entity.isBind()) {
                    startActivity(AddNewDeviceListActivity.class);
                } else if (entity.isBind() && !entity.isHasArchives()) {
                    startActivity(NewEditDocActivity.class);
                }
                Log.i("AddDeviceDetailActivity","addDeviceToServer =====SplashActivity, isHasArchives = "+entity.isHasArchives());
                // Finishes after whichever screen was started, so Back does not return to this
                // screen.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any request error, after BaseObserver's own handling, falls back to the login
                // screen.
                startActivity(TelLoginActivity.class);
                finish();
            }
        });
    }
}
