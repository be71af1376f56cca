package com.seltevik.tempvision.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen. onCreate sets the content view from layoutId, lets bindingData replace it
 * with a data-bound one, binds ButterKnife, then runs initView and initData, in that order.
 * Subscriptions added through addDisposable and the loading dialog end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected int layoutId;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ProgressDialog mLoadingDialog;

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        bindingData();
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Sets the plain content view. Data-bound screens call super first and then replace it through
     * DataBindingUtil.setContentView(mActivity, layoutId).
     */
    protected void bindingData() {
        setContentView(layoutId);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void showLoading(String tip) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(tip);
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        mDisposables.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
