/*
 * Edits the account's nickname and head picture. initView fills the name and shows the current
 * picture from the extras, and initData ties the view model's loading state to the progress
 * dialog. A picked picture is uploaded at once, so headImg holds the server path. save sends that
 * path with the trimmed nickname through updateUserMessage and closes the screen on success.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityNewEditUserMessageBinding;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.home.NewEditUserMessageViewModel;
import com.wildma.pictureselector.PictureSelector;

import io.reactivex.disposables.Disposable;

/**
 * Edits the account's nickname and head picture (api/user/update), starting from the extras
 * "userName" and "userHead" (either may be missing). The "mine" tab reloads the profile on return.
 */
public class NewEditUserMessageActivity extends BaseActivity {
    /**
     * Must match the requestCode checked in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 21;

    private NewEditUserMessageViewModel mViewModel;
    private ActivityNewEditUserMessageBinding mBinding;
    /**
     * Stays "" until an existing picture arrives in the extras or an upload succeeds. save sends
     * it as it is, so with neither, the update carries an empty picture.
     */
    private String headImg = "";

    public NewEditUserMessageActivity() {
        super(R.layout.activity_new_edit_user_message);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing userName extra gives setText a null, which shows an empty field.
        mBinding.userName.setText(getIntent().getStringExtra("userName"));
        if (getIntent().getStringExtra("userHead") != null) {
            headImg = getIntent().getStringExtra("userHead");
            // When userHead is missing, no picture is loaded and the image keeps what the layout
            // gives it.
            Glide.with(mContext).load(headImg).into(mBinding.userImg);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.back_layout:
                        finish();
                        break;
                    case R.id.user_img:
                        PictureSelector.create(NewEditUserMessageActivity.this, REQUEST_PICTURE).selectPicture(true, 200, 200, 1, 1);
                        break;
                    case R.id.save_tv:
                        save();
                        break;
                }
            }
        };
        mBinding.backLayout.setOnClickListener(listener);
        mBinding.userImg.setOnClickListener(listener);
        mBinding.saveTv.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(NewEditUserMessageViewModel.class);
        mBinding.setViewModel(mViewModel);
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

    private void save() {
        // The name is trimmed first, so a nickname made only of spaces is refused.
        String nickName = mBinding.userName.getText().toString().trim();
        if (nickName.isEmpty()) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        mViewModel.updateUserMessage(headImg, nickName, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                ToastUtils.showShort("修改成功");
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives no image_Path, so nothing is uploaded.
        if (requestCode == REQUEST_PICTURE && data != null && data.getStringExtra("image_Path") != null) {
            mViewModel.uploadAvatar(data.getStringExtra("image_Path"), "20", new BaseObserver<FileEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(FileEntity value) {
                    // The loading state is lowered in both outcomes, so the dialog closes either
                    // way.
                    mViewModel.setLoadingState(false);
                    headImg = value.getFilePath();
                    // The picture is shown from the server path rather than the local file, so
                    // what appears is what save will send.
                    Glide.with(mContext).load(headImg).into(mBinding.userImg);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mViewModel.setLoadingState(false);
                }
            });
        }
    }
}
