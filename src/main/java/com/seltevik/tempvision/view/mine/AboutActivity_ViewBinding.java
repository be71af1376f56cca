/*
 * Connects AboutActivity's four clickable rows to its onViewClicked handler through ButterKnife
 * helpers, and later undoes that wiring. The constructor looks up each row by id in the given root
 * and attaches a debouncing listener that forwards the tapped view. The activity's switch then
 * tells the rows apart by id. unbind clears the target, removes every listener and drops the view
 * references, and it works only once.
 */
package com.seltevik.tempvision.view.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View backLayoutView;
  private View feedBackLayoutView;
  private View policeLayoutView;
  private View agreementLayoutView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, if the layout has no view
    // with this id.
    backLayoutView = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view = backLayoutView;
    // A debouncing listener drops a second tap that arrives right after the first, so a double tap
    // opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    feedBackLayoutView = Utils.findRequiredView(source, R.id.feed_back_layout, "method 'onViewClicked'");
    view = feedBackLayoutView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    policeLayoutView = Utils.findRequiredView(source, R.id.police_layout, "method 'onViewClicked'");
    view = policeLayoutView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    agreementLayoutView = Utils.findRequiredView(source, R.id.agreement_layout, "method 'onViewClicked'");
    view = agreementLayoutView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // activity reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    feedBackLayoutView.setOnClickListener(null);
    feedBackLayoutView = null;
    policeLayoutView.setOnClickListener(null);
    policeLayoutView = null;
    agreementLayoutView.setOnClickListener(null);
    agreementLayoutView = null;
  }
}
