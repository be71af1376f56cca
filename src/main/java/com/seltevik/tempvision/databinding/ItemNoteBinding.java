/*
 * Exposes typed references to the thirteen views of the item_note layout (text fields, their
 * enclosing LinearLayouts and three plain View elements) and a nullable note entity. Static
 * factories inflate item_note or wrap an existing view from it. All of them funnel into the
 * library's inflateInternal or bind, and the shorter overloads pass the default binding component.
 * The subclass must implement setNote, and getNote returns whatever was last stored there.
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
import android.widget.TextView;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.NoteListEntity;

/**
 * Typed access to the views of R.layout.item_note and to the bound NoteListEntity.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final TextView actionTv;
  @NonNull
  public final LinearLayout drugLayout;
  @NonNull
  public final TextView drugTv;
  @NonNull
  public final TextView symptomTv;
  @NonNull
  public final LinearLayout syptomLayout;
  @NonNull
  public final TextView temp;
  @NonNull
  public final TextView timeTv;
  @NonNull
  public final LinearLayout tipLayout;
  @NonNull
  public final TextView tipTv;
  /**
   * view0, view1 and view2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View view0;
  @NonNull
  public final View view1;
  @NonNull
  public final View view2;
  /**
   * Set only through the subclass's setNote; stays null until that is called.
   */
  @Bindable
  protected NoteListEntity mNote;

  /**
   * Arguments are assigned by position, and many share a type: swapping drugTv and symptomTv, both
   * TextView, would still compile but wire the wrong views, so the parameter order must match the
   * subclass's call.
   */
  protected ItemNoteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull LinearLayout actionLayout
      , @NonNull TextView actionTv
      , @NonNull LinearLayout drugLayout
      , @NonNull TextView drugTv
      , @NonNull TextView symptomTv
      , @NonNull LinearLayout syptomLayout
      , @NonNull TextView temp
      , @NonNull TextView timeTv
      , @NonNull LinearLayout tipLayout
      , @NonNull TextView tipTv
      , @NonNull View view0
      , @NonNull View view1
      , @NonNull View view2
      ) {
    super(bindingComponent, root, localFieldCount);
    this.actionLayout = actionLayout;
    this.actionTv = actionTv;
    this.drugLayout = drugLayout;
    this.drugTv = drugTv;
    this.symptomTv = symptomTv;
    this.syptomLayout = syptomLayout;
    this.temp = temp;
    this.timeTv = timeTv;
    this.tipLayout = tipLayout;
    this.tipTv = tipTv;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Abstract so each implementation decides whether storing a note also schedules a rebind.
   */
  public abstract void setNote(@Nullable NoteListEntity note);
  @Nullable
  public NoteListEntity getNote() {
    return mNote;
  }

  /**
   * attachToRoot true adds the inflated tree to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNoteBinding)ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, bindingComponent);
  }
  /**
   * No parent is given, so the root receives no layout parameters from a container.
   */
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemNoteBinding)ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, bindingComponent);
  }
  /**
   * Expects the root view of an item_note tree, since the lookup uses that layout.
   */
  @NonNull
  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemNoteBinding)bind(bindingComponent, view, R.layout.item_note);
  }
}
