/*
 * Keeps artRv in step with viewModel.mArticle3 through a small set of dirty bits. setViewModel,
 * invalidateAll and change events on the observed list each set a bit and ask for a rebind.
 * executeBindings then takes and clears the bits, re-reads the list, moves the single list
 * observer onto it and hands it to ListBindings.setConscience. The other three mapped views are
 * exposed as fields only and get no bound values here.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;

/**
 * Feeds viewModel.mArticle3 into artRv through ListBindings.setConscience, and observes that list for
 * changes.
 */
public class FragmentConscienceBindingImpl extends FragmentConscienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take binding slots 2 to 4. Slots 0 and 1
        // are the root LinearLayout and artRv, which the private constructor reads from their own
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.symptom_fl, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.gifView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Override
    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the model. The 0x7 masks include it, so a new model re-reads mArticle3
            // and moves the list observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Maps the inflated root into five slots, one for each view the private constructor casts.
     */
    public FragmentConscienceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConscienceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for exactly one observable, the mArticle3 list, at
        // index 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping, then marks the root
        // with this binding.
        this.artRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. It runs with viewModel still null unless setViewModel comes
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits instead of ORing them in. Bit 2 alone passes the 0x7
                // masks, so the next pass re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15, the same id that setViewModel notifies with, is accepted. Any other id
        // returns false.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the mArticle3 list registered in executeBindings. No other index is
                // registered, so every other index returns false.
                return onChangeViewModelMArticle3((ObservableList<com.seltevik.tempvision.data.entity.ArticleListEntity.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMArticle3(ObservableList<com.seltevik.tempvision.data.entity.ArticleListEntity.ListBean> ViewModelMArticle3, int fieldId) {
        // The list listener reports every change with fieldId 0. Returning true makes the base
        // class schedule a rebind.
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
        // The bits are taken and zeroed under the lock. A change that arrives during this pass
        // therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mArticle3
        ObservableList<com.seltevik.tempvision.data.entity.ArticleListEntity.ListBean> viewModelMArticle3 = null;
        // viewModel
        com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mArticle3
                    viewModelMArticle3 = viewModel.mArticle3;
                }
                // Moves the slot-0 observer to the current list and drops the old one; with null
                // it only unregisters. Example: setViewModel(vm) sets 0x2, this pass reads
                // vm.mArticle3 and starts watching it, and a later add to that list sets 0x1 and
                // runs the pass again.
                updateRegistration(0, viewModelMArticle3);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setConscience runs on every pass, even with a null list when viewModel is null.
            com.seltevik.tempvision.bindings.ListBindings.setConscience(this.artRv, viewModelMArticle3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mArticle3
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
