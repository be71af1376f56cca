/*
 * Keeps a phone-number field and a code field in two-way sync with the view model's mPhone and
 * mCode observable strings. Changes to the model set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings then takes and clears those bits, re-reads only the affected fields
 * and pushes their text into the views. Edits typed by the user travel the other way, through the
 * two InverseBindingListener handlers that write the text back into the same fields. The text
 * watchers that carry those edits are installed only on a full invalidation.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityTelLoginBindingV21Impl extends ActivityTelLoginBinding{

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 to 2 (root, telEt
        // and code) are not listed here and are found through their layout tags. The highest slot,
        // 13, is why the array size passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code EditText's text changes through the watcher installed in
        // executeBindings. It copies the current text into viewModel.mCode. If the view model or
        // its mCode field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.get()
            //         is viewModel.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // viewModel.mCode
            android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
            // viewModel
            com.seltevik.tempvision.viewmodel.mine.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCode != null
            boolean viewModelMCodeJavaLangObjectNull1 = false;

            // mViewModel is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMCode = viewModel.mCode;

                viewModelMCodeJavaLangObjectNull1 = (viewModelMCode) != (null);
                if (viewModelMCodeJavaLangObjectNull1) {

                    // Setting the field notifies its observers. Once executeBindings has
                    // registered mCode as local field 1, this reaches onChangeViewModelMCode and
                    // sets dirty bit 0x2.
                    viewModelMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener telEtandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the code handler for telEt: the typed phone text goes into viewModel.mPhone
        // and is dropped when either the model or mPhone is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(telEt);
            // localize variables for thread safety
            // viewModel
            com.seltevik.tempvision.viewmodel.mine.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhone
            android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
            // viewModel.mPhone != null
            boolean viewModelMPhoneJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPhone = viewModel.mPhone;

                viewModelMPhoneJavaLangObjectNull1 = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull1) {

                    // Once mPhone is registered as local field 0, this call sets dirty bit 0x1
                    // through onChangeViewModelMPhone.
                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    
    public ActivityTelLoginBindingV21Impl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, indexed as in sViewsWithIds,
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTelLoginBindingV21Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable fields this binding can watch: mPhone in slot 0
        // and mCode in slot 1. The casts must follow the superclass constructor's parameter order,
        // and each index must match its sViewsWithIds entry.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to mark bound views, so the views carry no leftover
        // binding markers.
        this.code.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telEt.setTag(null);
        setRootTag(root);
        // The first pass must run with the full-invalidation bit set so that the text watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones value from the field initializer with just
                // bit 0x8. That bit falls inside both the 0xd and 0xe masks, so the first
                // executeBindings reads both fields and also installs the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending binding is any set dirty bit. This binding has no child bindings to check as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted, and it sets the view model. Any other id
        // returns false and changes nothing. A value of the wrong type fails at the cast.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.mine.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.mine.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so swapping the view model re-reads and
            // re-registers both mPhone and mCode.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 is mPhone
        // and 1 is mCode. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(android.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        // Only fieldId 0 marks the phone text dirty. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCode(android.databinding.ObservableField<java.lang.String> ViewModelMCode, int fieldId) {
        // Same rule as for the phone field, but it sets bit 0x2 for mCode.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mCode.get()
        java.lang.String viewModelMCodeGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mCode
        android.databinding.ObservableField<java.lang.String> viewModelMCode = null;
        // viewModel.mPhone.get()
        java.lang.String viewModelMPhoneGet = null;
        // viewModel != null ? viewModel.mPhone : null
        android.databinding.ObservableField<java.lang.String> viewModelMPhoneJavaLangObjectNull = null;
        // viewModel.mPhone
        android.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        // viewModel != null ? viewModel.mCode : null
        android.databinding.ObservableField<java.lang.String> viewModelMCodeJavaLangObjectNull = null;
        // viewModel
        com.seltevik.tempvision.viewmodel.mine.LoginViewModel viewModel = mViewModel;

        // Mask 0xf covers all four flags. If none is set, both field values stay null and only the
        // watcher and text blocks below are tested.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Mask 0xd is phone (0x1), view model (0x4) and full invalidation (0x8). For example,
            // a code-only change sets 0x2, and 0x2 & 0xd is 0, so the phone branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.mPhone
                            viewModelMPhone = viewModel.mPhone;
                    }

                    // read viewModel != null ? viewModel.mPhone : null
                    viewModelMPhoneJavaLangObjectNull = viewModelMPhone;
                    // Registering null when the view model is absent removes any listener on an
                    // old mPhone. Registering a new field moves the listener to that field.
                    updateRegistration(0, viewModelMPhone);


                    if (viewModelMPhoneJavaLangObjectNull != null) {
                        // read viewModel.mPhone.get()
                        viewModelMPhoneGet = viewModelMPhoneJavaLangObjectNull.get();
                    }
            }
            // Mask 0xe is code (0x2), view model (0x4) and full invalidation (0x8). A phone-only
            // change (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.mCode
                            viewModelMCode = viewModel.mCode;
                    }

                    // read viewModel != null ? viewModel.mCode : null
                    viewModelMCodeJavaLangObjectNull = viewModelMCode;
                    updateRegistration(1, viewModelMCode);


                    if (viewModelMCodeJavaLangObjectNull != null) {
                        // read viewModel.mCode.get()
                        viewModelMCodeGet = viewModelMCodeJavaLangObjectNull.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // If the view model or mCode is null, this is called with a null string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelMCodeGet);
        }
        // The watchers are set only on full invalidation. They carry the same fixed listener
        // objects, so model changes never need to re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs under the same 0xd condition that computed viewModelMPhoneGet, so it never
            // pushes a value that was skipped above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telEt, viewModelMPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhone
        flag 1 (0x2L): viewModel.mCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
