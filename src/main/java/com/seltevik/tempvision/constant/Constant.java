/*
 * Holds shared temperature bounds and setting keys. The Fahrenheit bounds are the Celsius ones
 * converted, e.g. 37.5 × 9/5 + 32 = 99.5 and 36.0 × 9/5 + 32 = 96.8. The string labels repeat the
 * same values with unit signs.
 */
package com.seltevik.tempvision.constant;

public class Constant {

    public static final Float HIGH_VAlUE = 37.5f;
    public static final Float LOW_VAlUE = 36.0f;
    public static final Float HALF_TEMP = 0.5f;
    public static final Float HIGH_VAlUE_F = 99.5f;
    public static final Float LOW_VAlUE_F = 96.8f;

    public static final String SET_TEMP_UNIT = "setTempUnit";
    public static final String SET_HIGH_TEMP = "setHighTemp";
    public static final String HIGH_VAlUE_STRING = "37.5℃";
    public static final String HIGH_VAlUE_F_STRING = "99.5℉";

    public static final String SET_LOW_TEMP = "setLowTemp";
    public static final String LOW_VAlUE_STRING = "36℃";
    public static final String LOW_VAlUE_F_STRING = "96.8℉";

    public static final String SET_VIBRATOR = "setVibrator";
    public static final String SET_WARNING_MUSIC = "setWarningMusic";
}
