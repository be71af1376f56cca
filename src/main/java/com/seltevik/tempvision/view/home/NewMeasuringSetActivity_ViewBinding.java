/*
 * Binds NewMeasuringSetActivity to its views with ButterKnife. The constructor fills the
 * activity's fields from the layout and routes clicks on the two threshold rows and the back row
 * to onViewClicked through debouncing listeners. It keeps those three views so unbind can detach
 * their listeners and null every bound field.
 */
package com.seltevik.tempvision.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.widget.SwitchButton;

public class NewMeasuringSetActivity_ViewBinding implements Unbinder {
    private NewMeasuringSetActivity target;

    /**
     * Held only so unbind can remove the click listeners. view0d87 is the back row, which has no
     * field on the activity.
     */
    private View view0d0c;
    private View view0d23;
    private View view0d87;

    public NewMeasuringSetActivity_ViewBinding(NewMeasuringSetActivity target) {
        // Uses the window's decor view as the search root, so it must be called after the
        // activity's content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public NewMeasuringSetActivity_ViewBinding(final NewMeasuringSetActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class makes Utils throw, naming the quoted field or method.
        view = Utils.findRequiredView(source, R.id.lly_high_select, "field 'mHigh_select' and method 'onViewClicked'");
        target.mHigh_select = Utils.castView(view, R.id.lly_high_select, "field 'mHigh_select'", LinearLayout.class);
        view0d0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_low_select, "field 'mLow_select' and method 'onViewClicked'");
        target.mLow_select = Utils.castView(view, R.id.lly_low_select, "field 'mLow_select'", LinearLayout.class);
        view0d23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTv_low_temp = Utils.findRequiredViewAsType(source, R.id.tv_low_temp, "field 'mTv_low_temp'", TextView.class);
        target.mTv_High_temp = Utils.findRequiredViewAsType(source, R.id.tv_high_temp, "field 'mTv_High_temp'", TextView.class);
        target.mSb_shake_set = Utils.findRequiredViewAsType(source, R.id.sb_shake_set, "field 'mSb_shake_set'", SwitchButton.class);
        target.mSb_warning_music_set = Utils.findRequiredViewAsType(source, R.id.sb_warning_music_set, "field 'mSb_warning_music_set'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view0d87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewMeasuringSetActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHigh_select = null;
        target.mLow_select = null;
        target.mTv_low_temp = null;
        target.mTv_High_temp = null;
        target.mSb_shake_set = null;
        target.mSb_warning_music_set = null;

        view0d0c.setOnClickListener(null);
        view0d0c = null;
        view0d23.setOnClickListener(null);
        view0d23 = null;
        view0d87.setOnClickListener(null);
        view0d87 = null;
    }
}
