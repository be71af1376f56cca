/*
 * Concrete binding for item_conscience. The constructor maps the inflated tree into a four-slot
 * array, passes the id-tagged views up, tags the root and marks itself dirty. One mDirtyFlags
 * word, always read and written under synchronized(this), links three methods: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it. setConscience and setVariable
 * only store the item reference, and executeBindings writes nothing to the views.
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

public class ItemConscienceBindingImpl extends ItemConscienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the three ids take slots 1 to 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemConscienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConscienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in argument order, not slot order: time_tv sits in slot 3 but fills timeTv, and
        // title_tv in slot 2 fills titleTv; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (XCRoundRectImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value of mDirtyFlags with 0x2L and schedules the first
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and other ids return false; a value that is not a ListBean throws
        // ClassCastException, while null passes.
        if (4 == variableId) {
            setConscience((ArticleListEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConscience(@Nullable ArticleListEntity.ListBean Conscience) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mConscience = Conscience;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
