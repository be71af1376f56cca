/*
 * Holds the views of a document-management row, found once by id, plus a slot for one
 * DocListEntity. The static table gives each view id an index in the array that mapBindings fills.
 * The private constructor casts those entries into the typed fields of ItemDocManagementBinding.
 * Setting the entity only stores it, and executeBindings only clears the dirty flags, so the
 * rebind that invalidateAll schedules changes no view.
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
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Keeps the row's DocListEntity; DocManagementAdapter fills the views.
 */
public class ItemDocManagementBindingImpl extends ItemDocManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array, and index 0 is the root, so these seven
        // ids plus the root make the 8 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.isShared, 3);
        sViewsWithIds.put(R.id.top_tv, 4);
        sViewsWithIds.put(R.id.edit_tv, 5);
        sViewsWithIds.put(R.id.delete_tv, 6);
        sViewsWithIds.put(R.id.delete_tv_share, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDocManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by the table above, with the
        // root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDocManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the table: R.id.delete_tv_share was put with 7, so bindings[7] is the
        // second view handed up. The 0 says the layout watches no observable fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RoundImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding from the same view finds
        // this object.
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
        // Only variable id 8 is accepted, and any other id returns false so the caller can tell
        // the variable does not belong here. A value that is not a DocListEntity under id 8 fails
        // the cast.
        if (8 == variableId) {
            setDocmanage((DocListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocmanage(@Nullable DocListEntity Docmanage) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mDocmanage = Docmanage;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock makes hasPendingBindings false
            // afterwards. No expression is bound, so views change only when code sets them
            // directly.
            mDirtyFlags = 0;
        }
    }
}
