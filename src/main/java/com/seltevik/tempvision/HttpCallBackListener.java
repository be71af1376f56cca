/*
 * Hands back a downloaded bitmap through onFinish, or an exception through onError.
 */
package com.seltevik.tempvision;

import android.graphics.Bitmap;

/**
 * 网络图片下载的回调，在下载线程上调用。
 */
public interface HttpCallBackListener {

    void onFinish(Bitmap bitmap);

    void onError(Exception e);
}
