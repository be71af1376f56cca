/*
 * Static wrappers over one private SharedPreferences file. Each getter returns the stored value or
 * the given default. Each setter opens an editor, writes one key and applies it.
 */
package com.seltevik.tempvision.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，全部写在 SharedPreferences 文件 "mySP" 里（RemoteDataSource 等处也直接读这个文件）。
 */
public class spUtils {

    /**
     * Renaming this would leave earlier saved values in the old file, where none of these methods
     * look.
     */
    private static final String FILE_NAME = "mySP";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply returns at once and writes to disk in the background. Later gets in this process
        // see the new value immediately.
        getSp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // and the same holds for getString and getBoolean.
        return getSp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }
}
