/*
 * Formats epoch milliseconds as date-time text and second counts as hours:minutes:seconds. The
 * one-argument millis2String builds a formatter and delegates to the two-argument form.
 */
package com.seltevik.tempvision.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。
 */
public class TimeUtils {

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2String(long millis) {
        // A new SimpleDateFormat on each call means no formatter is shared between calls or
        // threads. It uses the default locale and time zone.
        return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * A duration in seconds as "HH:mm:ss", e.g. 3725 -> "01:02:05".
     */
    public static String secondTime(long seconds) {
        // Hours are not capped at 24, so 90000 gives "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
