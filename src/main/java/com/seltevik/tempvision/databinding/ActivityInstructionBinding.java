/*
 * Gives typed access to the two named views of the instruction layout, a back row and a rich-text
 * content view, and holds a SettingViewModel. Callers get an instance by inflating the layout or
 * by binding a root that was already inflated. Each short overload fills in the default binding
 * component and forwards to a deprecated overload, which hands the layout id to the data binding
 * library. The concrete subclass decides what setting the view model does.
 */
package com.seltevik.tempvision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.droidlover.xrichtext.XRichText;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.viewmodel.mine.SettingViewModel;

/**
 * Binding for R.layout.activity_instruction; the screen sets the "USE_EXPLAIN" text into content.
 */
public abstract class ActivityInstructionBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands in these views from its mapped view array, and they never
     * change afterward.
     */
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final XRichText content;

    /**
     * Holds whatever setInstruction stored, and stays null until that is called.
     */
    @Bindable
    protected SettingViewModel mInstruction;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the parent sizes its
     * listener table from it.
     */
    protected ActivityInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backLayout
        , XRichText content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.content = content;
    }

    public abstract void setInstruction(@Nullable SettingViewModel instruction);

    @Nullable
    public SettingViewModel getInstruction() {
        return mInstruction;
    }

    @NonNull
    public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters and stays detached.
        return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, null, false, component);
    }

    public static ActivityInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_instruction layout for the cast to hold.
        return (ActivityInstructionBinding)bind(component, view, R.layout.activity_instruction);
    }
}
