/*
 * Converts between the two temperature scales and rounds each result to tenths.
 */
package com.seltevik.tempvision.util;

/**
 * 摄氏度与华氏度互换，结果保留一位小数（如 37.5℃ = 99.5℉，36℃ = 96.8℉）。
 */
public class SwitchTempUtil {

    public static float CToF(float celsius) {
        // Math.round on the float gives an int in tenths, e.g. 36 gives 96.8, then 968, then
        // 96.8f.
        return Math.round((celsius * 1.8f + 32) * 10) / 10f;
    }

    public static float FToC(float fahrenheit) {
        // For 99.5: 67.5 / 1.8 = 37.5, then 375, then 37.5.
        return Math.round((fahrenheit - 32) / 1.8f * 10) / 10f;
    }
}
