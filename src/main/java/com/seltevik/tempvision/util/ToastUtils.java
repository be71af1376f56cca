package com.seltevik.tempvision.util;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具，在主线程调用；空消息不显示。
 */
public class ToastUtils {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showNormal(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    /**
     * Some callers pass e.getMessage(), the server's returnMsg or a MAC that may be null.
     */
    private static void show(String msg, int duration, boolean center) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(Utils.getContext(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
