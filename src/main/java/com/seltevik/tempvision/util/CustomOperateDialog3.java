/*
 * Builds a bubble dialog from the show_dialog_measuring_set layout, shown at the bottom with a
 * transparent background, and reports taps on its two wired buttons to one listener as the tapped
 * button's text. The constructor inflates the layout, caches the views in a holder, and registers
 * the dialog as their click handler. setClickListener may be called at any time afterwards.
 */
package com.seltevik.tempvision.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.xujiaji.happybubble.BubbleDialog;

/**
 * 自定义对话框
 */
public class CustomOperateDialog3 extends BubbleDialog implements View.OnClickListener {

    private OnClickCustomButtonListener mListener;
    private ViewHolder mViewHolder;

    public CustomOperateDialog3(Context context) {
        super(context);

        calBar(true);
        setTransParentBackground();
        setPosition(Position.BOTTOM);

        View rootView = LayoutInflater.from(context).inflate(R.layout.show_dialog_measuring_set, null);
        mViewHolder = new ViewHolder(rootView);
        addContentView(rootView);

        mViewHolder.btn13.setOnClickListener(this);
        mViewHolder.btn14.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are simply dropped.
        if (mListener != null) {
            // 将被点击按钮的文字回传给监听者
            mListener.onClick(((TextView) v).getText().toString());
        }
    }

    public void setClickListener(OnClickCustomButtonListener listener) {
        mListener = listener;
    }

    public interface OnClickCustomButtonListener {
        void onClick(String text);
    }

    private static class ViewHolder {
        TextView btn13;
        TextView btn14;
        TextView btn15;

        /**
         * Looks up each view once, so the constructor can wire them without searching the layout
         * again.
         */
        public ViewHolder(View rootView) {
            this.btn13 = rootView.findViewById(R.id.button13);
            this.btn14 = rootView.findViewById(R.id.button14);
        }
    }
}
