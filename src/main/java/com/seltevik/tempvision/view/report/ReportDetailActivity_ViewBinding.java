/*
 * Connects ReportDetailActivity's view fields to the views in its layout and sends clicks on
 * back_layout and share_img to the activity's onViewClicked. Every field lookup goes through
 * Utils.findRequiredViewAsType, so construction fails at once if a required id is absent or
 * belongs to a view of another type. unbind clears the fields and both click listeners, and it may
 * be called only once.
 */
package com.seltevik.tempvision.view.report;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.widget.RoundImageView;
import com.seltevik.tempvision.widget.SuitLinesCopy;

public class ReportDetailActivity_ViewBinding implements Unbinder {
    private ReportDetailActivity target;

    /**
     * Held only so unbind can detach their click listeners; the activity has no fields for these
     * two views.
     */
    private View shareImg;
    private View backLayout;

    public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
        // With only an activity to go on, the window's decor view is the search root, so ids are
        // looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'mRv'", RecyclerView.class);
        target.mHeadpic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'mHeadpic'", RoundImageView.class);
        target.mStart = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStart'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_history_report_share, "field 'tvShare'", TextView.class);
        target.mOver = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'mOver'", TextView.class);
        target.mFever = Utils.findRequiredViewAsType(source, R.id.fever_tv, "field 'mFever'", TextView.class);
        target.mBegin = Utils.findRequiredViewAsType(source, R.id.begin_tv, "field 'mBegin'", TextView.class);
        target.mEnd = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'mEnd'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", TextView.class);
        target.mSl = Utils.findRequiredViewAsType(source, R.id.suitlines, "field 'mSl'", SuitLinesCopy.class);
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.report_detail_hart, "field 'mLineChart'", LineChart.class);
        target.mSecond = Utils.findRequiredViewAsType(source, R.id.second, "field 'mSecond'", NestedScrollView.class);
        target.mSecondLy = Utils.findRequiredViewAsType(source, R.id.second_ly, "field 'mSecondLy'", LinearLayout.class);
        target.mToppic = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'mToppic'", ImageView.class);
        target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'mBottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        backLayout = view;
        // DebouncingOnClickListener ignores a rapid repeat click, and both views lead to the same
        // onViewClicked, which receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_img, "method 'onViewClicked'");
        shareImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ReportDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mHeadpic = null;
        target.mStart = null;
        target.tvShare = null;
        target.mOver = null;
        target.mFever = null;
        target.mBegin = null;
        target.mEnd = null;
        target.mName = null;
        target.mSl = null;
        target.mLineChart = null;
        target.mSecond = null;
        target.mSecondLy = null;
        target.mToppic = null;
        target.mBottom = null;

        // The listeners are removed before the references are dropped, so after unbind these views
        // no longer hold callbacks into the activity.
        backLayout.setOnClickListener(null);
        backLayout = null;
        shareImg.setOnClickListener(null);
        shareImg = null;
    }
}
