/*
 * Binds the activity_choose_device layout only to locate its views: no view reads from the view
 * model and no observable field is registered, so each pass in executeBindings just clears the
 * dirty flags. The constructor gathers twenty views by id into a 21-slot array, hands them to the
 * base class in its parameter order, and requests one bind pass.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityChooseDeviceBindingImpl extends ActivityChooseDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root. Every other view is found by id and put in slots 1 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.bluetooth_layout, 2);
        sViewsWithIds.put(R.id.user_pic, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.change_tv, 5);
        sViewsWithIds.put(R.id.scan_list, 6);
        sViewsWithIds.put(R.id.textView37, 7);
        sViewsWithIds.put(R.id.device_rl, 8);
        sViewsWithIds.put(R.id.imageView16, 9);
        sViewsWithIds.put(R.id.textView38, 10);
        sViewsWithIds.put(R.id.link_tv, 11);
        sViewsWithIds.put(R.id.empty_ly, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.textView17, 15);
        sViewsWithIds.put(R.id.textView19, 16);
        sViewsWithIds.put(R.id.textView20, 17);
        sViewsWithIds.put(R.id.scan_tv, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.list, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 21 slots: the root plus the twenty id-mapped views.
     */
    public ActivityChooseDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChooseDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Each slot is cast to the type the matching base parameter expects;
        // for example, slot 8 is the ListView passed as deviceRl and slot 20 is the RecyclerView
        // passed as list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.seltevik.tempvision.widget.RoundImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the view has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass this requests only clears the flag, so it just resets the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. It replaces the all-ones initial
                // value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 selects the view model. Any other id returns false.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, because no view in
        // this layout reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a pass does here, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no notification can mark anything dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
