/*
 * Looks up ChangeDocActivity's views by id, assigns them to the activity's fields and sends clicks
 * on back_layout and new_tv to onViewClicked. Each lookup throws if its view is missing or of the
 * wrong type, and the message names the field or method concerned. The two clickable views are
 * kept in fields only so that unbind can detach their listeners. unbind reverses the constructor
 * and may be called only once.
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
 * Binds ChangeDocActivity's archive list, refresh layout and title, and its back and new buttons.
 */
public class ChangeDocActivity_ViewBinding implements Unbinder {
  private ChangeDocActivity target;

  private View view7f090046;

  private View view7f09017a;

  @UiThread
  public ChangeDocActivity_ViewBinding(ChangeDocActivity target) {
    // Searches the window's decor view, so it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDocActivity_ViewBinding(final ChangeDocActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.doc_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // mTitle is the view with id search.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.search, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    // The debouncing listener ignores clicks until the main thread re-enables clicks after the
    // previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_tv, "method 'onViewClicked'");
    view7f09017a = view;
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
    ChangeDocActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;
    target.mTitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
