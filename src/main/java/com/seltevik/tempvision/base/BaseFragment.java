/*
 * Gives fragments one place that ties ButterKnife bindings to the life of the view and Rx
 * subscriptions to the life of the fragment.
 */
package com.seltevik.tempvision.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every tab and page. onCreateView takes the root from bindingData (a plain inflation of
 * getLayoutId by default), binds ButterKnife to it, then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = bindingData(inflater, container, savedInstanceState);
        // Binding to the returned root, not to the activity, means view lookups search only this
        // fragment's layout.
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container still supplies the layout params.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // Unbinding here rather than in onDestroy drops the view references each time the view is
        // torn down, since the fragment can outlive its view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared only when the fragment itself ends, so they survive a rebuild
        // of the view.
        mDisposables.clear();
        super.onDestroy();
    }
}
