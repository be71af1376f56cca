/*
 * Connects the add-device layout to a MainViewModel so that its RecyclerView shows the model's
 * observable device list. mapBindings collects the views once into a seven-slot array, and the
 * constructor casts them into the superclass fields. A long bit mask, guarded by the instance
 * lock, records what changed: 0x1 for list content, 0x2 for a new view model and 0x4 for a full
 * invalidate. Setters and the list listener set bits and request a rebind. executeBindings later
 * reads and clears the mask, re-registers the list listener and hands the list to
 * ListBindings.setAddNewDeviceManageList.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityAddNewDeviceBindingImpl extends ActivityAddNewDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.tv_skip_add_device, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.gifView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddNewDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each index 0 through 6 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only local field 0, the device list, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the RecyclerView were located by their binding tags, so those tags are
        // cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.rvAddNewDevice.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first binding pass runs even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x4 lies inside the
                // 0x7 mask, so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // 15 is the viewModel variable id; any other id returns false and leaves the binding
        // unchanged, while a non-MainViewModel object passed for id 15 fails the cast.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 marks the model swap; property listeners on this binding hear of id 15 before
        // the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDevice((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DeviceListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDevice(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DeviceListEntity> ViewModelMDevice, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask under the lock, so a change that lands during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DeviceListEntity> viewModelMDevice = null;

        // 0x7 covers all three bits, so any recorded change rebinds; after setViewModel alone, for
        // example, the mask is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the list stays null, and that null is both registered and
                // passed to the list helper.
                if (viewModel != null) {
                    // read viewModel.mDevice
                    viewModelMDevice = viewModel.mDevice;
                }
                // Moves the slot 0 listener from the previously observed list to this one, so
                // later list edits come back through onFieldChange.
                updateRegistration(0, viewModelMDevice);


                if ((dirtyFlags & 0x7L) != 0) {

                    com.seltevik.tempvision.bindings.ListBindings.setAddNewDeviceManageList(this.rvAddNewDevice, viewModelMDevice);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDevice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
