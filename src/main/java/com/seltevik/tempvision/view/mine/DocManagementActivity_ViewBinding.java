/*
 * Binds DocManagementActivity's list view and refresh layout. It also routes clicks from the back
 * and new views to target.onViewClicked, where the view id picks the action. The constructor must
 * run once before unbind(), which clears both fields and both listeners so the activity no longer
 * refers to those views.
 */
package com.seltevik.tempvision.view.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DocManagementActivity_ViewBinding implements Unbinder {
    private DocManagementActivity target;

    private View view7f090046;
    private View view7f09017a;

    /**
     * Binds against the window's decor view, so setContentView must already have run.
     */
    public DocManagementActivity_ViewBinding(DocManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DocManagementActivity_ViewBinding(final DocManagementActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.docmanage_rv, "field 'mRv'", RecyclerView.class);
        // findRequiredViewAsType finds the view and casts it to RefreshLayout. A missing view
        // throws here, during binding, not later when it is used.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f090046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_tv, "method 'onViewClicked'");
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DocManagementActivity target = this.target;
        // A repeated unbind() throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.refreshLayout = null;

        view7f090046.setOnClickListener(null);
        view7f090046 = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
    }
}
