/*
 * Finds the four views of a family-share row by id and keeps an ArchivesShareVOS that no layout
 * expression reads. The id table fixes each view's index in the array from mapBindings, and the
 * constructor hands those entries to the parent in its parameter order. After that, only the dirty
 * flags change: invalidateAll sets them, and executeBindings clears them without touching any
 * view.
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
import com.seltevik.tempvision.data.entity.FamilyShareEntity;

/**
 * Keeps the share row; FmailyManageAdapter fills the views.
 */
public class ItemFamilyManagementBindingImpl extends ItemFamilyManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_family_pic, 1);
        sViewsWithIds.put(R.id.tv_item_family_phone, 2);
        sViewsWithIds.put(R.id.tv_item_family_edit, 3);
        // The four ids plus the root at index 0 make the 5 entries that mapBindings is asked for
        // below.
        sViewsWithIds.put(R.id.tv_itme_family_cancel_share, 4);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them, so the binding never looks
     * settled before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFamilyManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFamilyManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [2], [1] and [4] match the parent's edit, phone, pic and cancel-share
        // parameters, following the table: edit is 3, phone 2, pic 1, cancel 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is one non-zero bit, which is enough to keep hasPendingBindings true until
                // executeBindings runs.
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
        // Only id 18 sets the share; every other id returns false and leaves the binding
        // unchanged.
        if (18 == variableId) {
            setShare((FamilyShareEntity.ArchivesShareVOS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShare(@Nullable FamilyShareEntity.ArchivesShareVOS Share) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mShare = Share;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable field is registered, so this never reports a change and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; views keep whatever values code set on them
            // directly.
            mDirtyFlags = 0;
        }
    }
}
