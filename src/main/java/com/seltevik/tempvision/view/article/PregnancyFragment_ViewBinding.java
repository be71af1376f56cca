/*
 * A ButterKnife binder for PregnancyFragment: its constructor looks up the tag strip, the refresh
 * layout and the RecyclerView in source by id and assigns them to the fragment's fields. unbind
 * sets those fields back to null and can run only once.
 */
package com.seltevik.tempvision.view.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PregnancyFragment_ViewBinding implements Unbinder {
  private PregnancyFragment target;

  public PregnancyFragment_ViewBinding(PregnancyFragment target, View source) {
    this.target = target;

    target.mSymptomFl = Utils.findRequiredViewAsType(source, R.id.symptom_fl, "field 'mfl0'", TagFlowLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PregnancyFragment target = this.target;
    // A second unbind fails here, because the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSymptomFl = null;
    target.refreshLayout = null;
    target.mRv = null;
  }
}
