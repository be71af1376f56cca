/*
 * Finds the tag layout, refresh layout and article list by their ids in the given view and assigns
 * them to the fragment's fields. unbind sets those fields back to null, and it can be called only
 * once.
 */
package com.seltevik.tempvision.view.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CoolDownFragment_ViewBinding implements Unbinder {
  private CoolDownFragment target;

  public CoolDownFragment_ViewBinding(CoolDownFragment target, View source) {
    this.target = target;

    target.mfl0 = Utils.findRequiredViewAsType(source, R.id.symptom_fl, "field 'mfl0'", TagFlowLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoolDownFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfl0 = null;
    target.refreshLayout = null;
    target.mRv = null;
  }
}
