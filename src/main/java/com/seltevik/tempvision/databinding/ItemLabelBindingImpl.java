/*
 * Finds the label CheckBox by id and keeps a StatusBean that no layout expression reads.
 * mapBindings fills a two-entry array, with the root at 0 and the CheckBox at 1, which the
 * constructor casts into place. invalidateAll marks the binding dirty and schedules a pass, and
 * executeBindings only clears the flags, so the CheckBox shows what the adapter sets.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.LabelEntity;

/**
 * Keeps the label; the adapter sets the CheckBox text.
 */
public class ItemLabelBindingImpl extends ItemLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one id gets index 1, giving the 2 entries mapBindings is asked for.
        sViewsWithIds.put(R.id.label, 1);
    }
    /**
     * All bits set until invalidateAll in the constructor replaces them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already been read by mapBindings, so it is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is a single non-zero bit, enough for hasPendingBindings to report true.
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
        // Id 7 is the only one accepted here; the other label bindings accept the same id, but
        // each casts to its own bean type.
        if (7 == variableId) {
            setLabel((LabelEntity.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable LabelEntity.StatusBean Label) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mLabel = Label;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the flags; the CheckBox is never changed from here.
            mDirtyFlags = 0;
        }
    }
}
