/*
 * Uses the same clipping as RoundImageView, but with a fixed 5dp corner radius whatever the view
 * size, e.g. 10 px at density 2.
 */
package com.seltevik.tempvision.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角矩形图片(文章封面), 圆角 5dp
 */
public class XCRoundRectImageView extends RoundImageView {

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getCornerRadius(int width, int height) {
        return 5 * getResources().getDisplayMetrics().density;
    }
}
