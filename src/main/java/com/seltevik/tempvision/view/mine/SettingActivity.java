/*
 * Settings screen: shows the cache size, lets the user clear it, sign out, open the phone-change
 * screen and open a download link from an update dialog. Setup runs through the BaseActivity
 * hooks: bindingData creates mBinding, initData builds the SettingViewModel, starts the
 * download-link request and mirrors its loading state into a loading view, and initView fills in
 * the cache size. The link request fills url in the background, and the update dialog reads it
 * only when the user taps agree. Sign-out clears stored login values, posts an EventBus event and
 * restarts the task at TelLoginActivity.
 */
package com.seltevik.tempvision.view.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.InstructionEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivitySettingBinding;
import com.seltevik.tempvision.util.DataCleanManager;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.viewmodel.mine.SettingViewModel;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding mBinding;
    private SettingViewModel mViewModel;
    @BindView(R.id.verison)
    TextView mVersion;
    @BindView(R.id.cookie)
    TextView mCookie;
    @BindView(R.id.change_layout)
    RelativeLayout mChangeRl;
    /**
     * Rebuilt on every onDialog call; the dialog's click listeners read this field, so they always
     * act on the latest dialog.
     */
    private Dialog mDialog;
    /**
     * Download link taken from the APP_VERSION_ANDROID setting; it stays null until getData's
     * request delivers, and the agree button checks for that.
     */
    private String url;
    /**
     * A stored value of 1 hides the phone-change row; any other value, including the default 0,
     * shows it.
     */
    private int wechat = 0;

    public SettingActivity() {
        super(R.layout.activity_setting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mChangeRl is dereferenced just below, so it must already be bound by the time
        // super.onCreate returns.
        wechat = mContext.getSharedPreferences("mySP", Context.MODE_PRIVATE).getInt("wechat", 0);
        if (wechat == 1) {
            mChangeRl.setVisibility(View.GONE);
        } else {
            mChangeRl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Order matters: getData and setSetting both use mViewModel, so the ViewModel is obtained
        // first; mBinding must already be set by bindingData.
        obtainViewModel();
        getData();
        mBinding.setSetting(mViewModel);
        /*获取加载状态*/
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                // True shows the loading view with the current mTip text and false hides it; the
                // Boolean is unboxed, so the LiveData is expected to carry non-null values.
                if (isLoading) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Concatenating with an empty string turns the size result into text; if the size
            // lookup throws, the trace is printed and the text keeps its layout value.
            mCookie.setText(DataCleanManager.getTotalCacheSize(mContext) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Inflates the layout through data binding and sets it as the content, using the layoutId
        // passed to the BaseActivity constructor.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        // ViewModelProviders returns the same SettingViewModel instance for this activity across
        // configuration changes, built by the factory that gets the Application.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(SettingViewModel.class);
    }

    @OnClick({R.id.back_layout, R.id.change_layout, R.id.logout_tv, R.id.update_layout, R.id.cookie})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick; any other id falls through to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.change_layout:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.logout_tv:
                mViewModel.logOut(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Runs only when the sign-out request succeeds; the login flag and stored
                        // string id are cleared before the event below is posted.
                        spUtils.putInt(SettingActivity.this, "isLogin", 0);
                        spUtils.putString(SettingActivity.this, "user-id-string", "");

                        EventBusCarrier logoutCarrier = new EventBusCarrier();
                        logoutCarrier.setEventType("88888888"); // 公共标识
                        logoutCarrier.setObject("退出登录"); // 发送的对象
                        // Posted on the default EventBus, so every registered subscriber method
                        // taking EventBusCarrier receives it, including
                        // TelLoginActivity.handleEvent, which ignores objects other than its own
                        // message.
                        EventBus.getDefault().post(logoutCarrier);
                        Intent intent = new Intent(SettingActivity.this, TelLoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, this one
                        // included, so Back cannot return to the signed-in screens and no finish
                        // call is needed.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.update_layout:
                // onDialog builds a fresh dialog on each tap, so the dialog shown always has
                // listeners tied to it.
                onDialog().show();
                break;
            case R.id.cookie:
                DataCleanManager.clearAllCache(mContext);
                // The label is set to fixed text rather than recomputed from the cache size after
                // clearing.
                mCookie.setText("0K");
                ToastUtils.showShort("缓存已清除");
                break;
            default:
                break;
        }
    }

    public Dialog onDialog() {
        mContext = this;
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        mDialog.setContentView(R.layout.dialog_update);// 设置内容
        mDialog.setCanceledOnTouchOutside(true);// 点击外边消失对话框
        Window window = mDialog.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();// 获取窗口属性
        wl.gravity = Gravity.CENTER;// 居中
        // MATCH_PARENT in both directions, zero decor padding and a transparent background let the
        // dialog layout fill the screen while the area behind is dimmed by 0.7.
        wl.width = FrameLayout.LayoutParams.MATCH_PARENT;// 设置宽
        wl.height = FrameLayout.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        wl.dimAmount = 0.7f;// 背景灰暗程度，完全透明就是0.0f
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 给对话框设置透明的背景
        window.setAttributes(wl);// 设置
        TextView single_tv, mtel_tv;
        single_tv = mDialog.findViewById(R.id.refuse);
        mtel_tv = mDialog.findViewById(R.id.agree);
        single_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mtel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // url is null when the setting request has not answered yet or has failed, so the
                // tap only closes the dialog.
                if (url == null) {
                    mDialog.dismiss();
                    return;
                }
                Intent intent = new Intent();
                // ACTION_VIEW on the parsed url lets the system choose an app, such as a browser,
                // to open the download link.
                intent.setData(Uri.parse(url));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                mDialog.dismiss();
            }
        });

        return mDialog;
    }


    private void getData() {
        // Requests the setting keyed APP_VERSION_ANDROID; only a successful response sets url, and
        // errors are left to BaseObserver's handling.
        mViewModel.getSetting("APP_VERSION_ANDROID", new BaseObserver<InstructionEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(InstructionEntity entity) {

                url = entity.getAndroidDownload();

            }
        });
    }
}
