/*
 * Paints the text with a vertical linear gradient, from the start color at the top to the end
 * color at the bottom. setTextViewColor stores both colors and turns the gradient on. The shader
 * is built there and rebuilt in onSizeChanged, because it spans the view's current height.
 */
package com.seltevik.tempvision.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文字颜色从上到下渐变的 TextView, 颜色由 setTextViewColor 设置
 */
public class GradientColorTextView extends AppCompatTextView {

    private int mStartColor, mEndColor;
    private boolean mGradient;

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param startColor 顶部颜色
     * @param endColor   底部颜色
     */
    public void setTextViewColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        mGradient = true;
        setTextColor(endColor);
        updateShader();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    private void updateShader() {
        // Before layout the height is 0, so building the shader waits until onSizeChanged reports
        // a real height.
        if (mGradient && getHeight() > 0) {
            getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
    }
}
