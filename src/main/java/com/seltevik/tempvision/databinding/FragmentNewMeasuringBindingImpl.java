/*
 * Concrete binding for fragment_new_measuring that locates the layout's views once, hands them to
 * the base constructor and tracks dirty state without writing anything to the views. mapBindings
 * walks the root and fills a 27-slot array, using sViewsWithIds to place views found by id, and
 * the private constructor casts each slot to its field type. A MainViewModel passed through
 * setVariable or setViewModel is only stored, so a binding pass just clears the flags.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

public class FragmentNewMeasuringBindingImpl extends FragmentNewMeasuringBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is its slot in the bindings array: R.id.battery maps to 4, and
     * the constructor later reads bindings[4] as the battery LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar1, 1);
        sViewsWithIds.put(R.id.fly_measuring_set, 2);
        sViewsWithIds.put(R.id.iv_measuring_set, 3);
        sViewsWithIds.put(R.id.battery, 4);
        sViewsWithIds.put(R.id.lly_ble_state1, 5);
        sViewsWithIds.put(R.id.tv_shareing, 6);
        sViewsWithIds.put(R.id.lly_ble_state, 7);
        sViewsWithIds.put(R.id.rly_ble_is_connect_state, 8);
        sViewsWithIds.put(R.id.tv_ble_connect, 9);
        sViewsWithIds.put(R.id.iv_ble_power_img, 10);
        sViewsWithIds.put(R.id.tv_ble_power_number, 11);
        sViewsWithIds.put(R.id.lly_measuring_showe_hot, 12);
        sViewsWithIds.put(R.id.lly_measuring_select_doc, 13);
        sViewsWithIds.put(R.id.riv_user_doc_pic, 14);
        sViewsWithIds.put(R.id.iv_switch_doc, 15);
        sViewsWithIds.put(R.id.tv_user_doc_name, 16);
        sViewsWithIds.put(R.id.tv_new_measuring_temp, 17);
        sViewsWithIds.put(R.id.tv_new_measuring_temp_unit, 18);
        sViewsWithIds.put(R.id.tv_new_measuring_high_temp, 19);
        sViewsWithIds.put(R.id.iv_thermometer, 20);
        sViewsWithIds.put(R.id.tv_start_record_time, 21);
        sViewsWithIds.put(R.id.tv_start_gray_record_temp, 22);
        sViewsWithIds.put(R.id.tv_start_record_temp, 23);
        sViewsWithIds.put(R.id.tv_stop_record_temp, 24);
        sViewsWithIds.put(R.id.tv_cancel_shareing, 25);
        sViewsWithIds.put(R.id.lly_home_temp, 26);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewMeasuringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, slot 0 plus the 26 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNewMeasuringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here registers a listener. The cast order must
        // match the base constructor's parameter order: the first view is bindings[4] for battery
        // and the second is bindings[2] for flyMeasuringSet.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.seltevik.tempvision.widget.RoundImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (com.seltevik.tempvision.widget.GradientColorTextView) bindings[19]
            , (com.seltevik.tempvision.widget.GradientColorTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on the root LinearLayout, then setRootTag records this binding on root so
        // the view can later be bound back to it.
        this.llyRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a set or
            // clear from another thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is routed to setViewModel; any other id leaves the binding unchanged and returns
        // false, so the caller learns that the variable was not taken.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        // Only the field changes: no dirty bit, property notification or rebind follows, so the
        // views see nothing new.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observable slots, so no field change ever reaches this method
        // with anything to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; afterwards hasPendingBindings returns false
        // until invalidateAll runs again, and no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
