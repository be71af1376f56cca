/*
 * Keeps the three RecyclerViews in step with the view model's three label lists. Each list is
 * registered as an observed local field, in slots 0 to 2. A change to a list comes back through
 * onFieldChange, which sets that list's dirty bit and lets the base class schedule a pass.
 * executeBindings then rereads and rebinds only the lists whose bits are set. A new view model
 * sets bit 0x8, and that bit rebinds all three lists at once.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

/**
 * Binds the three label lists: mLabel_1 to symptomRv, mLabel_2 to drugRv and mLabel_3 to coolingRv.
 */
public class ActivityNewRecordBindingImpl extends ActivityNewRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the six views without expressions are looked up by id, in slots 4 to 9. The root in
     * slot 0 and the three RecyclerViews in slots 1 to 3 are not in this table; mapBindings
     * reaches them through their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 4);
        sViewsWithIds.put(R.id.save_tv, 5);
        sViewsWithIds.put(R.id.symptom_fl, 6);
        sViewsWithIds.put(R.id.drug_fl, 7);
        sViewsWithIds.put(R.id.cooling_fl, 8);
        sViewsWithIds.put(R.id.notes_et, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the lists at 1 to 3 and the six id-mapped views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot for each label list. These match the
        // ids 0, 1 and 2 that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.coolingRv.setTag(null);
        this.drugRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomRv.setTag(null);
        // Links this binding to the root so a later bind on that root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask tested in executeBindings includes it, so
                // a full invalidate rebinds all three lists.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.seltevik.tempvision.viewmodel.home.LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.home.LabelViewModel ViewModel) {
        // Storing the model also sets bit 0x8, notifies observers of property 15 and requests a
        // rebind, so a swapped model reaches all three lists on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for mLabel_1, 1 for mLabel_2 and
        // 2 for mLabel_3. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLabel1((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.StatusBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMLabel2((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.MedicineBean>) object, fieldId);
            case 2 :
                return onChangeViewModelMLabel3((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.MethodsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLabel1(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.StatusBean> ViewModelMLabel1, int fieldId) {
        // Only field id 0 marks the list dirty, here with bit 0x1. Returning true lets the base
        // class schedule a rebind, while any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLabel2(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.MedicineBean> ViewModelMLabel2, int fieldId) {
        // Same rule as for mLabel_1, but with bit 0x2, which executeBindings tests in its 0x1a
        // mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLabel3(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.MethodsBean> ViewModelMLabel3, int fieldId) {
        // Same rule again, with bit 0x4, which executeBindings tests in its 0x1c mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Reads the model once into a local so every branch below sees the same instance.
        com.seltevik.tempvision.viewmodel.home.LabelViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.StatusBean> viewModelMLabel1 = null;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.MedicineBean> viewModelMLabel2 = null;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.LabelEntity.MethodsBean> viewModelMLabel3 = null;

        // 0x1f is the union of all five flags, so the whole read block is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines 0x10, 0x8 and 0x1: a full invalidate, a new model or a change in
            // mLabel_1. For example, a change to mLabel_2 alone leaves the mask at 0x2. That fails
            // this test and the 0x1c test, so only drugRv is rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mLabel_1
                    viewModelMLabel1 = viewModel.mLabel_1;
                }
                // Moves observer slot 0 to the list just read. When the model is null this passes
                // null, which drops the old registration so a discarded list stops causing
                // rebinds.
                updateRegistration(0, viewModelMLabel1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mLabel_2
                    viewModelMLabel2 = viewModel.mLabel_2;
                }
                // Slot 1 now follows mLabel_2, or is released when the model is null.
                updateRegistration(1, viewModelMLabel2);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mLabel_3
                    viewModelMLabel3 = viewModel.mLabel_3;
                }
                // Slot 2 now follows mLabel_3, or is released when the model is null.
                updateRegistration(2, viewModelMLabel3);
            }
        }
        // Same mask as the read above, so the setter runs exactly when viewModelMLabel1 was
        // refreshed. Without a model it receives null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.seltevik.tempvision.bindings.ListBindings.setLabelItems(this.symptomRv, viewModelMLabel1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.seltevik.tempvision.bindings.ListBindings.setLabelSecondItems(this.drugRv, viewModelMLabel2);
        }
        // 0x1c combines the catch-all bit, a new model and the mLabel_3 bit, matching the read
        // that filled viewModelMLabel3.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.seltevik.tempvision.bindings.ListBindings.setLabelThirdItems(this.coolingRv, viewModelMLabel3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLabel_1
        flag 1 (0x2L): viewModel.mLabel_2
        flag 2 (0x4L): viewModel.mLabel_3
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
