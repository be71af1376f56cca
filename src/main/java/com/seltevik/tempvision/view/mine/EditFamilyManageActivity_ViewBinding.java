/*
 * Connects EditFamilyManageActivity to its name input and to the back and save views, whose clicks
 * both go to target.onViewClicked. unbind() drops the input reference and both listeners, and
 * after that it refuses any further call.
 */
package com.seltevik.tempvision.view.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class EditFamilyManageActivity_ViewBinding implements Unbinder {
    private EditFamilyManageActivity target;

    private View view7f090046;
    private View view7f0902a0;

    /**
     * Looks up views from the window's decor view, so the layout must already be set.
     */
    public EditFamilyManageActivity_ViewBinding(EditFamilyManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditFamilyManageActivity_ViewBinding(final EditFamilyManageActivity target, View source) {
        this.target = target;

        View view;
        // The EditText must exist in the layout, or this lookup throws while binding.
        target.edit_family_name = Utils.findRequiredViewAsType(source, R.id.et_edit_family_name, "field 'edit_family_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f090046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_family_message, "method 'onViewClicked'");
        view7f0902a0 = view;
        // The debouncing listener drops repeat clicks that arrive together, so a double tap on
        // save reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditFamilyManageActivity target = this.target;
        // A second unbind() throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_family_name = null;

        view7f090046.setOnClickListener(null);
        view7f090046 = null;
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
    }
}
