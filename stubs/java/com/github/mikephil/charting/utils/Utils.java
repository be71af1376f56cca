// Stand-in for MPAndroidChart's Utils (not served): only the SDK level the callers check.
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
