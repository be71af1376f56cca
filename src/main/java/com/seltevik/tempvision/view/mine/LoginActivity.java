/*
 * Runs the login screen: a WeChat authorization request, then a chain of server calls once another
 * component posts a login-success event. When WeChat login succeeds, handleEvent first exchanges
 * the stored openId for a user id, then requests a token, then calls the merge endpoint. Each call
 * starts only inside the previous call's onNext. Every step writes its results to the "mySP"
 * SharedPreferences file. The activity finishes only after the merge succeeds. The "from" extra
 * can open one of two notice dialogs on entry, and the activity stays registered on the EventBus
 * from onCreate until onDestroy.
 */
package com.seltevik.tempvision.view.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.TokenEntity;
import com.seltevik.tempvision.data.entity.WechatEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityLoginBinding;
import com.seltevik.tempvision.util.BaseCom;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    private LoginViewModel mViewModel;
    /**
     * Holds the dialog most recently built by onCreateDialog; each call replaces it.
     */
    private Dialog mDialog;
    private Dialog mSecondDialog;//二次弹窗
    private ActivityLoginBinding mBinding;

    /**
     * Passes the layout resource to BaseActivity.
     */
    public LoginActivity() {
        super(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to 0, which shows no dialog and resets nothing.
        int from = getIntent().getIntExtra("from",0);
        // Both 1 and 2 reset isLogin to 0 and post wechatSuccess; they differ only in which dialog
        // layout is shown.
        if (from==1){
            onCreateDialog().show();
            SharedPreferences sp = getSharedPreferences("mySP", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("isLogin", 0);
            editor.commit();

            EventBusCarrier carrier = new EventBusCarrier();
            carrier.setEventType("1");
            String what = "wechatSuccess";
            carrier.setObject(what);
            // This post comes before this activity registers, so only subscribers that were
            // already registered receive it.
            EventBus.getDefault().post(carrier);
        }else if (from == 2){
            onCreateDialog0().show();
            SharedPreferences sp = getSharedPreferences("mySP", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("isLogin", 0);
            editor.commit();

            EventBusCarrier carrier = new EventBusCarrier();
            carrier.setEventType("1");
            String what = "wechatSuccess";
            carrier.setObject(what);
            EventBus.getDefault().post(carrier);
        }

        // Paired with the unregister in onDestroy; from here on every EventBusCarrier posted on
        // the default bus reaches handleEvent.
        EventBus.getDefault().register(this);

        // On API 21 and above, content is laid out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // initData uses mBinding, so this must run before initData.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model must exist before it is handed to the binding on the next line.
        obtainViewModel();
        mBinding.setViewModel(mViewModel);
        // The observer follows this activity's lifecycle: true shows the loading view with the
        // view model's current tip text, and false dismisses it.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean mShow) {
                if (mShow) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    public void obtainViewModel() {
        // The factory comes from the application, and ViewModelProviders returns the same
        // LoginViewModel instance for this activity across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(mActivity.getApplication());
        mViewModel = ViewModelProviders.of(this,factory).get(LoginViewModel.class);
    }

    /**
     * Delivered on the main thread for every carrier posted on the bus. That includes the
     * wechatSuccess carrier this class posts itself, which matches neither branch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier eventBusCarrier) {

        String msg = (String) eventBusCarrier.getObject();

        if (msg.equals("微信登录成功")){

            SharedPreferences sp = mContext.getSharedPreferences("mySP", 0);
            // If no openId has been stored, an empty string is sent.
            String openId = sp.getString("wechat_openId", "");

            // The values 2 and 0 are passed through unchanged to the view model.
            mViewModel.weChatLogin(2, 0, openId, new BaseObserver<WechatEntity>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Handing each subscription to addDisposable lets the base class keep track of
                    // it.
                    addDisposable(d);
                }

                @Override
                public void onNext(WechatEntity data) {

                    ToastUtils.showShort("微信登录成功");
                    //保存用户的openid到sp
                    SharedPreferences sp = getSharedPreferences("mySP", 0);
                    SharedPreferences.Editor editor = sp.edit();
                    // The openid is stored twice, as an int and as its decimal text; for example,
                    // 1024 is saved as 1024 and as "1024".
                    editor.putInt("user-id", data.getOpenid());
                    editor.putString("user-id-string",""+data.getOpenid());
                    editor.commit();

                    //获取token
                    mViewModel.getToken("authorization_code", ""+data.getOpenid(),"", new BaseObserver<TokenEntity>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(TokenEntity data) {

                            SharedPreferences sp = getSharedPreferences("mySP", 0);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("user-token", data.getAccessToken());
                            // The three login flags are set to 1 only once a token has arrived.
                            editor.putInt("isLogin", 1);
                            editor.putInt("wechat", 1);
                            editor.putInt("gotLogin", 1);
                            editor.commit();

                            //调用合并设备接口
                            SharedPreferences sp1 = getSharedPreferences("mySP", 0);
                            // Defaults to an empty string when nothing is stored, and is sent to
                            // the merge call as is.
                            String localDoc = sp1.getString("local_doc","");
                            // Declared final so the observer below can commit through it.
                            final SharedPreferences.Editor editor1 = sp1.edit();
                            mViewModel.getMerge(localDoc, new BaseObserver<BaseModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(BaseModel baseModel) {
                                    //合并成功，清除设备记录
                                    editor1.putString("local_doc","");
                                    editor1.commit();
                                    EventBusCarrier carrier = new EventBusCarrier();
                                    carrier.setEventType("1");
                                    String what = "wechatSuccess";
                                    carrier.setObject(what);
                                    EventBus.getDefault().post(carrier);

                                    // This is the only path in this chain that closes the
                                    // activity; if the token or merge call fails, the screen stays
                                    // open.
                                    finish();
                                }
                            });
                        }

                    });
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // String.valueOf lets a null message be logged without throwing.
                    Log.d("eee", String.valueOf(e.getMessage()));
                    // Only a weChatLogin error whose message contains this substring opens the
                    // second dialog; any other error is just logged after the base handling.
                    if (e.getMessage() != null && e.getMessage().contains("小黑屋")){
                        onCreateDialog0().show();
                    }
                }
            });

        }else if (msg.equals("结束登录")){
            // Closes the screen without writing anything to preferences.
            finish(); //没有完成登录，直接退出
        }

    }


    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick({R.id.back, R.id.tel_login, R.id.protocol_tv, R.id.wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tel_login:
                startActivity(TelLoginActivity.class);
                break;
            case R.id.wechat_login:
                loginToWeiXin();
                break;
            case R.id.protocol_tv:
                startActivity(ProtocolActivity.class);
                break;
        }
    }

    private void loginToWeiXin() {
        // The final true argument turns on signature checking in the WeChat SDK; the app is then
        // registered with the same id.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //判断微信是否可用
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope requests user-info authorization, and WeChat echoes the state
        // string back in its response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test_neng";
        api.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the shared BaseCom.INDEX value to 0 whenever this activity is destroyed.
        BaseCom.INDEX=0;
    }

    //没有完成登录时的弹窗，点击确定关闭
    public Dialog onCreateDialog() {
        mContext = this;
        // A new dialog is built on every call and stored in mDialog so the confirm listener can
        // dismiss it.
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_other_login);
        mDialog.setCanceledOnTouchOutside(true);
        Window win = mDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Together, the centered match-parent size, zero decor padding and transparent background
        // let the dialog layout fill the window over a 0.7 dim.
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setAttributes(lp);
        // The layout must contain sure_tv; tapping it dismisses the dialog, and tapping outside
        // also cancels it.
        TextView sureTv = (TextView) mDialog.findViewById(R.id.sure_tv);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        return mDialog;
    }

    //用户被拉黑时的弹窗
    public Dialog onCreateDialog0() {
        mContext = this;
        // Built the same way as onCreateDialog but from its own layout; it replaces mSecondDialog
        // on every call.
        mSecondDialog = new Dialog(this);
        mSecondDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSecondDialog.setContentView(R.layout.dialog_other_login0);
        mSecondDialog.setCanceledOnTouchOutside(true);
        Window win = mSecondDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setAttributes(lp);
        TextView sureTv = (TextView) mSecondDialog.findViewById(R.id.sure_tv);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSecondDialog.dismiss();
            }
        });
        return mSecondDialog;
    }


}
