/*
 * Binds the history list's RecyclerView from the given root into HistoryReportFragment.mRv, and
 * clears that field again when unbind is called.
 */
package com.seltevik.tempvision.view.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class HistoryReportFragment_ViewBinding implements Unbinder {
  private HistoryReportFragment target;

  public HistoryReportFragment_ViewBinding(HistoryReportFragment target, View source) {
    this.target = target;

    // Throws if rv_history_report is missing from source or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_history_report, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryReportFragment target = this.target;
    // Only one unbind is allowed, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
