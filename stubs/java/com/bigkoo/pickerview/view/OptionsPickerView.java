// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView), which no registry serves:
// a one-column wheel (Android's NumberPicker) in a dialog, below the custom layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel;
    private final Dialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        Context context = builder.context;
        mListener = builder.selectListener;
        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        root.addView(custom);
        root.addView(mWheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.customListener.customLayout(custom);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    /** The rows of the wheel, shown by their toString(); the first is selected. */
    public void setPicker(List<T> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, names.length - 1));
        mWheel.setDisplayedValues(names.length == 0 ? null : names);
        mWheel.setWrapSelectorWheel(false);
        mWheel.setValue(0);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the selected row to the select listener. */
    public void returnData() {
        mListener.onOptionsSelect(mWheel.getValue(), 0, 0, null);
    }
}
