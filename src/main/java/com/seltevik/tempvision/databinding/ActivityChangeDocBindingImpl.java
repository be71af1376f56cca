/*
 * Feeds the DocListViewModel's observable document list into the doc RecyclerView through
 * ListBindings.setDocItems. Seven views are mapped: the root and the list by binding tag, and five
 * others by id. Changes are tracked in a bit mask under the instance lock: 0x1 when the list
 * reports a change, 0x2 when a new model is set and 0x4 on full invalidation. Each change requests
 * a rebind. executeBindings then takes and clears the mask, points the list listener at the
 * current list and pushes that list to the helper.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityChangeDocBindingImpl extends ActivityChangeDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 2 to 6; slots 0 and 1 have no ids.
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.new_tv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.gifView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeDocBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeDocBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the document list at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // docRv and the root were matched by tag, so their tags are cleared after mapping.
        this.docRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-invalidate bit, which the 0x7 test in
                // executeBindings accepts.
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
        // Id 15 is the viewModel variable; unknown ids return false.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.home.DocListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.home.DocListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the swap; property listeners then hear of id 15, and a rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDoc((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DocListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDoc(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DocListEntity> ViewModelMDoc, int fieldId) {
        // Only fieldId 0 sets the list bit and returns true; other ids change nothing.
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
        // Taking and zeroing the mask in one locked step means bits set by another thread mid-pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltevik.tempvision.viewmodel.home.DocListViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.DocListEntity> viewModelMDoc = null;

        // Worked case: after only a list change the mask is 0x1, and 0x1 & 0x7 is nonzero, so the
        // list is read again and rebound.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves the list null; registering null drops the previous listener,
                // and setDocItems receives null.
                if (viewModel != null) {
                    // read viewModel.mDoc
                    viewModelMDoc = viewModel.mDoc;
                }
                // Slot 0 now observes the current list, so its later changes arrive at
                // onFieldChange case 0.
                updateRegistration(0, viewModelMDoc);


                if ((dirtyFlags & 0x7L) != 0) {

                    com.seltevik.tempvision.bindings.ListBindings.setDocItems(this.docRv, viewModelMDoc);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDoc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
