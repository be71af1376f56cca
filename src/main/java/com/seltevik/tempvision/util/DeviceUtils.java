/*
 * Derives a device identifier by joining the system ANDROID_ID with Build.SERIAL and hashing the
 * result with MD5 into 16 hex characters. If MD5 is unavailable, it returns the raw joined string
 * instead.
 */
package com.seltevik.tempvision.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 设备用户标识工具
 */
public class DeviceUtils {

    public static String  getUniqueId(Context context){
        // 由 ANDROID_ID 与系统序列号拼接，再取 MD5 生成设备标识
        String uniqueId = Settings.Secure
                        .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Java string concatenation turns a null ANDROID_ID into the text null instead of failing.
        String s = uniqueId + Build.SERIAL;
        Log.d("vvv",s);
        try {
            return toMD5(s);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // 无法计算 MD5 时直接返回拼接结果
            return s;
        }
    }

    private static String toMD5(String text) throws NoSuchAlgorithmException {
        //获取摘要器 MessageDigest
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        //通过摘要器对字符串的二进制字节数组进行hash计算
        byte[] digest = messageDigest.digest(text.getBytes());
        StringBuilder sb = new StringBuilder();
        // Each of the 16 digest bytes becomes two hex characters, giving 32 in all. Byte -1 masks
        // to 255 and prints as ff, while byte 5 prints as 5 and is padded to 05. The substring
        // then keeps characters 8 to 23, which are digest bytes 4 to 11.
        for (int i = 0; i < digest.length; i++) {
            //循环每个字符 将计算结果转化为正整数;
            int digestInt = digest[i] & 0xff;
            //将10进制转化为较短的16进制
            String hexString = Integer.toHexString(digestInt);
            //转化结果如果是个位数
            if (hexString.length() < 2) {
                //补0
                sb.append(0);
            }
            //将循环结果添加到缓冲区
            sb.append(hexString);
        }
        //只取32位结果中间的16位
        return sb.toString().substring(8,24);
    }

}
