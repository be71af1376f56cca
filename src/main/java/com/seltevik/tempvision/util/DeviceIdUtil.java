package com.seltevik.tempvision.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备唯一标识（用于 MQTT 客户端 id），同一设备上不变。
 */
public class DeviceIdUtil {

    private final Context mContext;

    public DeviceIdUtil(Context context) {
        mContext = context;
    }

    /**
     * A name-based UUID from ANDROID_ID and the model.
     */
    public String getDeviceUuid() {
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + Build.MODEL;
        return UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString();
    }
}
