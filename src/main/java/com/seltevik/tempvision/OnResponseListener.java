/*
 * Reports a share as succeeded, cancelled, or failed with a message.
 */
package com.seltevik.tempvision;

/**
 * 微信分享结果的回调。
 */
public interface OnResponseListener {

    void onSuccess();

    void onCancel();

    void onFail(String message);
}
