/*
 * Phone login screen: the user requests a verification code, ticks the policy box and signs in;
 * the returned ids go to shared preferences, a token is then fetched and stored, and the user
 * lands on the device list or MainActivity. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, where it also cancels the resend countdown. A loading observer shows
 * or hides a loading view with the ViewModel's mTip text. The Wi-Fi IP, read in initData only when
 * Wi-Fi is on, is sent with the login request, and a login error whose message contains a set
 * marker opens a full-screen notice dialog.
 */
package com.seltevik.tempvision.view.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.AuthCodeEntity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.TokenEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityTelLoginBinding;
import com.seltevik.tempvision.util.BaseCom;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.util.WiFiMessageUtils;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class TelLoginActivity extends BaseActivity {
    private ActivityTelLoginBinding mBinding;
    private LoginViewModel mViewModel;
    @BindView(R.id.tel_et)
    EditText mtel;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.cb_accept)
    CheckBox mAccept;

    private CountDownTimer mTimer;

    /**
     * Set only when Wi-Fi is enabled; otherwise it stays null and null is passed to getAuthCode.
     */
    private String wifiIp;

    public TelLoginActivity() {
        super(R.layout.activity_tel_login);
    }

    private String openId;

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        EventBus.getDefault().register(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // LAYOUT_FULLSCREEN with a transparent status bar lets the content draw behind the
            // status bar, and LAYOUT_STABLE keeps the insets steady when system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        // mViewModel must exist before it is handed to the binding, hence obtainViewModel comes
        // first.
        mBinding.setViewModel(mViewModel);
        //获取wifi IP
        if (WiFiMessageUtils.isWifiEnabled(TelLoginActivity.this)) {
            wifiIp = WiFiMessageUtils.getWifiIp(TelLoginActivity.this);
            Log.i("TelLoginActivity", ", wifiIp =" + wifiIp);
        }

        /*获取加载状态*/
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                // The value is unboxed, so only non-null Booleans are expected; true shows the
                // loading view with the mTip text.
                if (isLoading) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(LoginViewModel.class);
    }

    @OnClick({R.id.send_tv, R.id.login_tv, R.id.protocol_tv, R.id.agreement_tv, 2131296325})
    public void onViewClicked(View view) {
        // Ids listed in @OnClick without a case here fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.send_tv:
                // mTip is set before the request so that, whenever the loading view is shown, it
                // shows this sending message.
                mViewModel.mTip.set("发送验证码中...");
                mViewModel.getCode(mtel.getText().toString(), "login", new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mViewModel.getLoadingState().setValue(false);
                        ToastUtils.showShort("发送验证码成功");
                        // 60000 ms counted down in 1000 ms ticks; onTick shows whole seconds left,
                        // e.g. 59999 ms gives 59999 / 1000 = 59, shown as 59s.
                        mTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long l) {
                                mSendTv.setText(l / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                mSendTv.setClickable(true);
                                mSendTv.setTextColor(getResources().getColor(R.color.blue));
                                mSendTv.setText(getString(R.string.login_phone_regain_code));
                            }
                        }.start();
                        // The button stays unclickable and grey until onFinish re-enables it, so
                        // only one countdown runs at a time and mTimer holds it for onDestroy to
                        // cancel.
                        mSendTv.setClickable(false);
                        mSendTv.setTextColor(getResources().getColor(R.color.grey));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mViewModel.getLoadingState().setValue(false);
                        ToastUtils.showShort(e.toString());
                    }
                });
                break;
            case R.id.login_tv:
                // Without the policy box ticked, a toast is shown and no request is made.
                if (!mAccept.isChecked()) {
                    ToastUtils.showNormal(getString(R.string.login_policy_and_user_agreement));
                    return;
                }

                mViewModel.getAuthCode(mtel.getText().toString(), mCode.getText().toString(),wifiIp,new BaseObserver<AuthCodeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AuthCodeEntity authCodeEntity) {
                        // The openid is stored both as an int and as a string, next to the unique
                        // id, with isLogin set to 1 and wechat to 0; these are written before the
                        // token request and stay whether or not it succeeds.
                        spUtils.putInt(TelLoginActivity.this, "user-id", authCodeEntity.getOpenid());
                        spUtils.putString(TelLoginActivity.this, "user-id-string", authCodeEntity.getOpenid() + "");
                        spUtils.putString(TelLoginActivity.this, "unique-id", authCodeEntity.getUniqueId() + "");
                        spUtils.putInt(TelLoginActivity.this, "isLogin", 1);
                        spUtils.putInt(TelLoginActivity.this, "wechat", 0);
                        // The token is requested with grant type authorization_code and the openid
                        // as text, with an empty string as the third argument.
                        mViewModel.getToken("authorization_code", authCodeEntity.getOpenid() + "", "", new BaseObserver<TokenEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(TokenEntity entity) {
                                spUtils.putString(TelLoginActivity.this, "user-token", entity.getAccessToken());
                                // hasDevice 0 sends the user to add a device and any other value
                                // goes to MainActivity; either way this screen finishes.
                                if (authCodeEntity.getHasDevice() == 0) {
                                    startActivity(AddNewDeviceListActivity.class);
                                } else {
                                    startActivity(MainActivity.class);
                                }
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // String.valueOf keeps the log call working when the message is null,
                        // logging the text null.
                        Log.d("eee", String.valueOf(e.getMessage()));

                        // The null check comes first because contains would throw on null; when
                        // the marker matches, both the dialog and the toast show.
                        if (e.getMessage() != null && e.getMessage().contains("小黑屋")) {
                            onCreateDialog0().show();
                        }

                        ToastUtils.showShort(e.getMessage());

                    }
                });

                break;
            case R.id.protocol_tv:
                Intent intent = new Intent(TelLoginActivity.this, ProtocolActivity.class);
                // ProtocolActivity receives a title and a type key; this button sends USE_EXPLAIN
                // and the next one USER_AGREEMENT.
                intent.putExtra("Title", getString(R.string.login_phone_police));
                intent.putExtra("Type", "USE_EXPLAIN");
                startActivity(intent);
                break;
            case R.id.agreement_tv:
                Intent intent1 = new Intent(TelLoginActivity.this, ProtocolActivity.class);
                intent1.putExtra("Title", getString(R.string.login_phone_agreement));
                intent1.putExtra("Type", "USER_AGREEMENT");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        // Only the exact verification-failure text triggers the toast; carriers holding any other
        // object are ignored.
        if (carrier.getObject().equals("手机验证码校检失败")) {
            ToastUtils.showShort("手机验证码校检失败");
        }
    }

    private Dialog mDialog0;

    public Dialog onCreateDialog0() {
        mContext = this;
        // A new dialog is built on each call and stored in mDialog0, which the OK button's
        // listener dismisses.
        mDialog0 = new Dialog(this);
        mDialog0.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        mDialog0.setContentView(R.layout.dialog_other_login0);// 设置内容
        mDialog0.setCanceledOnTouchOutside(true);// 点击外边消失对话框
        Window window = mDialog0.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();// 获取窗口属性
        wl.gravity = Gravity.CENTER;// 居中
        wl.width = FrameLayout.LayoutParams.MATCH_PARENT;// 设置宽
        // Full-screen, transparent, padding-free window with a 0.7 dim behind it, the same setup
        // as the settings update dialog.
        wl.height = FrameLayout.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        wl.dimAmount = 0.7f;// 背景灰暗程度，完全透明就是0.0f
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 给对话框设置透明的背景
        window.setAttributes(wl);// 设置

        TextView sure_tv = mDialog0.findViewById(R.id.sure_tv);
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog0.dismiss();
            }
        });
        return mDialog0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mTimer is null until a code has been sent; cancelling stops onTick and onFinish from
        // touching views after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // As in LoginActivity: the forced sign-out (APIException) acts again once this screen is left.
        BaseCom.INDEX = 0;
    }
}
