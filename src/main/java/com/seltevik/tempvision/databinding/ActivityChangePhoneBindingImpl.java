/*
 * Binds a change-phone screen to a LoginViewModel in both directions: the two EditTexts show the
 * view model's mPhone0 and mCode0 fields, and text typed into them is written back through the two
 * inverse listeners. Each change is recorded as a bit in mDirtyFlags: 0x1 means the code field
 * changed, 0x2 the phone field, 0x4 a new view model and 0x8 a full invalidate. The base class
 * later runs executeBindings to apply those bits. onFieldChange turns notifications from the two
 * registered fields into bits, while setViewModel and invalidateAll set the others.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 3);
        sViewsWithIds.put(R.id.send_code_tv, 4);
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.finish_tv, 6);
        sViewsWithIds.put(R.id.finish_tv0, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change to codeEt's text. The text is dropped when no view model or no
        // mCode0 field is set. Setting the field notifies the listener registered under local id
        // 0, which sets bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // writes the edited code text back into viewModel.mCode0
            String callbackArg0 = TextViewBindingAdapter.getTextString(codeEt);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMCode0 = viewModel.mCode0;
                if (viewModelMCode0 != null) {
                    viewModelMCode0.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for phoneEt. Once mPhone0 is registered under local id 1, this set reaches
     * onFieldChange and sets bit 0x2.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited phone text back into viewModel.mPhone0
            String callbackArg0 = TextViewBindingAdapter.getTextString(phoneEt);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMPhone0 = viewModel.mPhone0;
                if (viewModelMPhone0 != null) {
                    viewModelMPhone0.set(callbackArg0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array: the tagged root and EditTexts
     * go in slots 0 to 2, and the id-mapped views in 3 to 7.
     */
    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches: local id 0 for mCode0 and 1
        // for mPhone0. The casts follow the base constructor's parameter order, not slot order, so
        // slot 2 is passed as codeEt before slot 1 is passed as phoneEt.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the bound views, so they no longer carry
        // binding markers.
        this.codeEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the EditTexts get their text and watchers before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every earlier bit, including the all-ones initial value. 0x8 alone drives a
        // full pass because executeBindings tests it under each of its masks 0xd, 0xe and 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id this layout accepts, the same id setViewModel announces. Any
        // other id returns false and leaves the binding unchanged.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.mine.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.mine.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With bit 0x4 set, the next pass re-reads both fields from the new model and moves
            // both registrations to them. The text watchers are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for mCode0 and 1 for mPhone0.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCode0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPhone0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCode0(android.databinding.ObservableField<java.lang.String> ViewModelMCode0, int fieldId) {
        // Only field id 0 sets the code bit, since that is the id ObservableField sends on set.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone0(android.databinding.ObservableField<java.lang.String> ViewModelMPhone0, int fieldId) {
        // Same as for the code field, but it sets bit 0x2 so that only the phone text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCode0Get = null;
        java.lang.String viewModelMPhone0Get = null;
        com.seltevik.tempvision.viewmodel.mine.LoginViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so both field reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8. After setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4,
            // so the code text is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelMCode0 = null;
                if (viewModel != null) {
                    // read viewModel.mCode0
                    viewModelMCode0 = viewModel.mCode0;
                }
                // Registers a listener on the current field under local id 0 and drops the one on
                // any earlier field. When the field or the model is null, no listener remains and
                // codeEt gets null text.
                updateRegistration(0, viewModelMCode0);

                if (viewModelMCode0 != null) {
                    viewModelMCode0Get = viewModelMCode0.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8. When only the code field changed, the flags are 0x1, and 0x1
            // & 0xe = 0, so the phone text is left alone.
            if ((dirtyFlags & 0xeL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelMPhone0 = null;
                if (viewModel != null) {
                    // read viewModel.mPhone0
                    viewModelMPhone0 = viewModel.mPhone0;
                }
                updateRegistration(1, viewModelMPhone0);

                if (viewModelMPhone0 != null) {
                    viewModelMPhone0Get = viewModelMPhone0.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelMCode0Get);
        }
        // Only a full invalidate attaches the watchers, so they are installed once per
        // invalidateAll. They read mViewModel at each edit, so a new view model needs no new
        // watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelMPhone0Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
