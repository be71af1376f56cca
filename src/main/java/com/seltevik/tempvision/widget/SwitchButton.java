/*
 * Toggle switch drawn as a pill whose color blends from grey to green, with a white knob sliding
 * across. Both are driven by mPosition, which runs from 0 (off) to 1 (on). A click flips toggleOn,
 * animates the knob and then calls the listener with the new state. setToggleOn and setToggleOff
 * change the state without calling the listener, and animate only when asked and attached to a
 * window.
 */
package com.seltevik.tempvision.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮: 点击切换并回调 OnToggleChanged; setToggleOn/setToggleOff 只改状态不回调
 */
public class SwitchButton extends View {

    private static final int ON_COLOR = Color.parseColor("#5BD298");
    private static final int OFF_COLOR = Color.parseColor("#E5E5E5");

    private boolean toggleOn;
    /** 滑块位置, 0 为关, 1 为开 */
    private float mPosition;
    private OnToggleChanged listener;
    private ValueAnimator mAnimator;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public interface OnToggleChanged {
        void onToggle(boolean isOn);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    public void setToggleOn(boolean animate) {
        setToggle(true, animate);
    }

    public void setToggleOff(boolean animate) {
        setToggle(false, animate);
    }

    private void setToggle(boolean on, boolean animate) {
        // toggleOn changes at once while only mPosition trails during the animation. A call made
        // mid-animation therefore starts from the knob's current position.
        toggleOn = on;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float target = on ? 1f : 0f;
        // Without a window the knob is placed directly at the target instead of animated.
        if (animate && isAttachedToWindow()) {
            mAnimator = ValueAnimator.ofFloat(mPosition, target).setDuration(200);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mPosition = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mPosition = target;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        // The state is flipped before the listener runs, so the listener receives the new value.
        setToggle(!toggleOn, true);
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50 × 28 dp, e.g. 100 × 56 px at density 2; resolveSize lets an exact
        // or smaller parent limit win.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2f;
        mPaint.setColor(blend(OFF_COLOR, ON_COLOR, mPosition));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob's center moves from r to w - r as mPosition goes from 0 to 1. Its radius leaves
        // a gap of h/14 inside the track.
        canvas.drawCircle(r + (w - h) * mPosition, r, r - h / 14f, mPaint);
    }

    private static int blend(int from, int to, float f) {
        // Blends each red, green and blue channel linearly, so f = 0.5 gives the midpoint of each.
        // Color.rgb makes the result fully opaque.
        return Color.rgb((int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }
}
