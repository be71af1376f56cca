/*
 * Lets the user replace the account phone number. A code is requested for the typed number with
 * purpose "bind", then the number and code are submitted through LoginViewModel.changePhone, and
 * success closes the screen. onValueChanged runs from text watchers on both inputs and swaps the
 * inactive finish_tv for the active finish_tv0 once both fields hold text. A successful code
 * request starts a 60-second CountDownTimer that keeps the send control unclickable and shows the
 * remaining seconds. onDestroy cancels the timer.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityChangePhoneBinding;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;

import io.reactivex.disposables.Disposable;

public class ChangePhoneActivity extends BaseActivity {
    private ActivityChangePhoneBinding mBinding;
    private LoginViewModel mViewModel;

    @BindView(R.id.phone_et)
    EditText mPhone;
    @BindView(R.id.code_et)
    EditText mCode;
    @BindView(R.id.send_code_tv)
    TextView mSend;

    @BindView(R.id.finish_tv0)
    TextView mFinish;

    @BindView(R.id.finish_tv)
    TextView mUnFinish;

    public ChangePhoneActivity() {
        super(R.layout.activity_change_phone);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding= DataBindingUtil.setContentView(mActivity, layoutId);
    }

    /**
     * Holds the most recent countdown so onDestroy can cancel it; it stays null until a code
     * request succeeds.
     */
    private CountDownTimer mTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        obtainViewModel();
        // mBinding is assigned only in bindingData, which must have run before this line.
        mBinding.setViewModel(mViewModel);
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

    public void obtainViewModel() {
        mViewModel= ViewModelProviders.of(this,
                ViewModelFactory.getInstance(mActivity.getApplication())).get(LoginViewModel.class);    }

    @OnClick({R.id.back_layout,R.id.finish_tv0,R.id.send_code_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.send_code_tv:
                // Sets the tip before the request so any loading dialog raised through
                // getLoadingState shows this text.
                mViewModel.mTip.set("发送验证码中...");
                mViewModel.getCode(mPhone.getText().toString(), "bind", new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel account) {
                        // The loading state is turned off explicitly here and in onError.
                        mViewModel.getLoadingState().setValue(false);
                        ToastUtils.showShort("发送验证码成功");
                        // Runs 60000 ms in total with ticks every 1000 ms. onTick uses integer
                        // division, so 45800 ms left shows "45s".
                        mTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mSend.setText((millisUntilFinished / 1000) + "s");
                            }

                            @Override
                            public void onFinish() {
                                mSend.setClickable(true);
                                mSend.setTextColor(getResources().getColor(R.color.blue));
                                mSend.setText("发送验证码");
                            }
                        }.start();
                        // Blocking clicks right after start keeps out further code requests until
                        // onFinish makes the control clickable and blue again.
                        mSend.setClickable(false);
                        mSend.setTextColor(getResources().getColor(R.color.grey));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mViewModel.getLoadingState().setValue(false);
                    }
                });
                break;
            case R.id.finish_tv0:
                // On success, shows a toast and finishes. On error, after BaseObserver's handling,
                // toasts the exception message.
                mViewModel.changePhone(mPhone.getText().toString(), mCode.getText().toString(), new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel res) {
                        Toast.makeText(mContext,"修改成功",0).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
                break;

            default:

        }
    }

    /**
     * The text watchers call this on every change to either field. Example: phone filled and code
     * empty shows finish_tv and hides finish_tv0; once both hold text, finish_tv0 is shown
     * instead.
     */
    public void onValueChanged() {
        String result = mPhone.getText().toString();
        String code = mCode.getText().toString();

        if (TextUtils.isEmpty(result) || TextUtils.isEmpty(code)) {
            mFinish.setVisibility(View.GONE);
            mUnFinish.setVisibility(View.VISIBLE);
        } else {
            mFinish.setVisibility(View.VISIBLE);
            mUnFinish.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops onTick and onFinish from touching mSend after the activity is gone. The
        // null check covers the case where no code was ever sent.
        if(mTimer!=null) {
            mTimer.cancel();
        }
    }
}
