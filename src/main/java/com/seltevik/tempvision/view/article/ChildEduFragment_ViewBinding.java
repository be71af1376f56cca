/*
 * Wires ChildEduFragment's tag layout, refresh layout and list fields to the views with matching
 * ids in the inflated layout, and clears them on unbind.
 */
package com.seltevik.tempvision.view.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChildEduFragment_ViewBinding implements Unbinder {
    private ChildEduFragment target;

    public ChildEduFragment_ViewBinding(ChildEduFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.mfl0 = Utils.findRequiredViewAsType(source, R.id.symptom_fl, "field 'mfl0'", TagFlowLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChildEduFragment target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views from the destroyed layout.
        target.mfl0 = null;
        target.refreshLayout = null;
        target.mRv = null;
    }
}
