/*
 * Builds the item_note binding: one mapBindings pass finds the root and thirteen id-tagged views,
 * which go into the base constructor in its parameter order. The note bean is kept on request, but
 * no view reads it here. Pending state lives in mDirtyFlags, set by invalidateAll at construction,
 * checked by hasPendingBindings and cleared by executeBindings, all under this object's lock.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.NoteListEntity;

/**
 * Keeps the note; NoteListAdapter fills the views.
 */
public class ItemNoteBindingImpl extends ItemNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Slot 0 holds the root, so the thirteen ids occupy slots 1 to 13 and mapBindings is asked
        // for 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.syptom_layout, 3);
        sViewsWithIds.put(R.id.symptom_tv, 4);
        sViewsWithIds.put(R.id.view0, 5);
        sViewsWithIds.put(R.id.drug_layout, 6);
        sViewsWithIds.put(R.id.drug_tv, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.action_tv, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.tip_layout, 12);
        sViewsWithIds.put(R.id.tip_tv, 13);
    }
    /**
     * All bits set at first, then replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered to match the base parameters: R.id.temp maps to 1, so bindings[1]
     * becomes the seventh view argument, temp, while bindings[9] comes first as actionLayout.
     */
    private ItemNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[11]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag first, then calling setRootTag, leaves this binding as the root's tag
        // for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first frame still goes through
        // executeBindings.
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
        // True until executeBindings has run once after the last invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 2, passing the object to setNote. Other ids return false with nothing
     * stored, and an object of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setNote((NoteListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable NoteListEntity Note) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mNote = Note;
    }

    /**
     * With zero observed fields the switch has no cases, so it always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; since nothing is written to views, the call
        // only clears the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
