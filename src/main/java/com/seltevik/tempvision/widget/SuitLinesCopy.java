/*
 * Line chart whose data comes in through feedWithAnim, which replaces the points and starts a
 * one-second animator. The animator's progress widens a clip rectangle, so the curve is revealed
 * from left to right. Each onDraw recomputes the value range and the plot bounds from the current
 * points and view size. It then draws five Y labels, the baseline, the X labels and a smooth
 * curve, optionally filled underneath. The x and y helpers depend on the bounds set earlier in
 * that same onDraw.
 */
package com.seltevik.tempvision.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图: feedWithAnim 传入的点从左到右逐渐画出, 所有点排满宽度.
 */
public class SuitLinesCopy extends View {

    private static final int LINE_COLOR = Color.parseColor("#4490F5");
    private static final int COUNT_OF_Y = 5;

    /**
     * This is the label text size and also the margin unit around the plot: 10dp converted to
     * pixels.
     */
    private final float xySize;
    /** true 时填充曲线下方 */
    private boolean lineForm;

    private final List<Unit> mUnits = new ArrayList<>();
    /**
     * Fraction of the plot width currently revealed, from 0 to 1, written by the animator.
     */
    private float mProgress = 1f;
    private float mLeft, mTop, mRight, mBottom, mStep, mMin, mMax;
    private ValueAnimator mAnimator;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public SuitLinesCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        xySize = 10 * getResources().getDisplayMetrics().density;
    }

    public void setLineForm(boolean isFill) {
        lineForm = isFill;
        invalidate();
    }

    /**
     * 传入新数据, 曲线从左到右用 1 秒画出
     */
    public void feedWithAnim(List<Unit> units) {
        mUnits.clear();
        mUnits.addAll(units);
        // Cancelling the running reveal keeps two animators from both writing mProgress.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    private float x(int i) {
        return mLeft + i * mStep;
    }

    private float y(float value) {
        // Maps a value linearly from the mMin..mMax range to the pixel range between mBottom and
        // mTop. For example, with min 36, max 37, bottom 200 and top 20, the value 36.5 gives 200
        // - 0.5 * 180 = 110. It needs mMax > mMin.
        return mBottom - (value - mMin) / (mMax - mMin) * (mBottom - mTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mUnits.isEmpty()) {
            return;
        }
        mMin = Float.MAX_VALUE;
        mMax = -Float.MAX_VALUE;
        for (Unit u : mUnits) {
            mMin = Math.min(mMin, u.getValue());
            mMax = Math.max(mMax, u.getValue());
        }
        // A range narrower than one unit is widened by half a unit on each side. This also keeps a
        // single point, or equal values, from dividing by zero in y. For example, all values at
        // 36.6 give a range of 36.1 to 37.1.
        if (mMax - mMin < 1f) {
            mMin -= 0.5f;
            mMax += 0.5f;
        }
        // Y轴文字
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(xySize);
        mPaint.setColor(Color.GRAY);
        float labelWidth = Math.max(mPaint.measureText(format(mMin)), mPaint.measureText(format(mMax)));
        mLeft = getPaddingLeft() + labelWidth + xySize;
        mRight = getWidth() - getPaddingRight() - xySize;
        mTop = getPaddingTop() + xySize;
        mBottom = getHeight() - getPaddingBottom() - xySize * 2;
        // Points are spaced evenly across the plot. max(1, ...) avoids dividing by zero when there
        // is one point, which then sits at mLeft.
        mStep = (mRight - mLeft) / Math.max(1, mUnits.size() - 1);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < COUNT_OF_Y; i++) {
            // The label values are evenly spaced, from mMin at i = 0 to mMax at i = 4.
            float v = mMin + (mMax - mMin) * i / (COUNT_OF_Y - 1);
            canvas.drawText(format(v), mLeft - xySize / 2, y(v) + xySize / 3, mPaint);
        }
        canvas.drawLine(mLeft, mBottom, mRight, mBottom, mPaint);

        int save = canvas.save();
        // The clip starts one margin left of the plot and grows with mProgress to one margin past
        // mRight, so the X labels, the fill and the curve are revealed together.
        canvas.clipRect(mLeft - xySize, 0, mLeft + (mRight - mLeft + xySize * 2) * mProgress, getHeight());
        // X轴文字
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mUnits.size(); i++) {
            canvas.drawText(mUnits.get(i).getXValue(), x(i), mBottom + xySize * 1.5f, mPaint);
        }
        // 曲线
        mPath.reset();
        mPath.moveTo(x(0), y(mUnits.get(0).getValue()));
        for (int i = 1; i < mUnits.size(); i++) {
            float x0 = x(i - 1), y0 = y(mUnits.get(i - 1).getValue()), x1 = x(i), y1 = y(mUnits.get(i).getValue());
            // Both control points sit at the horizontal midpoint, so each segment leaves and
            // reaches its points horizontally.
            mPath.cubicTo((x0 + x1) / 2, y0, (x0 + x1) / 2, y1, x1, y1);
        }
        if (lineForm) {
            Path fill = new Path(mPath);
            fill.lineTo(x(mUnits.size() - 1), mBottom);
            fill.lineTo(x(0), mBottom);
            fill.close();
            mPaint.setColor(LINE_COLOR);
            mPaint.setAlpha(60);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(xySize / 5);
        mPaint.setColor(LINE_COLOR);
        canvas.drawPath(mPath, mPaint);
        canvas.restoreToCount(save);
    }

    private static String format(float v) {
        // Rounds to one decimal, e.g. 36.64 gives round(366.4) = 366, which becomes 36.6.
        return String.valueOf(Math.round(v * 10) / 10f);
    }
}
