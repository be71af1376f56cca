/*
 * setViewModel sets bit 0x2 and requests a rebind. executeBindings then reads mMsg, registers it
 * as observed local field 0 and hands it to the list. A later change in that list returns through
 * onFieldChange, which sets bit 0x1 and leads to the same pass, so the RecyclerView follows both a
 * new model and changes inside its list.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

/**
 * Binds the notice list. viewModel.mMsg reaches newsRv through ListBindings.setMsg.
 */
public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only back_layout and refreshLayout are id-mapped, to slots 2 and 3. Slot 0 is the root, and
     * slot 1, newsRv, is not in this table and is reached through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, newsRv, backLayout and refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observer slot, which mMsg uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsRv.setTag(null);
        // Links this binding to the root so a later bind on that root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It falls inside the 0x7 mask, so a full invalidate
                // reloads the list.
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

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        // Storing the model also sets bit 0x2, notifies observers of property 15 and requests a
        // rebind, so a swapped model reaches newsRv on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the one given to updateRegistration for mMsg, is the only observed field; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMsg((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.MsgEntity.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMsg(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.MsgEntity.ListBean> ViewModelMMsg, int fieldId) {
        // Only field id 0 marks the list dirty, with bit 0x1. Returning true lets the base class
        // schedule the rebind.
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
        // Reads the model once into a local so the read and the setter below use the same
        // instance.
        com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.MsgEntity.ListBean> viewModelMMsg = null;

        // 0x7 covers a list change, a new model and a full invalidate, so any dirty bit rereads
        // mMsg. For example, a list change alone sets 0x1, and 0x1 & 0x7 is 1, so both blocks run.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.mMsg
                viewModelMMsg = viewModel.mMsg;
            }
            // Moves observer slot 0 to the list just read. With no model this passes null, which
            // drops the old registration so the previous list stops causing rebinds.
            updateRegistration(0, viewModelMMsg);
        }
        // Repeats the same mask, so the setter runs whenever the registration above was refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when viewModel is null, because the local keeps its initial null.
            com.seltevik.tempvision.bindings.ListBindings.setMsg(this.newsRv, viewModelMMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mMsg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
