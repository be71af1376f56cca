/*
 * Does the same binding for a MeasuringRecordFragment: it sets mCooling, mSymptom, mDrug and
 * mNotes from the layout and sends save-button clicks to onViewClicked. unbind clears those fields
 * and removes the click listener.
 */
package com.seltevik.tempvision.view.report;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MeasuringRecordFragment_ViewBinding implements Unbinder {
    private MeasuringRecordFragment target;

    private View saveTvView;

    /**
     * Each required lookup fails immediately if its id is absent from source or the view has
     * another type.
     */
    public MeasuringRecordFragment_ViewBinding(final MeasuringRecordFragment target, View source) {
        this.target = target;

        target.mCooling = Utils.findRequiredViewAsType(source, R.id.cooling_fl, "field 'mCooling'", TagFlowLayout
                .class);
        target.mSymptom = Utils.findRequiredViewAsType(source, R.id.symptom_fl, "field 'mSymptom'", TagFlowLayout
                .class);
        target.mDrug = Utils.findRequiredViewAsType(source, R.id.drug_fl, "field 'mDrug'", TagFlowLayout.class);
        target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes_et, "field 'mNotes'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.measuring_record_save_tv, "method 'onViewClicked'");
        saveTvView = view;
        // The debouncing listener ignores a click that comes while an earlier one is still
        // pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MeasuringRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCooling = null;
        target.mSymptom = null;
        target.mDrug = null;
        target.mNotes = null;

        saveTvView.setOnClickListener(null);
        saveTvView = null;
    }
}
