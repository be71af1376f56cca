/*
 * Concrete binding for fragment_recommend that keeps the RecyclerView in step with
 * viewModel.mArticle. Bit 0x1 is raised when the observed list changes, 0x2 when a model is set,
 * and 0x4 by invalidateAll. Each pass clears the flags, reads the list from the current model,
 * re-registers observer slot 0 on it and hands it to ListBindings.setArticleList. A list mutation
 * or a model swap ends in that same call.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ArticleListEntity;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // The root LinearLayout (slot 0) and artRv (slot 1) are not listed; the constructor reads
        // them directly from bindings[0] and bindings[1].
        sViewsWithIds.put(R.id.symptom_fl, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.gifView, 4);
    }

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, artRv and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, later tied to the mArticle list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            );
        // Clears the tags of the two views read without the id map, then records this binding on
        // root.
        this.artRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which still falls inside the 0x7 mask that
                // executeBindings tests.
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
        // Variable id 15 is passed to setViewModel; any other id returns false without touching
        // the binding.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        // The field is stored before bit 0x2 is raised and the rebind is requested, so the
        // scheduled pass reads the new model.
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
                // Slot 0 is the only slot and always refers to the list last registered by
                // executeBindings.
                return onChangeViewModelMArticle((ObservableList<ArticleListEntity.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMArticle(ObservableList<ArticleListEntity.ListBean> ViewModelMArticle, int fieldId) {
        // A change with field id 0 sets 0x1 and returns true so the base class schedules a rebind;
        // any other field id is ignored.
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
        // Left null when no model is set, which makes updateRegistration remove the old listener
        // and hands setArticleList a null list.
        ObservableList<ArticleListEntity.ListBean> viewModelMArticle = null;
        com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;

        // For example, a list mutation gives flags 0x1, 0x1 & 0x7 is nonzero, so the current list
        // is read again and kept registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mArticle
                    viewModelMArticle = viewModel.mArticle;
                }
                // Re-registering each pass follows the model when mArticle now refers to a
                // different list object.
                updateRegistration(0, viewModelMArticle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Shares the 0x7 mask with the block above, so every pass that reads the list also
            // passes it to the RecyclerView.
            com.seltevik.tempvision.bindings.ListBindings.setArticleList(this.artRv, viewModelMArticle);
        }
    }
}
