/*
 * Wires the views of the current-measurement chart screen into a CurrentLineFragment: a profile
 * picture, name and time labels, a line chart, a custom line view, a time-line list and the start
 * and end time labels. Only the measuring-record label receives a debounced tap handler, which
 * forwards to the fragment's onViewClicked. The caller must supply the fragment's inflated root as
 * source, because no constructor here finds it. unbind clears every field it set and detaches that
 * one listener.
 */
package com.seltevik.tempvision.view.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.widget.RoundImageView;
import com.seltevik.tempvision.widget.SuitLinesCopy;

public class CurrentLineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, when it is cleared so a repeat call can be caught.
   */
  private CurrentLineFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View tvMeasuringRecordView;

  public CurrentLineFragment_ViewBinding(final CurrentLineFragment target, View source) {
    this.target = target;

    View view;
    target.rlv_user_pic = Utils.findRequiredViewAsType(source, R.id.rlv_current_line_user_pic, "field 'rlv_user_pic'", RoundImageView.class);
    // The view is looked up once and then used for two jobs: cast into the fragment field and
    // given the tap handler.
    view = Utils.findRequiredView(source, R.id.tv_measuring_record, "field 'tv_measuring_record' and method 'onViewClicked'");
    target.tv_measuring_record = Utils.castView(view, R.id.tv_measuring_record, "field 'tv_measuring_record'", TextView.class);
    tvMeasuringRecordView = view;
    // Repeated quick taps are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_current_line_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_current_line_measuring_time = Utils.findRequiredViewAsType(source, R.id.tv_current_line_measuring_time, "field 'tv_current_line_measuring_time'", TextView.class);
    // Each required lookup throws if its id is absent from source or its view has another type, so
    // one layout change can break the whole binding.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.measuring_temp_chart, "field 'mLineChart'", LineChart.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.current_line_suitlines, "field 'mSl'", SuitLinesCopy.class);
    target.mRV_Time_line = Utils.findRequiredViewAsType(source, R.id.rv_time_line, "field 'mRV_Time_line'", RecyclerView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.begin_tv, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'tv_end_time'", TextView.class);
    target.show_temp_high = Utils.findRequiredViewAsType(source, R.id.show_temp_high, "field 'show_temp_high'", TextView.class);
    target.rly_end_time = Utils.findRequiredViewAsType(source, R.id.rly_end_time, "field 'rly_end_time'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CurrentLineFragment target = this.target;
    // Throws when bindings were already cleared, which keeps unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment stops holding its old view tree after the view is gone.
    target.rlv_user_pic = null;
    target.tv_measuring_record = null;
    target.tv_user_name = null;
    target.tv_current_line_measuring_time = null;
    target.mLineChart = null;
    target.mSl = null;
    target.mRV_Time_line = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.show_temp_high = null;
    target.rly_end_time = null;

    // The listener's anonymous class captures target, so it is removed as well as the reference.
    tvMeasuringRecordView.setOnClickListener(null);
    tvMeasuringRecordView = null;
  }
}
