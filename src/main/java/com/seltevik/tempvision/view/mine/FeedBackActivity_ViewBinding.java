/*
 * Connects FeedBackActivity's two text fields and its back and submit buttons to views in the
 * activity's layout, and undoes that in unbind. Both buttons forward to the same onViewClicked,
 * which switches on the view id. The one-argument constructor searches the window's decor view.
 * Each lookup throws with the quoted field or method name if an id is missing or has the wrong
 * type.
 */
package com.seltevik.tempvision.view.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f090046;

  private View view7f090210;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mAdvice = Utils.findRequiredViewAsType(source, R.id.advice_et, "field 'mAdvice'", EditText.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    view7f090210 = view;
    // Debounced like the back button, so a quick double tap on submit reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvice = null;
    target.mTel = null;

    // Both click listeners are removed, so neither button keeps a reference to the activity.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
