/*
 * Formats Y-axis labels to one decimal in US locale and appends the unit given at construction, so
 * 34.5 with "℃" gives "34.5℃".
 */
package com.seltevik.tempvision.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * 体温曲线Y轴标签: 一位小数加单位(℃/℉), 如 34.5℃
 */
public class MyYValueFormatter extends ValueFormatter {

    private String mUnit;

    public MyYValueFormatter(String unit) {
        this.mUnit = unit;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f", value) + mUnit;
    }
}
