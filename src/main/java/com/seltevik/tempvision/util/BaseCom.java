/*
 * Holds app-wide mutable values as public static fields, so every caller that reads or writes them
 * sees and changes the same shared state.
 */
package com.seltevik.tempvision.util;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共享的静态数据
 */
public class BaseCom {

    public static String uniqueId = "";

    /**
     * Being final fixes only the list reference; callers can still add and remove entries.
     */
    public static final List<String> docList = new ArrayList<>();

    public static Double lowTem = 0.0;
    public static Double highTem = 0.0;

    public static final List<BluetoothDevice> mBleDevice = new ArrayList<>();
    public static final List<String> mMacList = new ArrayList<>();

    public static Integer INDEX = 0;

    public static Bitmap bitmap = null;

    public static ListView mListView;

    public static int ifSuccess;
}
