/*
 * Shows the mFamilyShare list of a MainViewModel in the family management RecyclerView through
 * ListBindings.setFamilyManageList. Setting the view model raises dirty bit 0x2, a change reported
 * by the observed list raises 0x1 through onFieldChange, and invalidateAll sets 0x4, each leading
 * to a rebind. executeBindings then clears the flags, re-registers the current list in observable
 * slot 0 and passes it on. The user head image and description are mapped but not bound here. The
 * flags are only read or written inside synchronized blocks.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityFamilyManageBindingImpl extends ActivityFamilyManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 7; slot 0 is the root and slot 1 the RecyclerView, which has no id
        // entry and is found by its layout tag.
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.iv_family_user_head, 4);
        sViewsWithIds.put(R.id.tv_family_user_dec, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.gifView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFamilyManageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (com.seltevik.tempvision.widget.RoundImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the list view lose their binding tags once mapping has read them.
        this.rvFamilyManage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the first executeBindings bind the list even before a view model
                // exists, passing null.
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
            // Example: flags at 0 become 0x2, so executeBindings finds 0x2 & 0x7 != 0 and binds
            // the new view model's family list.
            mDirtyFlags |= 0x2L;
        }
        // 15 matches the id setVariable accepts, so viewModel property listeners learn of the
        // change.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFamilyShare((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.FamilyShareEntity.ArchivesShareVOS>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFamilyShare(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.FamilyShareEntity.ArchivesShareVOS> ViewModelMFamilyShare, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind, while false leaves everything unchanged.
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
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.FamilyShareEntity.ArchivesShareVOS> viewModelMFamilyShare = null;
        com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;
        // Mask 0x7 covers the list, view model and invalidate flags, so any of them re-reads
        // mFamilyShare.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mFamilyShare
                    viewModelMFamilyShare = viewModel.mFamilyShare;
                }
                // Registering the list in slot 0 sends its changes back through onFieldChange; a
                // null list, as when no view model is set, drops any listener on an earlier list.
                updateRegistration(0, viewModelMFamilyShare);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here; ListBindings decides what the RecyclerView then shows.
            com.seltevik.tempvision.bindings.ListBindings.setFamilyManageList(this.rvFamilyManage, viewModelMFamilyShare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
