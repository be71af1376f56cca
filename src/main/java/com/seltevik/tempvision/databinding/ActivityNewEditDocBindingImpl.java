/*
 * Finds the document editor's views by id and hands them to the parent's fields. It keeps a dirty
 * bitmask but binds no expressions, and executeBindings only takes the mask and clears it.
 * setViewModel stores the model without setting a flag or requesting a rebind. Construction runs
 * mapBindings, passes the views it found to the parent, links the binding to the root and
 * schedules one first pass.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

/**
 * No expressions: the view model is only stored.
 */
public class ActivityNewEditDocBindingImpl extends ActivityNewEditDocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so the
     * nine ids fill slots 1 to 9 of the ten-slot array that mapBindings builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.baby_pic, 3);
        sViewsWithIds.put(R.id.baby_name, 4);
        sViewsWithIds.put(R.id.rg_sex, 5);
        sViewsWithIds.put(R.id.rb_boy, 6);
        sViewsWithIds.put(R.id.rb_girl, 7);
        sViewsWithIds.put(R.id.birthday_tv, 8);
        sViewsWithIds.put(R.id.save_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewEditDocBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of ten must stay one more than the highest slot in sViewsWithIds, or writing
        // slot 9 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewEditDocBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Each cast picks a view
        // by its slot number, so slot 4, R.id.baby_name, becomes babyName.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.seltevik.tempvision.widget.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, so a later bind on that root can return
        // it.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single catch-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones value the mask holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and it goes to setViewModel. Any other id returns false
        // so callers know the value was not taken. A value of the wrong type fails the cast.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.home.NewEditDocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.home.NewEditDocViewModel ViewModel) {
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
        // Swapping the mask to zero under the lock means that changes arriving during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
