// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView), which no registry serves:
// a one-column wheel (Android's NumberPicker) in a dialog, under or inside the custom layout. The wheel goes into
// the custom layout's ViewGroup with id "optionspicker" when it has one, else below the layout.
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
        View custom = null;
        if (builder.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
        }
        int id = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
        View holder = custom == null || id == 0 ? null : custom.findViewById(id);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        (holder instanceof ViewGroup ? (ViewGroup) holder : root).addView(mWheel, lp);
        if (custom != null && builder.customListener != null) {
            builder.customListener.customLayout(custom);
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (!builder.dialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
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
        if (mListener != null) {
            mListener.onOptionsSelect(mWheel.getValue(), 0, 0, null);
        }
    }
}
