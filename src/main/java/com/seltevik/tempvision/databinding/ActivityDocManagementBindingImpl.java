/*
 * Shows the mDocManagement list of a DocListViewModel in the document RecyclerView through
 * ListBindings.setDocManage. A new view model sets dirty bit 0x2, a change reported by the
 * observed list sets 0x1 via onFieldChange, and invalidateAll sets 0x4. Each path leads to a
 * rebind in which executeBindings clears the flags, re-registers the current list in observable
 * slot 0 and passes it on. The flags are touched only inside synchronized blocks.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityDocManagementBindingImpl extends ActivityDocManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 6; slot 0 is the root and slot 1 the RecyclerView, which is not
        // listed and so is found by its layout tag.
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.new_tv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.gifView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDocManagementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots for indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDocManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The RecyclerView and the root lose their binding tags once mapping has read them.
        this.docmanageRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the first executeBindings to run the list binding even with no view
                // model, passing a null list.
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
            setViewModel((com.seltevik.tempvision.viewmodel.home.DocListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.home.DocListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags at 0 become 0x2, so in executeBindings 0x2 & 0x7 != 0 and the new
            // view model's list is bound.
            mDirtyFlags |= 0x2L;
        }
        // 15 is the same id setVariable accepts, so viewModel property listeners are told of the
        // change.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDocManagement((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DocListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDocManagement(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DocListEntity> ViewModelMDocManagement, int fieldId) {
        // Only fieldId 0 marks the list dirty; true tells the base class to schedule a rebind,
        // false changes nothing.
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
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DocListEntity> viewModelMDocManagement = null;
        com.seltevik.tempvision.viewmodel.home.DocListViewModel viewModel = mViewModel;
        // Mask 0x7 covers all three flags, so any of them re-reads the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDocManagement
                    viewModelMDocManagement = viewModel.mDocManagement;
                }
                // Registering in slot 0 routes the list's changes back through onFieldChange; with
                // a null list, as when no view model is set, any listener on an earlier list is
                // dropped.
                updateRegistration(0, viewModelMDocManagement);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here; ListBindings decides what the RecyclerView then shows.
            com.seltevik.tempvision.bindings.ListBindings.setDocManage(this.docmanageRv, viewModelMDocManagement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
