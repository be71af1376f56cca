/*
 * Concrete binding for activity_add_device. mapBindings walks the inflated views and fills a
 * nine-slot array: slot 0 holds the root LinearLayout and slots 1 to 8 come from the id table. The
 * constructor casts those slots into the view fields. The view model is only stored, and since
 * there are no layout expressions, executeBindings just clears the dirty flags.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.DeviceListDetailViewModel;

public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Example:
        // R.id.tv_add_device_next maps to 8, and the constructor hands bindings[8] over as
        // tvAddDeviceNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.iv_device_detail_big_pic, 2);
        sViewsWithIds.put(R.id.tv_device_detail_title, 3);
        sViewsWithIds.put(R.id.tv_add_ble_device_state, 4);
        sViewsWithIds.put(R.id.iv_add_ble_device_state, 5);
        sViewsWithIds.put(R.id.tv_add_device_state, 6);
        sViewsWithIds.put(R.id.iv_add_device_state, 7);
        sViewsWithIds.put(R.id.tv_add_device_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAddDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[5] becomes ivAddBleDeviceState. Adding a view means updating the id table, the
        // slot count and this list together. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, and setRootTag then records this binding on root before
        // the first invalidateAll.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer has already set all bits before the constructor calls this.
            // This call replaces that value with the single bit 0x2 and then asks for a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false and leaves mViewModel unchanged.
        if (15 == variableId) {
            setViewModel((DeviceListDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceListDetailViewModel ViewModel) {
        // Only the reference changes; no dirty bit is set and no rebind is requested.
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
        // The flags are read and reset under the lock, so an invalidateAll on another thread is
        // not lost between the two steps; no view is updated from the value read.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
