/*
 * Chart marker that shows the highlighted entry's Y value with one decimal and a ℃ or ℉ suffix
 * chosen at construction. The value is printed as it is, with no unit conversion.
 */
package com.seltevik.tempvision.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.seltevik.tempvision.R;

import java.util.Locale;

/**
 * 点击曲线上的点时显示该点的体温; 曲线的值已是显示单位, 这里只加单位不再换算
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    private boolean isCelsius;

    public MyMarkerView(Context context, int layoutResource, boolean isCelsius) {
        super(context, layoutResource);
        this.isCelsius = isCelsius;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Locale.US keeps the decimal point a dot whatever the device locale, so 36.6 prints as
        // "36.6℃".
        tvContent.setText(String.format(Locale.US, "%.1f", e.getY()) + (isCelsius ? "℃" : "℉"));
        super.refreshContent(e, highlight);
    }
}
