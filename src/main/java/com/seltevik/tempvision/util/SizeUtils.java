/*
 * Converts dp to whole pixels using the system display density.
 */
package com.seltevik.tempvision.util;

import android.content.res.Resources;

/**
 * 尺寸换算。
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
