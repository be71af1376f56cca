/*
 * Keeps rvHistoryReport fed with the history report list held by MainViewModel. setViewModel and
 * list change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads viewModel.mHistoryReport, moves observation to that list
 * under local slot 0 and hands it to ListBindings.setHistoryReportList. Every read and write of
 * mDirtyFlags happens inside synchronized(this), while the binding pass works on its local copy.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevik.tempvision.bindings.ListBindings;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.viewmodel.MainViewModel;

public class HistoryReportFragmentBindingImpl extends HistoryReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds both views without an id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: viewModel.mHistoryReport, bit 1: viewModel, bit 2: all
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public HistoryReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 holds the root LinearLayout and index 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HistoryReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, used as local field 0 for the history list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view tags once the views are captured, so the tags are free again after
        // mapping.
        this.mboundView0.setTag(null);
        this.rvHistoryReport.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no view model; the list handed
        // on is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, the all bit, replaces the all-ones start value instead of adding
                // to it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the viewModel variable
        if (15 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 alone is enough, because executeBindings tests the mask 0x7 and any of the
            // three bits leads to the same full read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings; a true result marks the change
                // as relevant so a rebind follows.
                return onChangeViewModelMHistoryReport((ObservableList<ReportListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHistoryReport(ObservableList<ReportListEntity> ViewModelMHistoryReport, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags untouched and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes arriving during the view
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        ObservableList<ReportListEntity> viewModelMHistoryReport = null;

        // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, so the list is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mHistoryReport
                    viewModelMHistoryReport = viewModel.mHistoryReport;
                }
                // Moves observation to the current list, or stops observing when it is null, so
                // later list changes come back through onFieldChange slot 0.
                updateRegistration(0, viewModelMHistoryReport);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model set, setHistoryReportList receives null.
            ListBindings.setHistoryReportList(this.rvHistoryReport, viewModelMHistoryReport);
        }
    }
}
