/*
 * Serves as an abstract RxJava Observer for the API calls, leaving onSubscribe and onNext to
 * subclasses and doing nothing on completion. On error it picks a short toast by exception type,
 * and it shows nothing for an APIException.
 */
package com.seltevik.tempvision.data.remote;

import android.widget.Toast;

import com.seltevik.tempvision.data.remote.transform.APIException;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.util.Utils;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * @description: 数据监听
 */

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onComplete() {

    }

    /**
     * Timeout, refused-connection and unknown-host errors all show the same network message. Any
     * other non-API exception shows its own message text.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            ToastUtils.showShort("网络中断，请检查您的网络状态");
        } else if (e instanceof ConnectException) {
            ToastUtils.showShort("网络中断，请检查您的网络状态");
        } else if (e instanceof ConnectTimeoutException) {
            ToastUtils.showShort("网络中断，请检查您的网络状态");
        } else if (e instanceof UnknownHostException) {
            // This branch builds the Toast directly from Utils.getContext() instead of going
            // through ToastUtils like the others.
            Toast.makeText(Utils.getContext(), "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof IllegalStateException) {
            // An IllegalStateException is reported as a parse failure and not shown with its
            // message.
            ToastUtils.showShort("解析失败");
        } else if (!(e instanceof APIException)) {
            // API errors are not shown here
            ToastUtils.showShort(e.getMessage());
        }
    }
}
