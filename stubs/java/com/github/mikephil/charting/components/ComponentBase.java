// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what a chart part keeps for every
// component (text colour, text size in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    /** Only the description, legend and right axis are turned off, and the stand-in chart draws none of them. */
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        mTextSize = Math.max(6f, Math.min(24f, size));
    }

    public float getTextSize() {
        return mTextSize;
    }
}
