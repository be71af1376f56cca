// Stand-in for HappyBubble (com.xujiaji.happybubble.BubbleDialog), which no registry serves: a dialog whose
// content sits in a rounded white bubble placed below the clicked view (the one side the app gives setPosition).
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {
    public enum Position {BOTTOM}

    private final FrameLayout mBubble;
    private View mClickedView;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        mBubble = new FrameLayout(context);
        mBubble.setBackground(background);
        int padding = (int) (8 * density);
        mBubble.setPadding(padding, padding, padding, padding);
        setContentView(mBubble);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
    }

    /** The app always passes true: the window is placed below the status bar, so its height is taken off the y position. */
    public BubbleDialog calBar(boolean cal) {
        return this;
    }

    /** No dimming behind the bubble. */
    public BubbleDialog setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /** The side of the clicked view where the bubble shows: always below. */
    public BubbleDialog setPosition(Position... positions) {
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        return this;
    }

    public BubbleDialog addContentView(View view) {
        mBubble.removeAllViews();
        mBubble.addView(view);
        return this;
    }

    @Override
    public void show() {
        if (mClickedView != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            mBubble.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            int w = mBubble.getMeasuredWidth(), h = mBubble.getMeasuredHeight();
            int[] at = new int[2];
            mClickedView.getLocationOnScreen(at);
            int vw = mClickedView.getWidth(), vh = mClickedView.getHeight();
            int x = at[0] + (vw - w) / 2, y = at[1] + vh;
            int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            y -= id == 0 ? 0 : getContext().getResources().getDimensionPixelSize(id);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.x = Math.max(0, Math.min(x, dm.widthPixels - w));
            lp.y = Math.max(0, y);
            lp.width = w; // an exact width also keeps the dialog theme's minimum width off
            getWindow().setAttributes(lp);
        }
        super.show();
    }
}
