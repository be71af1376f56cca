/*
 * Drives the activity_note binding: it finds the views once, tracks what changed as bits in
 * mDirtyFlags, and pushes viewModel.mNote into noteRv on each binding pass. Changes arrive through
 * invalidateAll, setViewModel, or list events from the registered mNote list via onFieldChange,
 * and each sets a bit. executeBindings takes and clears the bits, re-reads the list and moves the
 * listener to it. It then hands the list to ListBindings.setNoteItems.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

/**
 * Binds the note list. viewModel.mNote reaches noteRv through ListBindings.setNoteItems.
 */
public class ActivityNoteBindingImpl extends ActivityNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 2);
        sViewsWithIds.put(R.id.new_tv, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // mNote registration made in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tags once the views are mapped.
        this.mboundView0.setTag(null);
        this.noteRv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs setNoteItems even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning one bit is enough: executeBindings tests mask 0x7, so any set bit
                // recomputes everything.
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
        // Only the id that setViewModel also reports through notifyPropertyChanged is accepted.
        // Any other id changes nothing and returns false.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.home.NoteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.home.NoteListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mNote list registered in executeBindings. No other field is
                // registered, so other ids fall through to false.
                return onChangeViewModelMNote((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.NoteListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNote(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.NoteListEntity> ViewModelMNote, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // while false schedules nothing.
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
        // Taking and zeroing the flags under the lock keeps a change that lands mid-pass from
        // being lost. Its fresh bits trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltevik.tempvision.viewmodel.home.NoteListViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.NoteListEntity> viewModelMNote = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.mNote
                viewModelMNote = viewModel.mNote;
            }
            // Moves local field 0's listener to the current list, or drops it when the list is
            // null. Events from a replaced list then stop marking this binding dirty.
            updateRegistration(0, viewModelMNote);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every dirty pass, with null when viewModel or mNote is null. Example:
            // adding a row to mNote sets 0x1; 0x1 & 0x7 is nonzero, so the list is re-read and
            // passed to setNoteItems again.
            com.seltevik.tempvision.bindings.ListBindings.setNoteItems(this.noteRv, viewModelMNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNote
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
