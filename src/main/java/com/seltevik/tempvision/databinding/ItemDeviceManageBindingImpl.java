/*
 * Concrete binding for item_device_manage. The constructor collects five views into an array (the
 * root RelativeLayout in slot 0 plus four views by id), passes the four up in field order, tags
 * the root and marks itself dirty. The shared mDirtyFlags word is guarded by synchronized(this).
 * invalidateAll sets it, hasPendingBindings reports it as nonzero, and executeBindings resets it
 * to zero. The device entity is only stored.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.UserDeviceListEntity;

public class ItemDeviceManageBindingImpl extends ItemDeviceManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.iv_item_device_manage_pic, 1);
        sViewsWithIds.put(R.id.tv_item_device_manage_name, 2);
        sViewsWithIds.put(R.id.tv_item_device_manage_update_vision, 3);
        sViewsWithIds.put(R.id.tv_item_device_manage_relieve, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemDeviceManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds tv_item_device_manage_relieve and slot 3 holds
        // tv_item_device_manage_update_vision, so bindings[4] is passed before bindings[3] to
        // match the parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding after its plain tag is cleared.
        setRootTag(root);
        // Overwrites the all-bits initial flags with 0x2L and requests the first rebind.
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
            // Read under the same lock as the writers, so a concurrent reset is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; other ids return false, null is stored as is, and a
        // non-UserDeviceListEntity value throws ClassCastException.
        if (17 == variableId) {
            setUserDevice((UserDeviceListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDevice(@Nullable UserDeviceListEntity UserDevice) {
        // Stores the entity without setting a flag or requesting a rebind.
        this.mUserDevice = UserDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this swap hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
