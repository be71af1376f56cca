/*
 * Connects AddNewDeviceListActivity's views to its fields and routes clicks on the back layout and
 * the skip text to onViewClicked. Both clickable views are kept so unbind can detach their
 * listeners. Binding happens once in a constructor, and unbind clears everything and may be called
 * only once.
 */
package com.seltevik.tempvision.view.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class AddNewDeviceListActivity_ViewBinding implements Unbinder {
  private AddNewDeviceListActivity target;

  private View view2131296326;

  private View view2131296931;

  public AddNewDeviceListActivity_ViewBinding(AddNewDeviceListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewDeviceListActivity_ViewBinding(final AddNewDeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_add_new_device, "field 'mRv'", RecyclerView.class);
    // findRequiredView throws if the id is missing, and castView throws if the view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_layout, "field 'mBack'", LinearLayout.class);
    view2131296326 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip_add_device, "field 'mSkip' and method 'onViewClicked'");
    target.mSkip = Utils.castView(view, R.id.tv_skip_add_device, "field 'mSkip'", TextView.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewDeviceListActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBack = null;
    target.mSkip = null;

    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
  }
}
