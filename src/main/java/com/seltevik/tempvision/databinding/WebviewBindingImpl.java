/*
 * Fills WebviewBinding's six view fields from one mapBindings pass over the webview layout;
 * setMViewModel only keeps the reference and the bindings pass leaves the views alone. One rebind
 * is scheduled by the constructor's invalidateAll and cleared by executeBindings.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.MainViewModel;

/**
 * Stores the MainViewModel only; WebActivity loads the page itself.
 */
public class WebviewBindingImpl extends WebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot; slot 0 is the root, so six ids make the 7 given to mapBindings.
        // Example: R.id.webView is slot 6, the last argument, which becomes the webView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.save_img, 2);
        sViewsWithIds.put(R.id.unsave_img, 3);
        sViewsWithIds.put(R.id.share_img, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    /**
     * All bits set until the constructor's invalidateAll stores 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public WebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base field order backLayout, pb, saveImg, shareImg, unsaveImg, webView,
        // so the slots read 1, 5, 2, 4, 3, 6; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (WebView) bindings[6]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag lets the root view
        // lead back to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the only variable accepted; other ids return false and leave mMViewModel as it
        // was.
        if (3 == variableId) {
            setMViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable MainViewModel MViewModel) {
        // Stored only: no expression of this layout reads it, so no rebind is requested.
        this.mMViewModel = MViewModel;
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
        // Flags are swapped to zero under the lock also taken by invalidateAll, so
        // hasPendingBindings is false once this returns.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
