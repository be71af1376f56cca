/*
 * Builds the fragment_mine binding by having mapBindings collect the root and thirteen id-tagged
 * views into a 14-slot array, then passing them to FragmentMineBinding's constructor. No binding
 * expression or observed field exists, so executeBindings only clears mDirtyFlags and
 * onFieldChange always returns false. setVariable accepts the view model under id 15, and
 * setViewModel just stores it.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.RoundImageView;

/**
 * Stores the MainViewModel only; MineFragment fills the views itself.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root; the ids map to slots 1 to 13, and the private constructor
        // casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_img, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.tv_edit_user, 3);
        sViewsWithIds.put(R.id.iv_mine_switch_temp1, 4);
        sViewsWithIds.put(R.id.iv_mine_switch_temp2, 5);
        sViewsWithIds.put(R.id.lly_mine_device_manage, 6);
        sViewsWithIds.put(R.id.lly_family_mmange, 7);
        sViewsWithIds.put(R.id.administration_layout, 8);
        sViewsWithIds.put(R.id.collection_layout, 9);
        sViewsWithIds.put(R.id.news_layout, 10);
        sViewsWithIds.put(R.id.explain_layout, 11);
        sViewsWithIds.put(R.id.feedback_layout, 12);
        sViewsWithIds.put(R.id.setting_layout, 13);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 and
     * executeBindings zeroes it, so hasPendingBindings reports true until the first pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[3]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag; any nonzero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the view model id also used with notifyPropertyChanged in
        // FragmentConscienceBindingImpl; any other id returns false and changes nothing.
        if (15 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is written to the views; the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
