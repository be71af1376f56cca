/*
 * Binds the phone number and code EditTexts two-way to a LoginViewModel's mPhone and mCode fields.
 * Two InverseBindingListeners push user edits into the fields. The fields' change callbacks set
 * bits in mDirtyFlags, and executeBindings reads the bits and writes field values back into the
 * views. setViewModel and invalidateAll only set bits and request a rebind, so every view update
 * happens in executeBindings. mDirtyFlags is read and written under the object's lock.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;

public class ActivityTelLoginBindingImpl extends ActivityTelLoginBinding {
    @Nullable

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without expressions to slots 3 to 13. Slot 0 is the root, slot 1 is
     * telEt and slot 2 is code.
     */
    @NonNull

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull

    private final LinearLayout mboundView0;
    /**
     * Runs when the text of code changes. It copies the text into viewModel.mCode, which in turn
     * sets bit 2 through onChangeViewModelMCode.
     */
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityTelLoginBindingImpl.this.code);
            LoginViewModel viewModel = ActivityTelLoginBindingImpl.this.mViewModel;
            // If the view model or its field is null, the edit is dropped.
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> viewModelMCode = viewModel.mCode;
                if ((viewModelMCode != null ? 1 : 0) != 0) {
                    viewModelMCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same path for telEt: its text goes into mPhone, and bit 1 is then set through
     * onChangeViewModelMPhone.
     */
    private InverseBindingListener telEtandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityTelLoginBindingImpl.this.telEt);
            LoginViewModel viewModel = ActivityTelLoginBindingImpl.this.mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> viewModelMPhone = viewModel.mPhone;
                if ((viewModelMPhone != null ? 1 : 0) != 0) {
                    viewModelMPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit 1 means mPhone changed, 2 means mCode changed, 4 means the view model was replaced and 8
     * means a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.send_tv, 7);
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.login_tv, 9);
        sViewsWithIds.put(R.id.cb_accept, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.protocol_tv, 12);
        sViewsWithIds.put(R.id.agreement_tv, 13);
    }

    private ActivityTelLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the view got from mapBindings. The 2 reserves observable
        // slot 0 for mPhone and slot 1 for mCode.
        super(bindingComponent, root, 2, (TextView) bindings[13], (ImageView) bindings[3], (CheckBox) bindings[10], (EditText) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[7], (EditText) bindings[1], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5]);
        // All bits start pending, and invalidateAll on the next lines then sets the value to 8.
        this.mDirtyFlags = -1;
        this.code.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityTelLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, telEt, code and the eleven views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 lies inside both the 13 and 14 masks, so both text fields are refreshed and both
            // watchers are attached.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 15, viewModel, is accepted. Any other id returns false.
        if (15 != variableId) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings read both fields again from the new model and move the
            // registrations over to them.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is mPhone and 1 is mCode.
        if (localFieldId == 0) {
            return onChangeViewModelMPhone((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelMCode((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelMPhone(ObservableField<String> ViewModelMPhone, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMCode(ObservableField<String> ViewModelMCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelMPhoneJavaLangObjectGet = null;
        String viewModelMCodeJavaLangObjectGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock, so bits set during the binding pass
            // start another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelMCode = null;
        if ((15 & dirtyFlags) != 0) {
            // 13 is 1, 4 and 8 together, and 14 is 2, 4 and 8 together. For example, a typed phone
            // number gives flags 1: 1 & 13 is 1, so telEt is rebound, while 1 & 14 is 0, so code
            // is left as it is.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> viewModelMPhone = viewModel != null ? viewModel.mPhone : null;
                // Registering a null field drops the observer on whatever field slot 0 held
                // before.
                updateRegistration(0, viewModelMPhone);
                if (viewModelMPhone != null) {
                    viewModelMPhoneJavaLangObjectGet = viewModelMPhone.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelMCode = viewModel.mCode;
                }
                // viewModelMCode stays null when there is no view model, which clears slot 1's
                // registration.
                updateRegistration(1, viewModelMCode);
                if (viewModelMCode != null) {
                    viewModelMCodeJavaLangObjectGet = viewModelMCode.get();
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.code, viewModelMCodeJavaLangObjectGet);
        }
        // The watchers are attached only on a full invalidation, not on each field change.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.code, null, null, null, this.codeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.telEt, null, null, null, this.telEtandroidTextAttrChanged);
        }
        if ((13 & dirtyFlags) != 0) {
            // The text may be null when the view model or mPhone is null.
            TextViewBindingAdapter.setText(this.telEt, viewModelMPhoneJavaLangObjectGet);
        }
    }
}
