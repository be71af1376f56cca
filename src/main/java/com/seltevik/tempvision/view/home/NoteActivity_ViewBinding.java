/*
 * Connects NoteActivity's fields to views by id: new_tv becomes mNew and, like back_layout, sends
 * clicks to onViewClicked, while refreshLayout and note_rv fill refreshLayout and mRv. A required
 * view that is absent or of the wrong type makes the constructor throw with the field name. The
 * two clickable views are kept so that unbind, which may run only once, can remove their
 * listeners.
 */
package com.seltevik.tempvision.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seltevik.tempvision.R;

/**
 * Binds NoteActivity's note list, refresh layout and new button, and its back button.
 */
public class NoteActivity_ViewBinding implements Unbinder {
  private NoteActivity target;

  private View view7f09017a;

  private View view7f090046;

  @UiThread
  public NoteActivity_ViewBinding(NoteActivity target) {
    // Uses the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mNew field and the click handler.
    view = Utils.findRequiredView(source, R.id.new_tv, "field 'mNew' and method 'onViewClicked'");
    // Throws if new_tv is not a TextView.
    target.mNew = Utils.castView(view, R.id.new_tv, "field 'mNew'", TextView.class);
    view7f09017a = view;
    // The debouncing listener lets one tap through until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.note_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNew = null;
    target.refreshLayout = null;
    target.mRv = null;

    // Removes the listeners so the views no longer reference the activity through them.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
  }
}
