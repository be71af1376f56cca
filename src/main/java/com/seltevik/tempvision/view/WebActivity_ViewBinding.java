/*
 * Connects the views of WebActivity's layout to its fields and sends clicks on the save, unsave,
 * back and share views to onViewClicked; unbind undoes all of it.
 */
package com.seltevik.tempvision.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * The clicked views are kept so that unbind can detach their listeners.
     */
    private View view2131296714;
    private View view2131296326;
    private View view2131296944;
    private View view2131296752;

    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the root in which the views are searched.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when an id is missing, and the quoted text names the field or
        // method in that error.
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        // save_img goes into mUnsaved and unsave_img into mSaved.
        view = Utils.findRequiredView(source, R.id.save_img, "field 'mUnsaved' and method 'onViewClicked'");
        target.mUnsaved = Utils.castView(view, R.id.save_img, "field 'mUnsaved'", ImageView.class);
        view2131296714 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap triggers only one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.unsave_img, "field 'mSaved' and method 'onViewClicked'");
        target.mSaved = Utils.castView(view, R.id.unsave_img, "field 'mSaved'", ImageView.class);
        view2131296944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_img, "method 'onViewClicked'");
        view2131296752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPb = null;
        target.mWebView = null;
        target.mUnsaved = null;
        target.mSaved = null;

        // The listeners are removed so the views stop holding a reference to the activity.
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296752.setOnClickListener(null);
        view2131296752 = null;
    }
}
