package com.seltevik.tempvision.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;

import com.seltevik.tempvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图: feedWithAnim 传入的点从左到右逐渐画出; 点数多于 maxOfVisible 时可左右拖动, 拖到头有边缘效果;
 * 点击显示最近一点的数值. XML 属性见 attrs_widgets.xml 的 suitlines.
 */
public class SuitLinesCopy extends View {

    private static final int LINE_COLOR = Color.parseColor("#4490F5");
    private static final int SEGMENT = 0, DASHED = 1;

    private float xySize;
    private int xyColor;
    private int lineType;
    private int lineStyle;
    private boolean needEdgeEffect;
    private boolean needClickHint;
    private int colorHint;
    private int maxOfVisible;
    private int countOfY;
    /** true 时填充曲线下方 */
    private boolean lineForm;

    private final List<Unit> mUnits = new ArrayList<>();
    private float mProgress = 1f;
    private float mOffset, mLastX, mDownX;
    private int mHint = -1;
    private float mLeft, mTop, mRight, mBottom, mStep, mMin, mMax;
    private final EdgeEffect mEdgeLeft, mEdgeRight;
    private ValueAnimator mAnimator;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int mTouchSlop;

    public SuitLinesCopy(Context context) {
        this(context, null);
    }

    public SuitLinesCopy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuitLinesCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.suitlines);
        xySize = a.getDimension(R.styleable.suitlines_xySize, 10 * density);
        xyColor = a.getColor(R.styleable.suitlines_xyColor, Color.GRAY);
        lineType = a.getInt(R.styleable.suitlines_lineType, 1);
        lineStyle = a.getInt(R.styleable.suitlines_lineStyle, 0);
        needEdgeEffect = a.getBoolean(R.styleable.suitlines_needEdgeEffect, true);
        int colorEdgeEffect = a.getColor(R.styleable.suitlines_colorEdgeEffect, Color.GRAY);
        needClickHint = a.getBoolean(R.styleable.suitlines_needClickHint, true);
        colorHint = a.getColor(R.styleable.suitlines_colorHint, Color.parseColor("#FF7563"));
        maxOfVisible = Math.max(2, a.getInt(R.styleable.suitlines_maxOfVisible, 7));
        countOfY = Math.max(2, a.getInt(R.styleable.suitlines_countOfY, 5));
        a.recycle();
        mEdgeLeft = new EdgeEffect(context);
        mEdgeRight = new EdgeEffect(context);
        mEdgeLeft.setColor(colorEdgeEffect);
        mEdgeRight.setColor(colorEdgeEffect);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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
        if (units != null) {
            mUnits.addAll(units);
        }
        mOffset = 0;
        mHint = -1;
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

    private float maxOffset() {
        return Math.max(0, mStep * (mUnits.size() - 1) - (mRight - mLeft));
    }

    private float x(int i) {
        return mLeft + i * mStep - mOffset;
    }

    private float y(float value) {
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
        if (mMax - mMin < 1f) {
            mMin -= 0.5f;
            mMax += 0.5f;
        }
        // Y轴文字
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(xySize);
        mPaint.setColor(xyColor);
        float labelWidth = Math.max(mPaint.measureText(format(mMin)), mPaint.measureText(format(mMax)));
        mLeft = getPaddingLeft() + labelWidth + xySize;
        mRight = getWidth() - getPaddingRight() - xySize;
        mTop = getPaddingTop() + xySize;
        mBottom = getHeight() - getPaddingBottom() - xySize * 2;
        mStep = (mRight - mLeft) / (Math.min(mUnits.size(), maxOfVisible) - 1 == 0 ? 1 : Math.min(mUnits.size(), maxOfVisible) - 1);
        mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < countOfY; i++) {
            float v = mMin + (mMax - mMin) * i / (countOfY - 1);
            canvas.drawText(format(v), mLeft - xySize / 2, y(v) + xySize / 3, mPaint);
        }
        canvas.drawLine(mLeft, mBottom, mRight, mBottom, mPaint);

        int save = canvas.save();
        canvas.clipRect(mLeft - xySize, 0, mLeft + (mRight - mLeft + xySize * 2) * mProgress, getHeight());
        // X轴文字
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mUnits.size(); i++) {
            if (mUnits.get(i).getXValue() != null) {
                canvas.drawText(mUnits.get(i).getXValue(), x(i), mBottom + xySize * 1.5f, mPaint);
            }
        }
        // 曲线
        mPath.reset();
        mPath.moveTo(x(0), y(mUnits.get(0).getValue()));
        for (int i = 1; i < mUnits.size(); i++) {
            float x0 = x(i - 1), y0 = y(mUnits.get(i - 1).getValue()), x1 = x(i), y1 = y(mUnits.get(i).getValue());
            if (lineType == SEGMENT) {
                mPath.lineTo(x1, y1);
            } else {
                mPath.cubicTo((x0 + x1) / 2, y0, (x0 + x1) / 2, y1, x1, y1);
            }
        }
        canvas.clipRect(mLeft, 0, mRight, getHeight());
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
        if (lineStyle == DASHED) {
            mPaint.setPathEffect(new DashPathEffect(new float[]{xySize, xySize / 2}, 0));
        }
        canvas.drawPath(mPath, mPaint);
        mPaint.setPathEffect(null);
        // 点击提示
        if (mHint >= 0 && mHint < mUnits.size()) {
            float hx = x(mHint), hy = y(mUnits.get(mHint).getValue());
            mPaint.setColor(colorHint);
            canvas.drawLine(hx, mTop, hx, mBottom, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(hx, hy, xySize / 3, mPaint);
            canvas.drawText(format(mUnits.get(mHint).getValue()), hx, hy - xySize / 2, mPaint);
        }
        canvas.restoreToCount(save);
        if (needEdgeEffect && drawEdges(canvas)) {
            postInvalidateOnAnimation();
        }
    }

    private boolean drawEdges(Canvas canvas) {
        boolean more = false;
        int h = getHeight(), w = getWidth();
        if (!mEdgeLeft.isFinished()) {
            int save = canvas.save();
            canvas.rotate(270);
            canvas.translate(-h, 0);
            mEdgeLeft.setSize(h, w);
            more = mEdgeLeft.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (!mEdgeRight.isFinished()) {
            int save = canvas.save();
            canvas.rotate(90);
            canvas.translate(0, -w);
            mEdgeRight.setSize(h, w);
            more |= mEdgeRight.draw(canvas);
            canvas.restoreToCount(save);
        }
        return more;
    }

    private static String format(float v) {
        return String.valueOf(Math.round(v * 10) / 10f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mUnits.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float ex = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ex;
                getParent().requestDisallowInterceptTouchEvent(maxOffset() > 0);
                break;
            case MotionEvent.ACTION_MOVE:
                float offset = mOffset + mLastX - ex;
                if (needEdgeEffect && offset < 0 && maxOffset() > 0) {
                    mEdgeLeft.onPull(-offset / getWidth());
                } else if (needEdgeEffect && offset > maxOffset() && maxOffset() > 0) {
                    mEdgeRight.onPull((offset - maxOffset()) / getWidth());
                }
                mOffset = Math.max(0, Math.min(offset, maxOffset()));
                mLastX = ex;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mEdgeLeft.onRelease();
                mEdgeRight.onRelease();
                if (needClickHint && Math.abs(ex - mDownX) < mTouchSlop && mStep > 0) {
                    int i = Math.round((ex - mLeft + mOffset) / mStep);
                    i = Math.max(0, Math.min(mUnits.size() - 1, i));
                    mHint = i == mHint ? -1 : i;
                }
                invalidate();
                break;
        }
        return true;
    }
}
