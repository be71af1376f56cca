/*
 * Shows a legal text that the server returns as HTML. initView sets the title from the "Title"
 * extra, falling back to a string resource. initData requests the text for the "Type" extra,
 * falling back to "USER_AGREEMENT", and renders it once it arrives.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.View;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.InstructionEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityProtocolBinding;
import com.seltevik.tempvision.viewmodel.mine.SettingViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Shows a legal text fetched as HTML by its setting key: extra "Type" ("USE_EXPLAIN" for the
 * privacy policy, "USER_AGREEMENT" for the user agreement) under the title in extra "Title".
 * Without extras it shows the user agreement.
 */
public class ProtocolActivity extends BaseActivity {
    private SettingViewModel mViewModel;
    private ActivityProtocolBinding mBinding;

    public ProtocolActivity() {
        super(R.layout.activity_protocol);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra("Title");
        // A missing title falls back to the agreement string, which matches the fallback type used
        // in initData.
        mBinding.search.setText(title != null ? title : getString(R.string.login_phone_agreement));
        mBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(SettingViewModel.class);
        mBinding.setProtocol(mViewModel);
        String type = getIntent().getStringExtra("Type");
        // This fallback must stay in step with the title fallback in initView, or the default
        // title and text would disagree.
        mViewModel.getSetting(type != null ? type : "USER_AGREEMENT", new BaseObserver<InstructionEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(InstructionEntity entity) {
                // The text is set only when a response arrives. On failure BaseObserver's onError
                // runs, and the field keeps whatever the layout gives it.
                mBinding.content.setText(Html.fromHtml(entity.getContent()));
            }
        });
    }
}
