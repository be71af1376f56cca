/*
 * Wires ArticleFragment's tab strip and pager fields to the views with matching ids in the
 * inflated layout and clears them again on unbind.
 */
package com.seltevik.tempvision.view.article;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type, naming the field in the
        // message.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTab'", MagicIndicator.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_article, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ArticleFragment target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mVp = null;
    }
}
