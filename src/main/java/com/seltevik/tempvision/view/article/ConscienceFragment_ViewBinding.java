/*
 * Connects ConscienceFragment's three view fields to views found by id under a given root view,
 * and clears them again on unbind.
 */
package com.seltevik.tempvision.view.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ConscienceFragment_ViewBinding implements Unbinder {
    private ConscienceFragment target;

    public ConscienceFragment_ViewBinding(ConscienceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type;
        // the quoted field name appears in that error.
        target.mfl0 = Utils.findRequiredViewAsType(source, R.id.symptom_fl, "field 'mfl0'", TagFlowLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConscienceFragment target = this.target;
        // unbind works only once: target is set to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mfl0 = null;
        target.refreshLayout = null;
        target.mRv = null;
    }
}
