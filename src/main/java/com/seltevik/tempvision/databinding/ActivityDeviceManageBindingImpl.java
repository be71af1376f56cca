/*
 * Keeps the device list of a MainViewModel shown in the device management RecyclerView. Setting
 * the view model raises dirty bit 0x2, a change reported by the observed mUserDevice list raises
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. Each path requests a rebind.
 * executeBindings then clears the flags, registers the current list in observable slot 0 and
 * passes it with the RecyclerView to ListBindings.setDeviceManageList. The flags are only read or
 * changed inside synchronized blocks.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityDeviceManageBindingImpl extends ActivityDeviceManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 6; slot 0 is the root and slot 1 the RecyclerView, which has no
        // entry here and is found through its layout tag.
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.tv_new_device, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.gifView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceManageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the list view carry binding tags from the layout; both are reset to null
        // once mapping is done.
        this.rvDeviceManage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the first executeBindings bind the list even before a view model is
                // set, in which case the list passed on is null.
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
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0 this sets 0x2, so executeBindings sees 0x2 & 0x7 != 0 and
            // binds the list of the new view model.
            mDirtyFlags |= 0x2L;
        }
        // 15 matches the id setVariable accepts, so listeners on the viewModel property hear of
        // the change.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserDevice((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.UserDeviceListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserDevice(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.UserDeviceListEntity> ViewModelMUserDevice, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind, while false leaves the flags as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.UserDeviceListEntity> viewModelMUserDevice = null;
        // Mask 0x7 covers all three flags, so any of them re-reads the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mUserDevice
                    viewModelMUserDevice = viewModel.mUserDevice;
                }
                // Registers the current list in slot 0 so its changes return through
                // onFieldChange; a null list, as when no view model is set, drops the listener on
                // any earlier list.
                updateRegistration(0, viewModelMUserDevice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here, and ListBindings decides what the RecyclerView then
            // shows.
            com.seltevik.tempvision.bindings.ListBindings.setDeviceManageList(this.rvDeviceManage, viewModelMUserDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
