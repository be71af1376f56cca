// Stand-in for MPAndroidChart's LineChart (not served): keeps the data, axes, limit lines and marker it is
// given and draws them plainly on a Canvas (axis labels through the formatters, dashed limit lines, the line
// straight or cubic, its fill, and on a tap the nearest point's highlight line and marker).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View implements LineDataProvider {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private LineData mData;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true, mDragEnabled = true, mScaleEnabled = true, mPinchZoom, mDrawGridBackground;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private float mLeft, mTop, mRight, mBottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /** Re-reads the data's range into the axes (call after the data changed). */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        return mLeft + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * (mRight - mLeft);
    }

    private float py(float y) {
        return mBottom - (y - mAxisLeft.mAxisMinimum) / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) * (mBottom - mTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setPathEffect(null);
        mPaint.setShader(null);
        if (mData == null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF7BD33);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        notifyDataSetChanged();
        // the content area leaves room for the y labels on the left and the x labels at the bottom or top
        float[] yValues = mAxisLeft.getLabelValues();
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float labelWidth = 0;
        for (float v : yValues) labelWidth = Math.max(labelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        boolean leftOutside = mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.getTextBounds("0:", 0, 2, mTextBounds);
        float xTextHeight = mTextBounds.height();
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xSpace = mXAxis.isEnabled() ? xTextHeight + dp(8) : dp(8);
        mLeft = getPaddingLeft() + (leftOutside ? labelWidth + dp(8) : dp(8));
        mRight = getWidth() - getPaddingRight() - dp(12);
        mTop = getPaddingTop() + (xBottom ? dp(8) : xSpace);
        mBottom = getHeight() - getPaddingBottom() - (xBottom ? xSpace : dp(8));
        if (mRight <= mLeft || mBottom <= mTop) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mLeft, mTop, mRight, mBottom, mPaint);
        }
        drawYAxis(canvas, yValues);
        drawXAxis(canvas, xBottom, xTextHeight);
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas, float[] values) {
        mPaint.setStrokeWidth(dp(1));
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            boolean outside = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            mPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : values) {
                float y = py(v);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(v), outside ? mLeft - dp(5) : mLeft + dp(5), y + mPaint.getTextSize() / 3, mPaint);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(0xFFDDDDDD);
                    canvas.drawLine(mLeft, y, mRight, y, mPaint);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                mPaint.setColor(0xFF808080);
                canvas.drawLine(mLeft, mTop, mLeft, mBottom, mPaint);
            }
        }
        // limit lines outside the axis range (say the ℃ lines after a switch to ℉) are left out
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            if (!l.isEnabled() || l.getLimit() < mAxisLeft.mAxisMinimum || l.getLimit() > mAxisLeft.mAxisMaximum) continue;
            float y = py(l.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(dp(l.getLineWidth()) / 2);
            mPaint.setPathEffect(l.getDashPathEffect());
            Path p = new Path();
            p.moveTo(mLeft, y);
            p.lineTo(mRight, y);
            canvas.drawPath(p, mPaint);
            mPaint.setPathEffect(null);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextSize(dp(l.getTextSize()));
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(l.getLabel(), mRight - dp(4), y - dp(3), mPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom, float textHeight) {
        if (!mXAxis.isEnabled()) return;
        float line = bottom ? mBottom : mTop;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : mXAxis.getLabelValues()) {
            float x = px(v);
            mPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(mXAxis.getFormattedLabel(v), x, bottom ? line + textHeight + dp(5) : line - dp(5), mPaint);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xFFDDDDDD);
                canvas.drawLine(x, mTop, x, mBottom, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(0xFF808080);
            canvas.drawLine(mLeft, line, mRight, line, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;
        Path path = new Path();
        Entry first = values.get(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        for (int i = 1; i < values.size(); i++) {
            Entry prev = values.get(i - 1), cur = values.get(i);
            if (cubic) {
                Entry before = values.get(Math.max(i - 2, 0)), next = values.get(Math.min(i + 1, values.size() - 1));
                float k = set.getCubicIntensity();
                path.cubicTo(px(prev.getX() + (cur.getX() - before.getX()) * k), py(prev.getY() + (cur.getY() - before.getY()) * k),
                        px(cur.getX() - (next.getX() - prev.getX()) * k), py(cur.getY() - (next.getY() - prev.getY()) * k),
                        px(cur.getX()), py(cur.getY()));
            } else {
                path.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        int save = canvas.save();
        canvas.clipRect(mLeft, mTop, mRight, mBottom);
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : 0f;
            float bottom = Math.max(mTop, Math.min(mBottom, py(fillY)));
            Path fill = new Path(path);
            fill.lineTo(px(values.get(values.size() - 1).getX()), bottom);
            fill.lineTo(px(first.getX()), bottom);
            fill.close();
            if (set.getFillDrawable() != null) {
                int s = canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) mLeft, (int) mTop, (int) mRight, (int) mBottom);
                set.getFillDrawable().draw(canvas);
                canvas.restoreToCount(s);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        for (Entry e : values) {
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), mPaint);
            }
            if (mData.isDrawValuesEnabled()) {
                mPaint.setColor(set.getColor());
                mPaint.setTextSize(dp(mData.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - dp(5), mPaint);
            }
        }
        canvas.restoreToCount(save);
    }

    private void drawHighlight(Canvas canvas) {
        ILineDataSet set = mHighlight == null ? null : mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        Entry entry = null;
        if (set != null) {
            for (Entry e : set.getValues()) {
                if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) entry = e;
            }
        }
        if (entry == null) {
            mHighlight = null;
            return;
        }
        float x = px(entry.getX()), y = py(entry.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(set.getHighLightColor());
        canvas.drawLine(x, mTop, x, mBottom, mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(mLeft, y, mRight, y, mPaint);
        if (mMarker != null) {
            mMarker.refreshContent(entry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    /** A tap highlights the entry nearest to it (a second tap on the same one clears it). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight nearest = null;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                    float d = Math.abs(px(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        nearest = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            boolean same = nearest != null && mHighlight != null && nearest.getX() == mHighlight.getX()
                    && nearest.getDataSetIndex() == mHighlight.getDataSetIndex();
            mHighlight = same ? null : nearest;
            invalidate();
        }
        return true;
    }
}
