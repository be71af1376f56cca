/*
 * Looks up the thirteen id'd views of the report row in a single mapBindings pass and hands them
 * to the base class; nothing is written to the views when bindings run, so a bindings pass only
 * clears the dirty flags. The constructor's invalidateAll schedules one rebind, and
 * hasPendingBindings stays true from then until executeBindings has run.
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

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.FinishedReportEntity;

/**
 * Keeps the report row; ReportDetailAdapter fills the views.
 */
public class ItemReportDetailBindingImpl extends ItemReportDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is told 14. Example: R.id.notes_tv lands in slot 13, which super receives as
        // its eighth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp_icon, 1);
        sViewsWithIds.put(R.id.temp_tv0, 2);
        sViewsWithIds.put(R.id.layout_two, 3);
        sViewsWithIds.put(R.id.bg0, 4);
        sViewsWithIds.put(R.id.temp, 5);
        sViewsWithIds.put(R.id.symptom_ly, 6);
        sViewsWithIds.put(R.id.symptom, 7);
        sViewsWithIds.put(R.id.drug_ly, 8);
        sViewsWithIds.put(R.id.drug_tv, 9);
        sViewsWithIds.put(R.id.action_ly, 10);
        sViewsWithIds.put(R.id.action_tv, 11);
        sViewsWithIds.put(R.id.notes_ly, 12);
        sViewsWithIds.put(R.id.notes_tv, 13);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2; zero means
     * nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases;
        // the views are passed in the base class's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the row's root LinearLayout; its tag is cleared and setRootTag ties this
        // binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id changes nothing and returns false. A value of
        // another type for id 21 fails the cast with ClassCastException.
        if (21 == variableId) {
            setFinishedreport((FinishedReportEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinishedreport(@Nullable FinishedReportEntity.DataBean Finishedreport) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mFinishedreport = Finishedreport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll and hasPendingBindings,
        // so afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
