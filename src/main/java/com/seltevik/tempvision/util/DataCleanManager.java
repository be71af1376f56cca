/*
 * Sizes and empties the app's internal and external cache directories. Both walks recurse through
 * subdirectories. Clearing removes everything inside the two directories but keeps the directories
 * themselves. The size is summed in bytes and then formatted.
 */
package com.seltevik.tempvision.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理：应用的内部和外部缓存目录。
 */
public class DataCleanManager {

    /**
     * getExternalCacheDir is null while external storage is not mounted.
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles is null for a plain file or an unreadable directory, so recursion stops there.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory.
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file, or an entry that cannot be listed, counts as its own length.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * "0K" under one kilobyte, else two decimals with KB, MB or GB.
     */
    private static String getFormatSize(double size) {
        // 500 bytes gives 0.49 KB, shown as "0K"; 1,572,864 bytes gives 1536 KB, then 1.5 MB,
        // shown as "1.50MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        // The loop stops at GB, so 2048 GB is shown as "2048.00GB".
        while (kiloByte >= 1024 && i < units.length - 1) {
            kiloByte /= 1024;
            i++;
        }
        return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
