/*
 * Locates the current_line_fragment views by id and hands them to the abstract binding. Because
 * the layout binds no expressions, executeBindings only clears the dirty flags and touches no
 * view. setViewModel only stores the reference. It sets no flag, sends no notification and
 * requests no rebind, so the view model can be read back through getViewModel but drives no view.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;

public class CurrentLineFragmentBindingImpl extends CurrentLineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag, so the listed ids take slots 1 to 18. That is why
        // mapBindings is given 19 slots.
        sViewsWithIds.put(R.id.rlv_current_line_user_pic, 1);
        sViewsWithIds.put(R.id.tv_current_line_user_name, 2);
        sViewsWithIds.put(R.id.tv_current_line_measuring_time, 3);
        sViewsWithIds.put(R.id.lly_end_measuring, 4);
        sViewsWithIds.put(R.id.show_temp_high, 5);
        sViewsWithIds.put(R.id.current_line_suitlines, 6);
        sViewsWithIds.put(R.id.measuring_temp_chart, 7);
        sViewsWithIds.put(R.id.tv_baby_note, 8);
        sViewsWithIds.put(R.id.tv_measuring_record, 9);
        sViewsWithIds.put(R.id.iv_start_forward, 10);
        sViewsWithIds.put(R.id.tv_start_forward, 11);
        sViewsWithIds.put(R.id.a, 12);
        sViewsWithIds.put(R.id.start, 13);
        sViewsWithIds.put(R.id.begin_tv, 14);
        sViewsWithIds.put(R.id.rv_time_line, 15);
        sViewsWithIds.put(R.id.rly_end_time, 16);
        sViewsWithIds.put(R.id.end, 17);
        sViewsWithIds.put(R.id.end_tv, 18);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The reference is stored and nothing more happens: no dirty bit, no notifyPropertyChanged and
     * no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public CurrentLineFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the highest slot in sViewsWithIds, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CurrentLineFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are watched, which fits the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.seltevik.tempvision.widget.SuitLinesCopy) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.seltevik.tempvision.widget.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The root is a NestedScrollView. Its tag is cleared like the other tagged views.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full rebind. executeBindings clears it without reading it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only accepted variable and routes to setViewModel. Any other id returns
        // false.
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
        // No observables are registered, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, and that is all this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
