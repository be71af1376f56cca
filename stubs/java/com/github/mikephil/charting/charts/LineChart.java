// Stand-in for MPAndroidChart's LineChart (not served): keeps the data, axes, limit lines and marker it is
// given and draws them plainly on a Canvas (axis labels through the formatters, dashed limit lines, the
// cubic line, its fill, and on a tap the nearest point's highlight line and marker).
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws the x axis, the left y axis, limit lines, each data set as a filled cubic line, and a
 * tapped point's highlight line and marker. The right axis, legend and description exist only as
 * objects to configure and are never drawn, where the library draws them by default.
 */
public class LineChart extends View implements LineDataProvider {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private LineData mData;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private float mLeft, mTop, mRight, mBottom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Dragging, scaling and pinch zoom are interaction this stand-in does not do (the callers turn them off). */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** The callers all pass false; no grid background is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    /** Re-reads the data's range into the axes (call after the data changed). */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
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
        // Axis ranges are recomputed on every draw, where the library recomputes them only in
        // notifyDataSetChanged; the data's own range still comes from the values LineData last
        // computed.
        notifyDataSetChanged();
        // the content area leaves room for the y labels on the left and the x labels at the bottom
        float[] yValues = mAxisLeft.getLabelValues();
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float labelWidth = 0;
        for (float v : yValues) labelWidth = Math.max(labelWidth, mPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.getTextBounds("0:", 0, 2, mTextBounds);
        float xTextHeight = mTextBounds.height();
        mLeft = getPaddingLeft() + labelWidth + dp(8);
        mRight = getWidth() - getPaddingRight() - dp(12);
        mTop = getPaddingTop() + dp(8);
        mBottom = getHeight() - getPaddingBottom() - xTextHeight - dp(8);
        if (mRight <= mLeft || mBottom <= mTop) return;

        // Limit lines are drawn before the data sets, so the lines and fills can cover them, while
        // the library by default draws limit lines on top of the data.
        drawYAxis(canvas, yValues);
        drawXAxis(canvas, xTextHeight);
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas, float[] values) {
        mPaint.setStrokeWidth(dp(1));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setColor(mAxisLeft.getTextColor());
        for (float v : values) {
            canvas.drawText(mAxisLeft.getFormattedLabel(v), mLeft - dp(5), py(v) + mPaint.getTextSize() / 3, mPaint);
        }
        mPaint.setColor(0xFF808080);
        canvas.drawLine(mLeft, mTop, mLeft, mBottom, mPaint);
        // limit lines outside the axis range (say the ℃ lines after a switch to ℉) are left out
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            if (l.getLimit() < mAxisLeft.mAxisMinimum || l.getLimit() > mAxisLeft.mAxisMaximum) continue;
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

    private void drawXAxis(Canvas canvas, float textHeight) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mXAxis.getTextColor());
        for (float v : mXAxis.getLabelValues()) {
            canvas.drawText(mXAxis.getFormattedLabel(v), px(v), mBottom + textHeight + dp(5), mPaint);
        }
        mPaint.setColor(0xFF808080);
        canvas.drawLine(mLeft, mBottom, mRight, mBottom, mPaint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;
        Path path = new Path();
        Entry first = values.get(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        float k = set.getCubicIntensity();
        for (int i = 1; i < values.size(); i++) {
            Entry prev = values.get(i - 1), cur = values.get(i);
            Entry before = values.get(Math.max(i - 2, 0)), next = values.get(Math.min(i + 1, values.size() - 1));
            path.cubicTo(px(prev.getX() + (cur.getX() - before.getX()) * k), py(prev.getY() + (cur.getY() - before.getY()) * k),
                    px(cur.getX() - (next.getX() - prev.getX()) * k), py(cur.getY() - (next.getY() - prev.getY()) * k),
                    px(cur.getX()), py(cur.getY()));
        }
        int save = canvas.save();
        canvas.clipRect(mLeft, mTop, mRight, mBottom);
        float bottom = Math.max(mTop, Math.min(mBottom, py(set.getFillFormatter().getFillLinePosition(set, this))));
        Path fill = new Path(path);
        fill.lineTo(px(values.get(values.size() - 1).getX()), bottom);
        fill.lineTo(px(first.getX()), bottom);
        fill.close();
        canvas.save();
        canvas.clipPath(fill);
        set.getFillDrawable().setBounds((int) mLeft, (int) mTop, (int) mRight, (int) mBottom);
        set.getFillDrawable().draw(canvas);
        canvas.restore();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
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
            // The entry nearest in screen x is taken however far away the tap is, where the
            // library ignores taps beyond its maximum highlight distance; on equal distances the
            // earlier data set and entry win.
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
