/*
 * Connects FamilyManageActivity's annotated fields and its back-button handler to views in the
 * activity's layout, and undoes that in unbind. The one-argument constructor looks views up under
 * the window's decor view, while the two-argument one takes any root. A lookup throws if an id is
 * missing or has the wrong type, and the message names the quoted field or method.
 */
package com.seltevik.tempvision.view.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.widget.RoundImageView;

public class FamilyManageActivity_ViewBinding implements Unbinder {
  private FamilyManageActivity target;

  private View view7f090046;

  public FamilyManageActivity_ViewBinding(FamilyManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyManageActivity_ViewBinding(final FamilyManageActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_family_manage, "field 'mRv'", RecyclerView.class);
    target.family_user_head = Utils.findRequiredViewAsType(source, R.id.iv_family_user_head, "field 'family_user_head'", RoundImageView.class);
    target.family_user_dec = Utils.findRequiredViewAsType(source, R.id.tv_family_user_dec, "field 'family_user_dec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyManageActivity target = this.target;
    // unbind may run only once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.family_user_head = null;
    target.family_user_dec = null;

    // Removing the listener drops the listener's reference to the activity.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
  }
}
