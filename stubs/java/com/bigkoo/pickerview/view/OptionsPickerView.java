// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView), which no registry serves:
// a one-column list of the rows' texts in a dialog, below the custom layout; tapping a row selects it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final OnOptionsSelectListener mListener;
    private final LinearLayout mRows;
    private final Dialog mDialog;
    private int mSelected;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        Context context = builder.context;
        mListener = builder.selectListener;
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        ScrollView wheel = new ScrollView(context);
        wheel.addView(mRows);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        root.addView(custom);
        root.addView(wheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.customListener.customLayout(custom);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    /** The rows, shown by their toString(); the first is selected. */
    public void setPicker(List<T> items) {
        mRows.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(mRows.getContext());
            row.setText(String.valueOf(items.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 24, 0, 24);
            final int index = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            mRows.addView(row);
        }
        select(0);
    }

    /** The selected row is drawn dark, the others grey, as on the wheel's centre line. */
    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mRows.getChildCount(); i++) {
            ((TextView) mRows.getChildAt(i)).setTextColor(i == index ? Color.BLACK : Color.LTGRAY);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the selected row to the select listener. */
    public void returnData() {
        mListener.onOptionsSelect(mSelected, 0, 0, null);
    }
}
