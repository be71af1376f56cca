/*
 * Keeps one process-wide Context for the static helpers. getContext returns null until init has
 * run.
 */
package com.seltevik.tempvision.util;

import android.content.Context;

/**
 * 保存 Application 的 Context，供工具类使用；由 TiwentieApplication 初始化。
 */
public class Utils {

    private static Context sContext;

    public static void init(Context context) {
        // Stores the application Context rather than the one passed in, so an Activity given here
        // is not kept alive.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
