/*
 * Binds the fragment's three view fields to views looked up by id in the inflated root, failing
 * when a view is missing or has another type, and clears those fields again on unbind.
 */
package com.seltevik.tempvision.view.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.mfl0 = Utils.findRequiredViewAsType(source, R.id.symptom_fl, "field 'mfl0'", TagFlowLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfl0 = null;
    target.refreshLayout = null;
    target.mRv = null;
  }
}
