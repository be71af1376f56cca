// Stand-in for the QQ SDK's Tencent (com.tencent.tauth, not served): QQ is a separate app that cannot be had
// here, so the stand-in answers as the SDK does when QQ is not installed: a share ends in onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Toast.makeText(activity, "未安装QQ", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", "share " + params));
        }
    }

    /** No QQ result ever comes back here, so no request is the SDK's: always false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
