/*
 * Drives the activity_report_detail binding: it finds eighteen views once, tracks changes as bits
 * in mDirtyFlags, and pushes viewModel.mFinish into timeRv on each pass. Bits are set by
 * invalidateAll, by setViewModel, and by list events from the registered mFinish list via
 * onFieldChange. executeBindings takes and clears the bits, re-reads the list and moves the
 * listener to it. It then hands the list to ListBindings.setFinishedReport. The other views
 * receive no data here.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

/**
 * Binds the report rows. viewModel.mFinish reaches timeRv through ListBindings.setFinishedReport.
 */
public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.share_img, 3);
        sViewsWithIds.put(R.id.second, 4);
        sViewsWithIds.put(R.id.second_ly, 5);
        sViewsWithIds.put(R.id.top_img, 6);
        sViewsWithIds.put(R.id.user_pic, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.start_time, 9);
        sViewsWithIds.put(R.id.over_time, 10);
        sViewsWithIds.put(R.id.tv_history_report_share, 11);
        sViewsWithIds.put(R.id.fever_tv, 12);
        sViewsWithIds.put(R.id.suitlines, 13);
        sViewsWithIds.put(R.id.report_detail_hart, 14);
        sViewsWithIds.put(R.id.begin_tv, 15);
        sViewsWithIds.put(R.id.end_tv, 16);
        sViewsWithIds.put(R.id.bottom_img, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: the root plus seventeen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReportDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, mFinish. Each cast must use the slot that
        // sViewsWithIds gives that view's id. For example, back_layout maps to 2, so bindings[2]
        // becomes backLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.seltevik.tempvision.widget.SuitLinesCopy) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.seltevik.tempvision.widget.RoundImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tags once the views are mapped.
        this.timeRv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass calls setFinishedReport even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: executeBindings tests mask 0x7, so any set bit recomputes
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also reports through notifyPropertyChanged is accepted.
        // Other ids change nothing and return false.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.report.ReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.report.ReportDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        // Setting bit 0x2 before the request makes the pass re-read mFinish from the new model, or
        // use null when the model is null.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mFinish list registered in executeBindings. Any other local
                // id returns false.
                return onChangeViewModelMFinish((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.FinishedReportEntity.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFinish(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.FinishedReportEntity.DataBean> ViewModelMFinish, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass from
        // being lost. Its bits trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltevik.tempvision.viewmodel.report.ReportDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.FinishedReportEntity.DataBean> viewModelMFinish = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.mFinish
                viewModelMFinish = viewModel.mFinish;
            }
            // Moves local field 0's listener to the current list, or drops it when the list is
            // null, so a replaced list stops marking this binding dirty.
            updateRegistration(0, viewModelMFinish);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every dirty pass, with null when viewModel or mFinish is null. Example:
            // adding a report row sets 0x1; 0x1 & 0x7 is nonzero, so the list is re-read and
            // passed to setFinishedReport again.
            com.seltevik.tempvision.bindings.ListBindings.setFinishedReport(this.timeRv, viewModelMFinish);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFinish
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
