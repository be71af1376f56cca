/*
 * Writes error-level logcat lines under one fixed tag.
 */
package com.seltevik.tempvision.util;

import android.util.Log;

/**
 * 日志工具。
 */
public class L {

    private static final String TAG = "tiwentie";

    public static void e(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }
}
