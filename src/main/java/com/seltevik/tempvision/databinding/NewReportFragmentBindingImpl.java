/*
 * Collects the tab group, its two buttons and the pager into the base class's fields through one
 * mapBindings pass; the view model is only stored, and nothing is written to the views when
 * bindings run. The constructor's invalidateAll leaves one rebind pending until executeBindings
 * clears it.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Stores the MainViewModel only; NewReportFragment drives the tabs itself.
 */
public class NewReportFragmentBindingImpl extends NewReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot index; slot 0 is the root, so four ids give the 5 passed to mapBindings.
        // Example: R.id.rg_new_report is slot 1 and ends up in rgNewReport, the last constructor
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_new_report, 1);
        sViewsWithIds.put(R.id.rb_new_report_one, 2);
        sViewsWithIds.put(R.id.rb_new_report_two, 3);
        sViewsWithIds.put(R.id.new_report_viewpager, 4);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public NewReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, matching the empty switch in onFieldChange; the slots
        // 4, 2, 3, 1 follow the base field order newReportViewpager, rbNewReportOne,
        // rbNewReportTwo, rgNewReport.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            );
        // The root LinearLayout sits in slot 0; its tag is cleared and setRootTag links the root
        // view to this binding.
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
        // Accepts id 15 only; any other id returns false without touching the binding.
        if (15 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mViewModel = ViewModel;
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
        // Zeroing the flags under the lock that invalidateAll also takes makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
