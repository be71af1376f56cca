/*
 * Builds a titleless dialog from a layout resource, with a transparent window background so the
 * layout's own shape shows. The dialog is four fifths of the screen wide. showDialog and
 * dismissDialog wrap show and dismiss, so a repeated call does nothing when the dialog is already
 * in that state.
 */
package com.seltevik.tempvision.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义对话框: 内容为传入的布局, 透明背景, 宽度为屏幕的 4/5
 */
public class CustomDialog extends Dialog {

    /**
     * @param layoutRes  对话框布局
     * @param cancelable 点返回键或对话框外部是否关闭
     */
    public CustomDialog(Context context, int layoutRes, boolean cancelable) {
        super(context);
        // This must come before setContentView, because Android refuses window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setAttributes(lp);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
