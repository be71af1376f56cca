/*
 * Builds the item_pregnancy binding by collecting the root and three id-tagged views in one
 * mapBindings call and passing them to the base constructor. The article bean is stored when
 * asked, but no view is filled from it here. mDirtyFlags is the only mutable state: invalidateAll
 * sets it at construction, hasPendingBindings reads it, and executeBindings clears it under the
 * same lock.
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
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.widget.XCRoundRectImageView;

/**
 * Keeps an article but binds nothing from it; PregnancyAdapter sets the title, time and image.
 */
public class ItemPregnancyBindingImpl extends ItemPregnancyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the three ids fill slots 1 to 3 and the array is
        // sized 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
    }
    /**
     * Begins with all bits set, then narrowed to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPregnancyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The order follows the base constructor, not slot numbers: R.id.title_tv maps to 2 and
     * becomes the third argument titleTv, while slot 3, time_tv, is passed second.
     */
    private ItemPregnancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (XCRoundRectImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root has to be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared first so setRootTag can then store this binding on the root for later
        // bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted; other ids return false without storing anything. Null is stored as
     * is, and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPregnancy((ArticleListEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPregnancy(@Nullable ArticleListEntity.ListBean Pregnancy) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mPregnancy = Pregnancy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Atomically takes and resets the flags; no view is updated, so the call only marks
        // bindings as done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
