// Stand-in for the Weibo SDK's WbShareHandler (not served): Weibo is a separate app that cannot be had here,
// so a share answers as when Weibo is not installed: it fails. The result reaches the sharing activity's
// WbShareCallback through doResultIntent, the route the SDK's results take (an intent with RESULT_KEY).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    public static final String RESULT_KEY = "_weibo_resp_errcode";
    public static final int RESULT_FAIL = 2;

    private final Activity mActivity;

    public WbShareHandler(Activity activity) {
        mActivity = activity;
    }

    /** Weibo is not installed, so the app cannot be registered with it. */
    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Toast.makeText(mActivity, "未安装微博客户端", Toast.LENGTH_SHORT).show();
        // the sharing activities all implement WbShareCallback
        final Intent result = new Intent().putExtra(RESULT_KEY, RESULT_FAIL);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                doResultIntent(result, (WbShareCallback) mActivity);
            }
        });
    }

    /** Passes a share result on to the callback; intents that carry none are ignored. The only result is a failure. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(RESULT_KEY)) return;
        callback.onWbShareFail();
    }
}
