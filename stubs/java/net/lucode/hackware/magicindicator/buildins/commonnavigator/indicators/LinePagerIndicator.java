// Stand-in for MagicIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator), which no registry
// serves: a line along the bottom under the selected title, sliding between titles as the pager is swiped.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line has the width set by setLineWidth, centred under the title (the one mode the app uses). */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private float mLineWidth;
    private List<Integer> mColors;
    private List<Rect> mBounds = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Ignores the mode: the line always has mLineWidth, as in the library's MODE_EXACTLY, whose
     * other modes match the title's edges or content.
     */
    public void setMode(int mode) {
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    private float edge(Rect r, boolean left) {
        return r.exactCenterX() + (left ? -mLineWidth : mLineWidth) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBounds.isEmpty() || mPosition >= mBounds.size()) {
            return;
        }
        Rect current = mBounds.get(mPosition);
        Rect next = mBounds.get(Math.min(mPosition + 1, mBounds.size() - 1));
        // Needs setColors called first; the library skips the color blend when no colors are set.
        int from = mColors.get(mPosition % mColors.size());
        int to = mColors.get((mPosition + 1) % mColors.size());
        mPaint.setColor((Integer) new ArgbEvaluator().evaluate(mOffset, from, to));
        float left = edge(current, true) + (edge(next, true) - edge(current, true)) * mOffset;
        float right = edge(current, false) + (edge(next, false) - edge(current, false)) * mOffset;
        canvas.drawRect(left, getHeight() - mLineHeight, right, getHeight(), mPaint);
    }
}
