/*
 * Spaces two-column RecyclerView items with a 15dp margin converted once to pixels. Even positions
 * get the margin on both sides and odd positions only on the right, so the outer edges and the gap
 * between columns are each one margin wide.
 */
package com.seltevik.tempvision.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public MarginDecoration(Context context) {
        margin = dip2px(context, 15);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        //这表示View在RecyclerView中的位置，
        // 从0开始
        if (parent.getChildLayoutPosition(view) % 2 == 0) {//左边
            outRect.set(margin, 0, margin, 0);
        } else {//右边
            outRect.set(0, 0, margin, 0);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; for example, 15dp at density 1.5 gives 22.5 +
        // 0.5 = 23 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
