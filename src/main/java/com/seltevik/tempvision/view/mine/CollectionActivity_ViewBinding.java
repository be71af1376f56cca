/*
 * Links CollectionActivity's list and refresh fields to their views and sends taps on the back
 * area to onViewClicked. unbind clears those links and removes the listener.
 */
package com.seltevik.tempvision.view.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View backLayoutView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // With no source view given, it searches the activity's whole window, starting from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.collection_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    // Rapid repeat taps are ignored before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
