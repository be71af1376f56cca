/*
 * Finds the icon, account text and cancel view of a share row through mapBindings and hands them
 * to ItemUserBinding; setShare only stores the entity and the bindings pass writes nothing to the
 * views. The constructor's invalidateAll leaves one rebind pending, which executeBindings clears.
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
import com.seltevik.tempvision.data.entity.ShareListEntity;

/**
 * Keeps the share user; ShareAdapter fills the views.
 */
public class ItemUserBindingImpl extends ItemUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the id'd views; slot 0 is the root, so mapBindings gets 4. Example:
        // R.id.cancel_share is slot 3, which becomes the cancelShare field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 1);
        sViewsWithIds.put(R.id.user_account, 2);
        sViewsWithIds.put(R.id.cancel_share, 3);
    }
    /**
     * Nonzero means a rebind is pending; invalidateAll in the constructor sets it to 0x2 before
     * any caller can ask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base field order cancelShare, imageView13, userAccount, hence
        // slots 3, 1, 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; clearing its tag and calling setRootTag let the root
        // view lead back to this binding.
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
        // Id 18 is the only variable this binding takes; for any other id it returns false and
        // stores nothing.
        if (18 == variableId) {
            setShare((ShareListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShare(@Nullable ShareListEntity Share) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mShare = Share;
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
        // Swapping the flags to zero under the lock is what turns hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
