/*
 * Finds the seven views of a history-report row, the chart among them, by id and keeps a
 * ReportListEntity that no layout expression reads. The static table fixes each view's index in
 * the mapBindings array, and the private constructor casts those entries into the parent's typed
 * fields. The dirty flags are set by invalidateAll and cleared by executeBindings, and nothing
 * else happens on a rebind.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Keeps the report row; HistoryReportAdapter fills the views and the chart.
 */
public class ItemHistoryReportBindingImpl extends ItemHistoryReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_history_report_head, 1);
        sViewsWithIds.put(R.id.iv_item_history_report_name, 2);
        sViewsWithIds.put(R.id.tv_history_report_share, 3);
        sViewsWithIds.put(R.id.iv_item_history_report_date, 4);
        sViewsWithIds.put(R.id.iv_item_history_report_time_range, 5);
        sViewsWithIds.put(R.id.iv_item_history_report_delete, 6);
        // The chart gets index 7, the highest one, so seven ids plus the root at 0 make the 8
        // passed to mapBindings.
        sViewsWithIds.put(R.id.item_measuring_temp_chart, 7);
    }
    /**
     * Every bit set means pending until invalidateAll replaces the flags in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHistoryReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the table: the chart is first, so bindings[7]
        // leads, then date at 4, delete at 6, head at 1, name at 2, time range at 5, and share at
        // 3.
        super(bindingComponent, root, 0
            , (LineChart) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings is the only place that
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled; anything else returns false, and a value of the wrong type under
        // id 5 fails the cast.
        if (5 == variableId) {
            setItemHistoryReport((ReportListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHistoryReport(@Nullable ReportListEntity ItemHistoryReport) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mItemHistoryReport = ItemHistoryReport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch means no observable change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the same lock invalidateAll uses, so a concurrent
            // invalidate is either seen here or kept for the next pass.
            mDirtyFlags = 0;
        }
    }
}
