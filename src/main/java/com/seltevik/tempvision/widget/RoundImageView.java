/*
 * Clips the view to a rounded rectangle over its full size before the normal image drawing runs.
 * The corner radius comes from getCornerRadius, which defaults to half the shorter side so that a
 * square view becomes a circle. Subclasses can override it.
 */
package com.seltevik.tempvision.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片(头像)
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClip = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 圆角半径, 圆形取短边的一半
     */
    protected float getCornerRadius(int width, int height) {
        return Math.min(width, height) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getCornerRadius(getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(0, 0, getWidth(), getHeight(), r, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
