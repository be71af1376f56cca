/*
 * Assigns NewReportFragment's four view fields from views found by id under source, failing
 * through Utils.findRequiredViewAsType when an id is missing or has the wrong type. unbind sets
 * them back to null.
 */
package com.seltevik.tempvision.view.report;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class NewReportFragment_ViewBinding implements Unbinder {
    private NewReportFragment target;

    public NewReportFragment_ViewBinding(NewReportFragment target, View source) {
        this.target = target;

        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_new_report, "field 'mRg'", RadioGroup.class);
        target.mRb_one = Utils.findRequiredViewAsType(source, R.id.rb_new_report_one, "field 'mRb_one'", RadioButton.class);
        target.mRb_two = Utils.findRequiredViewAsType(source, R.id.rb_new_report_two, "field 'mRb_two'", RadioButton.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.new_report_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewReportFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRg = null;
        target.mRb_one = null;
        target.mRb_two = null;
        target.mViewPager = null;
    }
}
