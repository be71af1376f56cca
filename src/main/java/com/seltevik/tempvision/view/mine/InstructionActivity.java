/*
 * Shows the app's usage instructions, fetched from the server as HTML. initData obtains a
 * SettingViewModel and requests the setting stored under the key USE_EXPLAIN. It then binds the
 * view model to the layout and follows its loading flag. When the response arrives, its HTML
 * content is turned into styled text and shown in the rich text view.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrichtext.XRichText;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.InstructionEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityInstructionBinding;
import com.seltevik.tempvision.viewmodel.mine.SettingViewModel;

import io.reactivex.disposables.Disposable;

public class InstructionActivity extends BaseActivity {
    private SettingViewModel mViewModel;
    private ActivityInstructionBinding mBinding;
    @BindView(R.id.content)
    XRichText mContent;


    public InstructionActivity() {
        super(R.layout.activity_instruction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        // Must come after obtainViewModel because it calls mViewModel. The request starts before
        // the binding receives the view model.
        getData();
        mBinding.setInstruction(mViewModel);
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

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    /**
     * 获取 关联 上下文的ViewModel
     */
    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication()))
                .get(SettingViewModel.class);
    }

    private void getData() {
        // The key USE_EXPLAIN selects which setting's content the server returns.
        mViewModel.getSetting("USE_EXPLAIN", new BaseObserver<InstructionEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(InstructionEntity instructionEntity) {
                // Html.fromHtml turns the markup into styled Spanned text; each response replaces
                // the view's previous text.
                mContent.setText(Html.fromHtml(instructionEntity.getContent()));
            }
        });
    }


    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }
    }
}
