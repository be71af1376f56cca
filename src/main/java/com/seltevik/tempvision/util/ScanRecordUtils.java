package com.seltevik.tempvision.util;

import java.util.Locale;

/**
 * 解析体温贴的蓝牙广播（scanRecord）。
 * <p>
 * 广播由若干 AD 结构组成：[长度][类型][数据]。体温贴的数据在厂商数据结构（类型 0xFF）里，
 * 其数据各字节（序号从 0 起，多字节数值高位在前）：
 * <pre>
 *  0-1   厂商 id
 *  2-7   设备 MAC
 *  8     设备状态
 *  9-10  第一路温度，单位 0.1℃，有符号
 *  11-12 第二路温度，同上
 *  13-14 当前温度，同上
 *  15    电量，0-100
 *  16    软件版本
 *  17    硬件版本
 * </pre>
 * 例：020106 13FF FFFF A4C138000001 01 016E 016F 016E 55 01 01（空格只为便于阅读）是当前温度 36.6℃、电量 85。
 * 各方法的参数都是 bytesToHex 的结果；广播里没有这段数据时，数值为 0，MAC 为 ""。
 */
public class ScanRecordUtils {

    private static final int TYPE_MANUFACTURER_DATA = 0xFF;

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * The data of the manufacturer-specific AD structure (after its type byte) as hex, or "".
     */
    private static String getManufacturerData(String hex) {
        int i = 0;
        while (i + 4 <= hex.length()) {
            int length = Integer.parseInt(hex.substring(i, i + 2), 16);
            if (length == 0 || i + 2 + length * 2 > hex.length()) {
                break;
            }
            if (Integer.parseInt(hex.substring(i + 2, i + 4), 16) == TYPE_MANUFACTURER_DATA) {
                return hex.substring(i + 4, i + 2 + length * 2);
            }
            i += 2 + length * 2;
        }
        return "";
    }

    /**
     * Unsigned big-endian value of count data bytes from the given one, or 0 if the data is shorter.
     */
    private static int getValue(String hex, int from, int count) {
        String data = getManufacturerData(hex);
        if (data.length() < (from + count) * 2) {
            return 0;
        }
        return Integer.parseInt(data.substring(from * 2, (from + count) * 2), 16);
    }

    private static Float getTemp(String hex, int from) {
        return (short) getValue(hex, from, 2) / 10f;
    }

    public static String getMac(String hex) {
        String data = getManufacturerData(hex);
        if (data.length() < 16) {
            return "";
        }
        StringBuilder mac = new StringBuilder();
        for (int i = 2; i < 8; i++) {
            mac.append(i > 2 ? ":" : "").append(data, i * 2, i * 2 + 2);
        }
        return mac.toString();
    }

    public static int getDeviceState(String hex) {
        return getValue(hex, 8, 1);
    }

    public static Float getFirstTemp(String hex) {
        return getTemp(hex, 9);
    }

    public static Float getSecondTemp(String hex) {
        return getTemp(hex, 11);
    }

    /**
     * The reading in °C, e.g. 36.6.
     */
    public static Float getCurrentTemp(String hex) {
        return getTemp(hex, 13);
    }

    /**
     * The battery level as a decimal string, e.g. "85".
     */
    public static String getBatteryValue(String hex) {
        return String.valueOf(getValue(hex, 15, 1));
    }

    public static int getSoftwareVersions(String hex) {
        return getValue(hex, 16, 1);
    }

    public static int getHardwareVersions(String hex) {
        return getValue(hex, 17, 1);
    }
}
