/*
 * Binds each report record to a card that shows the baby's name, avatar, date and time span, and
 * feeds that record's temperature readings into the line chart. The curve is rebuilt from scratch
 * on every bind from the record's parallel time and temperature lists, then handed to the chart in
 * a single call.
 */
package com.seltevik.tempvision.adapter;

import android.widget.ImageView;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.util.TimeUtils;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.SuitLinesCopy;
import com.seltevik.tempvision.widget.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportListEntity, BaseViewHolder> {
    private MainViewModel mViewModel;
    private int[] color = new int[]{0xffff0000, 0xff888888, 0xff000000, 0xff0000ff, 0xfff76055, 0xff9b3655, 0xfff7a055};
    private ArrayList<String> mVal0 = new ArrayList<>();
    private ArrayList<String> mVal1 = new ArrayList<>();
    private int index = 0;
    private int index0 = 0;

    public ReportAdapter(List<ReportListEntity> listEntities, MainViewModel viewModel) {
        super(R.layout.item_report, listEntities);
        mViewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListEntity item) {
        CirclePercentBar cpb0 = helper.getView(R.id.circle_bar0);
        CirclePercentBar cpb1 = helper.getView(R.id.circle_bar1);
        CirclePercentBar cpb2 = helper.getView(R.id.circle_bar2);
        SuitLinesCopy suits = helper.getView(R.id.suitlines);
        helper.setText(R.id.name_tv, item.getBaby().getName());
        Glide.with(mContext).load(item.getBaby().getBabyHead()).into((ImageView) helper.getView(R.id.user_pic));
        // Uses a new date-only formatter for every bind, so the card shows the day of the report's
        // creation time and the next line shows its clock range.
        helper.setText(R.id.time_one, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd")));
        // Start and end are both formatted as HH:mm and joined with a full-width tilde, so a
        // report that spans midnight still shows only the two clock times.
        helper.setText(R.id.time_two, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm")) + "～" + TimeUtils.millis2String(item.getEndTime(), new SimpleDateFormat("HH:mm")));
        suits.setLineForm(true);
        List<Unit> units = new ArrayList<>();
        // Time and temperature lists are read by the same index, so temData must hold at least as
        // many entries as reportTime, or get() throws; an empty reportTime list feeds an empty
        // series.
        for (index = 0; index < item.getCurveVO().getReportTime().size(); index++) {
            List<Long> reportTime = item.getCurveVO().getReportTime();
            String time = TimeUtils.millis2String(reportTime.get(index), new SimpleDateFormat("HH:mm"));
            // For example, a reading of 37.5 becomes a chart value of 7.5, labelled with its HH:mm
            // time.
            List<Double> temData = item.getCurveVO().getTemData();
            // the curve is drawn with an offset of 30 degrees
            units.add(new Unit(temData.get(index).floatValue() - 30.0F, time));
        }
        // Called once, after the whole list is built, so the chart receives the full series in one
        // animated update.
        suits.feedWithAnim(units);
    }

}
