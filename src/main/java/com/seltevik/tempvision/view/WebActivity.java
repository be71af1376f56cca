/*
 * Shows an article page in a WebView with a load-progress bar, lets a logged-in user mark or
 * unmark the article as collected through MainViewModel, and shares it through the WeChat, QQ or
 * Weibo SDKs. onCreate reads the user id and login flag from the "mySP" preferences and reads the
 * page, article and share data from the launching Intent. onResume reads the preferences again.
 * Clicks arrive in onViewClicked; a collect click without a login opens a prompt that leads to
 * LoginActivity. QQ share results return through onActivityResult and Weibo results through
 * onNewIntent, while the WeChat path first fetches an 80-pixel thumbnail on a worker thread with
 * getImage.
 */
package com.seltevik.tempvision.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.HttpCallBackListener;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.TiwentieApplication;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.WebviewBinding;
import com.seltevik.tempvision.util.L;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.view.mine.LoginActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Acts as the QQ share listener (IUiListener) and the Weibo share callback, so both SDKs report
 * back into this instance; all of those callbacks here do nothing.
 */
public class WebActivity extends BaseActivity implements IUiListener, WbShareCallback {

    public static final String TITLE = "title";
    /**
     * Intent extra key for the page address; runActivity puts only this extra, so an activity
     * started that way gets article id 0, not collected, and null title, image, description and
     * share url.
     */
    public static final String mURL = "url";
    public static final String DATA = "data";
    public static final String KEY_SHARE_TYPE = "key_share_type";
    public static final int SHARE_CLIENT = 1;
    public static final int SHARE_ALL_IN_ONE = 2;

    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.save_img)
    ImageView mUnsaved;
    @BindView(R.id.unsave_img)
    ImageView mSaved;
    private WebviewBinding mBinding;
    private MainViewModel mViewModel;
    private String url;
    private long mArticleId;
    /**
     * 1 means the article is already collected; any other value shows the save button.
     */
    private Integer mCollect;

    private String mtitle;
    private String mImg;
    private String contentDesc;
    private BottomSheetDialog mDialog;
    private Dialog mShareDialig;
    /**
     * Web page address put into every share; onCreate replaces it with the "shareurl" extra, which
     * is null when that extra is absent.
     */
    private String shareUrl = "";
    /**
     * Login state cached from SharedPreferences; while isLogin is 0, collect clicks open the login
     * prompt instead of calling the server.
     */
    private Integer userIdInt = 0;
    private int isLogin;
    private Tencent mTencent;
    private String APP_ID = "YOUR_QQ_APP_ID";
    private Bundle params;
    private ArticleListEntity entity = null;
    private Dialog mDialog0;

    public WebActivity() {
        super(R.layout.webview);
    }

    /**
     * Makes a WeChat request id from the type plus the current millisecond time, e.g. "webpage"
     * followed by the digits of System.currentTimeMillis(); a null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void runActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(mURL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults of 0 mean no stored user and not logged in.
        SharedPreferences sp = mContext.getSharedPreferences("mySP", Context.MODE_PRIVATE);
        userIdInt = sp.getInt("user-id", 0);
        isLogin = sp.getInt("isLogin", 0);
        url = getIntent().getStringExtra(mURL);
        mArticleId = getIntent().getLongExtra("articleId", 0);
        // A missing extra falls back to 0 here, so the not-collected buttons show.
        mCollect = getIntent().getIntExtra("isCollect", 0);
        mtitle = getIntent().getStringExtra("title");
        mImg = getIntent().getStringExtra("img");
        contentDesc = getIntent().getStringExtra("contentDesc");
        shareUrl = getIntent().getStringExtra("shareurl");
        // Both share SDKs are set up here, before any share click can happen, since shareToQQ uses
        // mTencent and shareToWeibo and onNewIntent use shareHandler.
        mTencent = Tencent.createInstance(APP_ID, this.getApplicationContext());
        initWeiBo();

        // mSaved is bound to the unsave_img view and mUnsaved to save_img, so a collected article
        // shows the unsave button and hides the save button; the collect callbacks in
        // onViewClicked flip the same pair.
        if (mCollect == 1) {
            mSaved.setVisibility(View.VISIBLE);
            mUnsaved.setVisibility(View.GONE);
        } else {
            mSaved.setVisibility(View.GONE);
            mUnsaved.setVisibility(View.VISIBLE);
        }
        Log.d("aaa", mArticleId + "");
        Log.d("sss", url + "");
        // WebChromeClient reports progress from 0 to 100, so this max maps it directly onto the
        // bar.
        mPb.setMax(100);

        WebSettings webSetting = mWebView.getSettings();
        // 将图片调整到合适的大小
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        // 支持js
        webSetting.setJavaScriptEnabled(true);
        // 是否自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否支持缩放
        webSetting.setSupportZoom(true);
        // 设置是否使用其内置的缩放机制
        webSetting.setBuiltInZoomControls(true);
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        webSetting.setDisplayZoomControls(false);
        // 设置网页加载的缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置不允许访问文件数据
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        // 支持通过JS打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        // 加载网页
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 进度条
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mPb != null) {
                    // The bar hides once loading reaches 100 and is shown and updated for any
                    // lower value, e.g. 40 draws it at 40 of 100; the null check covers callbacks
                    // that arrive after the views are unbound.
                    if (newProgress >= 100) {
                        mPb.setVisibility(View.GONE);
                    } else {
                        mPb.setVisibility(View.VISIBLE);
                        mPb.setProgress(newProgress);
                    }
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                L.e(url);
                String parts[] = url.split("/");
                if (parts.length > 2) {
                    L.e(parts[2]);
                    String domain = parts[2];
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors are only logged before the default handling runs.
                L.e(error.toString());
                super.onReceivedError(view, request, error);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cache, history and the WebView databases are cleared before destroy(), since the WebView
        // cannot be used after it is destroyed; super.onDestroy runs last.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mContext.deleteDatabase("webview.db");
        mContext.deleteDatabase("webviewCache.db");
        mWebView.destroy();
        super.onDestroy();

    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Inflates and sets the layout through data binding; initData relies on mBinding already
        // being set here.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        // Gets the activity-scoped MainViewModel through ViewModelFactory, so the same instance
        // survives configuration changes.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(MainViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        mBinding.setMViewModel(mViewModel);
        // The loading flag drives the shared loading indicator, which shows the view model's
        // current mTip text while the flag is true.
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

    @OnClick({R.id.save_img, R.id.share_img, R.id.back_layout, R.id.unsave_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_img:
                // Not logged in: ask the user to log in instead of calling the server.
                if (isLogin == 0) {
                    onCreateDialog0().show();
                } else {
                    // Registers the subscription with addDisposable; the icons swap only in
                    // onNext, that is, after the server replies.
                    mViewModel.getCollect(userIdInt, mArticleId, new BaseObserver<BaseModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseModel data) {
                            ToastUtils.showShort("收藏成功");
                            mSaved.setVisibility(View.VISIBLE);
                            mUnsaved.setVisibility(View.GONE);
                        }
                    });
                }

                break;
            case R.id.unsave_img:
                if (isLogin == 0) {
                    onCreateDialog0().show();
                } else {
                    // Mirrors the collect call: on a reply the save button comes back.
                    mViewModel.cancelCollect(userIdInt, mArticleId, new BaseObserver<BaseModel>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseModel data) {
                            ToastUtils.showShort("取消收藏成功");
                            mSaved.setVisibility(View.GONE);
                            mUnsaved.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;
            case R.id.share_img:
                // A new share dialog is built on each click.
                onCreateDialog().show();
                break;
            case R.id.back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sp = getSharedPreferences("mySP", Context.MODE_PRIVATE);
        // Read again on every resume so that a login done in LoginActivity takes effect when the
        // user comes back.
        userIdInt = sp.getInt("user-id", 0);
        isLogin = sp.getInt("isLogin", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) 
{
        super.onNewIntent(intent);
        // Weibo returns share results as a new Intent; doResultIntent passes them to the onWbShare
        // methods of this activity.
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * Builds the share dialog as a full-screen, transparent window dimmed to 0.7, with one entry
     * per target; each entry checks that its app is installed and otherwise shows a toast.
     */
    public Dialog onCreateDialog() {
        mContext = this;
        mShareDialig = new Dialog(this);
        mShareDialig.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mShareDialig.setContentView(R.layout.dialog_share);
        mShareDialig.setCanceledOnTouchOutside(true);

        Window window = mShareDialig.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Padding is removed so MATCH_PARENT really fills the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        wl.dimAmount = 0.7f;

        // Color 0 is fully transparent, so only the dialog layout's own views are drawn.
        Drawable d = new ColorDrawable(0);
        window.setBackgroundDrawable(d);

        // Changes made to wl take effect only once they are written back here.
        window.setAttributes(wl);

        final LinearLayout webLayout = (LinearLayout) mShareDialig.findViewById(R.id.wechat_ly);
        final LinearLayout geminiLayout = (LinearLayout) mShareDialig.findViewById(R.id.friends_ly);
        final LinearLayout heardLayout = (LinearLayout) mShareDialig.findViewById(R.id.qq_ly);
        final LinearLayout vollayout = (LinearLayout) mShareDialig.findViewById(R.id.weibo_ly);
        TextView refuseButton = (TextView) mShareDialig.findViewById(R.id.refuse);
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialig.dismiss();
            }
        });

        webLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the WeChat friend entry writes is_from_share=1, and it uses commit() so the
                // flag is stored before WeChat opens.
                SharedPreferences sp = getSharedPreferences("mySP", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("is_from_share", 1);
                editor.commit();
                if (TiwentieApplication.api.isWXAppInstalled()) {
                    if (mShareDialig != null) {
                        mShareDialig.dismiss();
                    }
                    // The dialog closes first; the request is sent later from getImage's worker
                    // thread once the thumbnail arrives, and nothing is sent if the fetch fails,
                    // since onError is empty.
                    getImage(mImg, new HttpCallBackListener() {
                        @Override
                        public void onFinish(Bitmap bitmap) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = shareUrl;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = mtitle;//标题
                            msg.description = contentDesc;
                            msg.setThumbImage(bitmap);//设置缩略图

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;//好友会话类型

                            TiwentieApplication.api.sendReq(req);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                } else {
                    ToastUtils.showShort("您还没有安装微信，请先安装微信客户端");
                }
            }
        });
        // Same as the friend share, but it posts to the WeChat timeline scene and leaves
        // is_from_share untouched.
        geminiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TiwentieApplication.api.isWXAppInstalled()) {
                    if (mShareDialig != null) {
                        mShareDialig.dismiss();
                    }
                    getImage(mImg, new HttpCallBackListener() {
                        @Override
                        public void onFinish(Bitmap bitmap) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = shareUrl;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = mtitle;
                            msg.description = contentDesc;
                            msg.setThumbImage(bitmap);//设置缩略图

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;//朋友圈类型
                            TiwentieApplication.api.sendReq(req);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });

                } else {
                    ToastUtils.showShort("请先安装微信");
                }

            }
        });
        heardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ takes the image by its url, so no thumbnail download is needed on this path.
                if (isQQClientAvailable(mContext)) {
                    shareToQQ();
                } else {
                    ToastUtils.showShort("您还没有安装QQ，请先安装QQ客户端");
                }
            }
        });
        vollayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlogClientAvailable(mContext)) {
                    shareToWeibo();
                } else {
                    ToastUtils.showShort("您还没有安装微博，请先安装微博客户端");
                }
            }
        });

        return mShareDialig;
    }

    /**
     * Scans all installed packages for the exact QQ package name; a null list or no match gives
     * false.
     */
    public boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan for the Weibo package; it is static because it needs only the passed context.
     */
    public static boolean isBlogClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Downloads the image at path on a new thread, decodes it, shrinks it with
     * createBitmapThumbnail and passes it to listener.onFinish; a bad url, an I/O failure or a
     * decode failure goes to listener.onError instead. Both callbacks run on that worker thread,
     * not on the UI thread.
     */
    public void getImage(final String path, final HttpCallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                URL url = null;
                try {
                    url = new URL(path);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError(e);
                    }
                    // Stops here because there is no URL to open.
                    return;
                }
                try {
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream inputStream = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // decodeStream returns null for data it cannot decode; turning that into an
                    // IOException routes it to onError.
                    if (bitmap == null) {
                        throw new IOException("Unable to decode image");
                    }
                    bitmap = createBitmapThumbnail(bitmap, false);
                    if (listener != null) {
                        listener.onFinish(bitmap);
                    }
                    inputStream.close();
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                    e.printStackTrace();
                } finally {
                    // Disconnect runs after both success and failure.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Scales the whole bitmap to about 80 by 80 pixels without keeping its shape: a 400x200 image
     * gets scaleWidth 0.2 and scaleHeight 0.4, and both sides end near 80. With recycle true the
     * source bitmap is freed, so callers must not use it afterwards.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap, boolean recycle) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = 80;
        int newHeight = 80;

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                true);

        if (recycle)
            bitmap.recycle();
        return newBitmap;
    }

    /**
     * Builds a QQ share of the default type from the title, description, share url and image url;
     * the result comes back to this activity's onComplete, onError or onCancel through
     * onActivityResult.
     */
    public void shareToQQ() {
        params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, mtitle);//标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, contentDesc);//摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);//内容地址
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, mImg);//网络图片地址
        // 可选参数，分享额外功能
        params.putString(QQShare.SHARE_TO_QQ_EXT_INT, "其它附加功能");
        mTencent.shareToQQ(this, params, this);
    }

    @Override
    public void onCancel() {
        //分享或登录取消
    }

    @Override
    public void onComplete(Object response) {
        //分享或登录成功
    }

    @Override
    public void onError(UiError error) {
        //分享或登录异常
    }

    public void shareToQZone(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the QQ SDK, which calls back into this IUiListener; without this
        // step, QQ share results never reach onComplete and the other callbacks.
        if (null != mTencent) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Weibo share handler, created in initWeiBo during onCreate; onNewIntent and shareToWeibo
     * depend on it.
     */
    WbShareHandler shareHandler;

    private void initWeiBo() {
        // Registers the Weibo SDK with the app key, redirect page and permission scope string
        // before the share handler is created.
        WbSdk.install(this,
                new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                                + "follow_app_official_microblog," + "invitation_write"));
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }

    /**
     * The Weibo text is the description, five spaces, then the share url, e.g. "News" and "u" give
     * "News     u".
     */
    private String getSharedText() {
        String format = this.getString(R.string.weibosdk_demo_share_text_template);
        return contentDesc + "     " + shareUrl;
    }

    private void shareToWeibo() 
    {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();// 初始化微博的分享消息
        // The text object carries the combined text, the link as actionUrl and the description as
        // its title.
        TextObject textObject = new TextObject();
        textObject.text = getSharedText();
        textObject.actionUrl = shareUrl;
        textObject.title = contentDesc;
        weiboMessage.textObject = textObject;
        shareHandler.shareMessage(weiboMessage, true);
    }

    @Override
    public void onWbShareSuccess() {

    }

    @Override
    public void onWbShareFail() {

    }

    @Override
    public void onWbShareCancel() {

    }

    /**
     * Builds the login prompt shown when a logged-out user clicks collect, using the same
     * full-screen, transparent, dimmed window as the share dialog. Agree opens LoginActivity and
     * closes the dialog; refuse only closes it.
     */
    public Dialog onCreateDialog0() {
        mContext = this;
        mDialog0 = new Dialog(this);
        mDialog0.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog0.setContentView(R.layout.dialog_tologin);
        mDialog0.setCanceledOnTouchOutside(true);

        Window window = mDialog0.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        wl.dimAmount = 0.7f;

        Drawable d = new ColorDrawable(0);
        window.setBackgroundDrawable(d);

        window.setAttributes(wl);
        TextView refuseButton = (TextView) mDialog0.findViewById(R.id.refuse);
        TextView agreeButton = (TextView) mDialog0.findViewById(R.id.agree);
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog0.dismiss();
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LoginActivity.class);
                mDialog0.dismiss();
            }
        });

        return mDialog0;
    }
}
