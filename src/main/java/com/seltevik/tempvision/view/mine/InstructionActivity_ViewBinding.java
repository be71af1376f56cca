/*
 * Connects InstructionActivity's rich text field and its back-button handler to views in the
 * activity's layout, and releases them in unbind. The one-argument constructor searches the
 * window's decor view. A lookup throws, naming the quoted field or method, if an id is missing or
 * has the wrong type.
 */
package com.seltevik.tempvision.view.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrichtext.XRichText;

import com.seltevik.tempvision.R;

public class InstructionActivity_ViewBinding implements Unbinder {
  private InstructionActivity target;

  private View view7f090046;

  public InstructionActivity_ViewBinding(InstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstructionActivity_ViewBinding(final InstructionActivity target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", XRichText.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f090046 = view;
    // Repeated rapid taps on back are debounced before onViewClicked calls finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InstructionActivity target = this.target;
    // unbind may run only once; after it, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    view7f090046.setOnClickListener(null);
    view7f090046 = null;
  }
}
