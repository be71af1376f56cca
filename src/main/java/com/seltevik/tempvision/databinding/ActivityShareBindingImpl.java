/*
 * Connects a share screen's views to a MainViewModel by two-way binding the text of numbEt to
 * viewModel.mNumb and one-way binding the list viewModel.mShare to the userRv RecyclerView.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later takes a snapshot of those bits and updates just the views the bits cover.
 * The InverseBindingListener goes the other way: it copies the text the user edits back into
 * mNumb, which in turn marks numbEt dirty again. mDirtyFlags is shared state and is read and
 * written only under the object's lock.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.seltevik.tempvision.R;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    /**
     * No included layouts exist in this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots 3 to 7 of the bindings array. Slot 0
     * is the root, and slots 1 and 2 are numbEt and userRv, which mapBindings finds on its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_layout, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.share_tv, 5);
        sViewsWithIds.put(R.id.share_tv0, 6);
        sViewsWithIds.put(R.id.share_user, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener numbEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mNumb.get()
            //         is viewModel.mNumb.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(numbEt);
            // localize variables for thread safety
            // viewModel
            com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNumb
            android.databinding.ObservableField<java.lang.String> viewModelMNumb = null;
            // viewModel.mNumb != null
            boolean viewModelMNumbJavaLangObjectNull = false;



            // If either the view model or its mNumb field is null, the edited text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNumb = viewModel.mNumb;

                viewModelMNumbJavaLangObjectNull = (viewModelMNumb) != (null);
                if (viewModelMNumbJavaLangObjectNull) {




                    // The set notifies mNumb's observer, which reaches onChangeViewModelMNumb
                    // through local slot 0 and sets bit 0x1.
                    viewModelMNumb.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means mNumb changed, 0x2 means mShare changed, 0x4 means the view model was replaced
     * and 0x8 means a full invalidation. The starting value of -1 marks everything pending until
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, numbEt and userRv, plus the five views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, slot 0 for mNumb and slot 1 for mShare.
        // The array indexes must follow the parameter order of the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numbEt.setTag(null);
        this.userRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet 0x8 falls inside both the 0xd and 0xe masks, so every
                // binding runs and the text watcher is attached as well.
                mDirtyFlags = 0x8L;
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
        // 15 is the id of the viewModel variable. Any other id leaves the binding unchanged and
        // returns false.
        if (15 == variableId) {
            setViewModel((com.seltevik.tempvision.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seltevik.tempvision.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings read mNumb and mShare again from the new model and move
            // the observer registrations over to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so 0 is mNumb and 1 is
        // mShare. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNumb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMShare((android.databinding.ObservableList<com.seltevik.tempvision.data.entity.ShareListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNumb(android.databinding.ObservableField<java.lang.String> ViewModelMNumb, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShare(android.databinding.ObservableList<com.seltevik.tempvision.data.entity.ShareListEntity> ViewModelMShare, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMNumbJavaLangObjectGet = null;
        com.seltevik.tempvision.viewmodel.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.seltevik.tempvision.data.entity.ShareListEntity> viewModelMShare = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNumb = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8 together. For example, a change to mShare alone gives
                // flags 0x2, and 0x2 & 0xd is 0, so numbEt is left as it is while the list passes
                // the 0xe test below.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.mNumb
                        viewModelMNumb = null;
                        if (viewModel != null) {
                            // read viewModel.mNumb
                            viewModelMNumb = viewModel.mNumb;
                        }
                        // The registration is updated even when the field is null, which stops
                        // observation of the field the old model held.
                        updateRegistration(0, viewModelMNumb);


                        if (viewModelMNumb != null) {
                            // read viewModel.mNumb.get()
                            viewModelMNumbJavaLangObjectGet = viewModelMNumb.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.mShare
                        viewModelMShare = null;
                        if (viewModel != null) {
                            // read viewModel.mShare
                            viewModelMShare = viewModel.mShare;
                        }
                        updateRegistration(1, viewModelMShare);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numbEt, viewModelMNumbJavaLangObjectGet);
        }
        // The watcher is attached only when 0x8 is set, that is, after invalidateAll, and not on
        // every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numbEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numbEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list may be null here when the view model or its mShare is null.
            com.seltevik.tempvision.bindings.ListBindings.setShreList(this.userRv, viewModelMShare);
        }
    }
}
