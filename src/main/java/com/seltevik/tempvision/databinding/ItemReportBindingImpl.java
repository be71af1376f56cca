/*
 * Builds the item_report binding: one mapBindings pass finds the root and eight id-tagged views,
 * which are then reordered into the base constructor's parameters. The report bean is stored on
 * request, but no value from it is bound to a view. Pending work is tracked only in mDirtyFlags,
 * which invalidateAll sets at construction, hasPendingBindings reads and executeBindings clears
 * under this object's lock.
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

import com.android.tu.circlelibrary.CirclePercentBar;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.widget.SuitLinesCopy;

/**
 * Keeps the report; ReportAdapter fills the views.
 */
public class ItemReportBindingImpl extends ItemReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 8 and mapBindings is asked for 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.time_one, 3);
        sViewsWithIds.put(R.id.time_two, 4);
        sViewsWithIds.put(R.id.suitlines, 5);
        sViewsWithIds.put(R.id.circle_bar0, 6);
        sViewsWithIds.put(R.id.circle_bar1, 7);
        sViewsWithIds.put(R.id.circle_bar2, 8);
    }
    /**
     * All bits start set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: R.id.user_pic maps to 1, and bindings[1] is the last
     * argument, userPic, while slots 6 to 8 become circleBar0 to circleBar2 first.
     */
    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CirclePercentBar) bindings[6]
            , (CirclePercentBar) bindings[7]
            , (CirclePercentBar) bindings[8]
            , (TextView) bindings[2]
            , (SuitLinesCopy) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        // Requires a LinearLayout root; any other root type fails this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared, then setRootTag stores this binding on the root so bind can later
        // return it for the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write stays ordered with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 14 routes to setReport; any other id returns false. A non-null object of another
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setReport((ReportListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable ReportListEntity Report) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mReport = Report;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the empty switch always leads to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags together; no view is written, so only the pending state
        // changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
