/*
 * Gives callers the device identifier without passing a Context each time; the stored Context is
 * handed on to DeviceUtils.getUniqueId.
 */
package com.seltevik.tempvision.util;

import android.content.Context;

/**
 * 设备唯一标识（用于 MQTT 客户端 id），同一设备上不变。
 */
public class DeviceIdUtil {

    private final Context mContext;

    public DeviceIdUtil(Context context) {
        mContext = context;
    }

    public String getDeviceUuid() {
        return DeviceUtils.getUniqueId(mContext);
    }
}
