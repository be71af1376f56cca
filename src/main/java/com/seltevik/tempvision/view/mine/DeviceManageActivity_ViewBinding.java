/*
 * Wires a DeviceManageActivity to its views: the constructor looks up the device list and two
 * clickable views under a root view, and unbind() undoes that work. Both click listeners forward
 * to the same target.onViewClicked, so the activity tells the two clicks apart by view id. The
 * constructor must run before unbind(), and unbind() may run only once.
 */
package com.seltevik.tempvision.view.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class DeviceManageActivity_ViewBinding implements Unbinder {
    private DeviceManageActivity target;

    private View view7f090046;
    private View view7f090295;

    /**
     * Uses the activity window's decor view as the root, so the layout must already be set on the
     * window when this runs.
     */
    public DeviceManageActivity_ViewBinding(DeviceManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceManageActivity_ViewBinding(final DeviceManageActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_device_manage, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f090046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_device, "method 'onViewClicked'");
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceManageActivity target = this.target;
        // A second call finds target already null and throws instead of touching the listeners
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        view7f090046.setOnClickListener(null);
        view7f090046 = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
    }
}
