/*
 * Binds each history report to a list row showing the baby's name, the date and time range, an
 * avatar, a share badge, a delete button and a temperature line chart. convert fills the views and
 * picks Celsius or Fahrenheit from the flag set by setTempUnit. It builds chart entries from the
 * report's curve data, styles the chart with initLineChartStyle and passes the entries to
 * setLineChartData. Each entry's x value is its sample index, and the x-axis formatter maps that
 * index back to the matching time in the report's time list. Delete taps go to the adapter's
 * item-child click listener, and data binding also receives the item.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.constant.Constant;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.databinding.ItemHistoryReportBinding;
import com.seltevik.tempvision.util.SwitchTempUtil;
import com.seltevik.tempvision.util.TimeUtils;
import com.seltevik.tempvision.widget.MyMarkerView;
import com.seltevik.tempvision.widget.MyYValueFormatter;
import com.seltevik.tempvision.widget.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryReportAdapter extends BaseQuickAdapter<ReportListEntity, BaseViewHolder> {

    /**
     * Defaults to false, so rows draw in Fahrenheit until setTempUnit(true) is called. The flag is
     * read during convert, so rows already bound keep their old unit until they are bound again.
     */
    private boolean isCTemp;

    public HistoryReportAdapter(List<ReportListEntity> data) {
        super(R.layout.item_history_report, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReportListEntity item) {
        RoundImageView headImageView = helper.getView(R.id.iv_item_history_report_head);
        helper.setText(R.id.iv_item_history_report_name, item.getBaby().getName());
        // The date is createTime formatted as yyyy-MM-dd. The range joins the HH:mm forms of
        // createTime and endTime with "～".
        helper.setText(R.id.iv_item_history_report_date, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd")));
        helper.setText(R.id.iv_item_history_report_time_range, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                + "～" + TimeUtils.millis2String(item.getEndTime(), new SimpleDateFormat("HH:mm")));
        final ImageView mDelete = helper.getView(R.id.iv_item_history_report_delete);
        // An empty head URL picks a built-in avatar: sex code 10 gets the boy image and any other
        // value gets the girl image. A non-empty URL is loaded by Glide.
        if (item.getBaby().getBabyHead().isEmpty()) {
            if (item.getBaby().getSex() == 10) {
                headImageView.setImageResource(R.mipmap.iv_default_doc_boy);
            } else {
                headImageView.setImageResource(R.mipmap.iv_default_doc_girl);
            }
        } else {
            Glide.with(mContext).load(item.getBaby().getBabyHead()).into(headImageView);
        }
        //是否分享
        if (item.getIsShare() == 1) {
            // The share badge shows only when isShare is exactly 1; any other value hides it.
            helper.setVisible(R.id.tv_history_report_share, true);
        } else {
            helper.setVisible(R.id.tv_history_report_share, false);
        }
        LineChart chart = helper.getView(R.id.item_measuring_temp_chart);
        //温度单位
        if (isCTemp) {//摄氏度
            //温度话线图
            initLineChartStyle(chart, 32, 42, "℃", isCTemp);
            // Celsius branch on a 32 to 42 axis. Each entry takes its list index as x and the
            // reading as y, and reportTime and temData are read at the same index, so temData
            // needs at least as many elements as reportTime.
            ReportListEntity.CurveVOBean mCurveVO = item.getCurveVO();
            List<Long> xTime = new ArrayList<>();
            ArrayList<Entry> values = new ArrayList<>();
            for (int index = 0; index < mCurveVO.getReportTime().size(); index++) {
                Long tempTime = mCurveVO.getReportTime().get(index);
                // The value is parsed from toString, so any element whose text is a number works;
                // non-numeric text throws NumberFormatException.
                float tempData = Float.parseFloat(mCurveVO.getTemData().get(index).toString());
                values.add(new Entry(index, tempData));
                xTime.add(tempTime);
            }
            Log.i("HistoryReportAdapter", "===if=== isCTemp" + isCTemp + ", values = " + values.size() + ", xTime =" + xTime.size());
            // values and xTime have the same length and the same order, which the x-axis formatter
            // relies on when it looks up a time by entry index.
            setLineChartData(chart, chart.getXAxis(), values, xTime);
        } else {//华摄氏度
            //温度话线图
            initLineChartStyle(chart, 90, 108, "℉", isCTemp);
            // Fahrenheit branch on a 90 to 108 axis. The readings are still stored in Celsius and
            // are converted one by one below.
            ReportListEntity.CurveVOBean mCurveVO = item.getCurveVO();
            List<Long> xTime = new ArrayList<>();
            ArrayList<Entry> values = new ArrayList<>();
            for (int index = 0; index < mCurveVO.getReportTime().size(); index++) {
                Long tempTime = mCurveVO.getReportTime().get(index);
                float centigrade = Float.parseFloat(mCurveVO.getTemData().get(index).toString());
                // Each Celsius reading is converted through SwitchTempUtil.CToF before it is
                // charted, so the y values match the ℉ axis and limit lines.
                float tempData = SwitchTempUtil.CToF(centigrade);
                values.add(new Entry(index, tempData));
                xTime.add(tempTime);
            }
            Log.i("HistoryReportAdapter", "===else=== isCTemp" + isCTemp + ", values = " + values.size() + ", xTime =" + xTime.size());
            setLineChartData(chart, chart.getXAxis(), values, xTime);
        }

        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the delete tap with the holder's current layout position, read at click
                // time, so the position stays right after rows above it move.
                getOnItemChildClickListener().onItemChildClick(HistoryReportAdapter.this, mDelete, helper.getLayoutPosition());
            }
        });

        // Runs after the manual view setup. executePendingBindings applies the binding at once, so
        // a recycled row does not show the previous item's bound values.
        ItemHistoryReportBinding mHistoryReportBinding = DataBindingUtil.bind(helper.getConvertView());
        mHistoryReportBinding.setItemHistoryReport(item);
        mHistoryReportBinding.executePendingBindings();
    }

    /**
     * Affects only rows bound after this call; the caller has to refresh the list for visible rows
     * to redraw in the new unit.
     */
    public void setTempUnit(boolean isCTemp) {
        this.isCTemp = isCTemp;
    }

    /**
     * 折线图初始化
     *
     * @param chart
     * @param low
     * @param hight
     * @param unit
     * @param isCTemp
     */
    private void initLineChartStyle(LineChart chart, float low, float hight, String unit, boolean isCTemp) {
        /************************************************************************************************/
        chart.setBackgroundColor(Color.WHITE);
        // Touch stays on so the marker view can appear on tap, while drag, scaling and pinch zoom
        // are all off because the chart is fixed inside a list row.
        chart.getDescription().setEnabled(false); //不显示描述
        chart.setTouchEnabled(true); // 设置是否可以触摸
        chart.setDragEnabled(false);// 是否可以拖拽
        chart.setScaleEnabled(false);// 是否可以缩放
        chart.setPinchZoom(false);//
        chart.setDrawGridBackground(false);
        //设置markerview视图
        /************************************************************************************************/
        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view, isCTemp);
        // The marker receives the same unit flag as the axis, so popup values show the matching
        // unit.
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        //X轴Label显示
        /************************************************************************************************/
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 steps the x labels by whole indexes, and setLabelCount(5, true) forces
        // exactly five evenly spaced labels. The formatter truncates each label value to an index.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, true);
        xAxis.setDrawAxisLine(true);//显示坐标轴线
        xAxis.setDrawGridLines(false);//不显示网格线
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(10);
        // The x axis starts at 0 to match the first entry's index.
        xAxis.setAxisMinimum(0f);

        MyYValueFormatter formatter = new MyYValueFormatter(unit);
        //获取左边Y轴
        /************************************************************************************************/
        YAxis lAxis = chart.getAxisLeft();
        lAxis.setDrawGridLines(false);
        lAxis.setLabelCount(5, true);
        lAxis.setValueFormatter(formatter);
        lAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The y range is fixed by the caller, 32 to 42 for Celsius or 90 to 108 for Fahrenheit, so
        // readings outside it are clipped and not rescaled.
        lAxis.setAxisMaximum(hight);
        lAxis.setAxisMinimum(low);
        if (isCTemp) { //设置Y轴正常区间
            // Draws the normal band as two dashed limit lines, using Constant values for the unit
            // in use and labelled 36℃ and 37.5℃, or 96.8℉ and 99.5℉.
            setYLineLowAndHigh(lAxis, Constant.LOW_VAlUE, "36℃", Constant.HIGH_VAlUE, "37.5℃");
        } else {
            setYLineLowAndHigh(lAxis, Constant.LOW_VAlUE_F, "96.8℉", Constant.HIGH_VAlUE_F, "99.5℉");
        }
        lAxis.setTextColor(Color.BLACK);
        lAxis.setTextSize(10);
        //获取右边的轴线
        /************************************************************************************************/
        YAxis rAxis = chart.getAxisRight();
        //设置右边不显示Y轴
        rAxis.setEnabled(false);
        // The legend is hidden, and invalidate redraws the chart with the new style.
        chart.getLegend().setEnabled(false);
        chart.invalidate();
    }

    /**
     * A recycled row's chart already holds a data set, so only the first set's values and the x
     * formatter are swapped. A fresh chart gets a newly styled data set. The y range comes from
     * initLineChartStyle, which must run first.
     */
    private void setLineChartData(final LineChart mLineChart, XAxis xAxis, ArrayList<Entry> values, List<Long> xTime) {
        //判断数据是否初始化
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            // The formatter is rebuilt on every bind so it captures this row's xTime; otherwise
            // the labels would show the times of the previously bound report.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String mHMS = "";
                    try {
                        // The value is truncated and wrapped by the list size; for example, a
                        // value of 7.6 with 5 times gives index 7 % 5 = 2. An empty xTime throws
                        // on the modulo, and the catch then labels the axis with the current time.
                        mHMS = TimeUtils.millis2String(xTime.get((int) value % xTime.size()), new SimpleDateFormat("HH:mm"));
                    } catch (Exception e) {
                        String currentTime = TimeUtils.millis2String(Long.valueOf(System.currentTimeMillis()), new SimpleDateFormat("HH:mm"));
                        Log.d("CurrentLineFragment", "X轴异常信息 ==== e" + e);
                        return currentTime;
                    }
                    Log.d("CurrentLineFragment", "顶部X轴长度 ===if= " + xTime.size());
                    return mHMS;
                }
            });
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            // After the values are replaced, notifyDataChanged recomputes the data's bounds and
            // notifyDataSetChanged recalculates the chart before it redraws.
            set1.setValues(values);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.invalidate();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "体温");
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLUE);
            }
            // A cubic Bezier line with intensity 0.2 smooths the curve between samples. Circles
            // are off, so the circle radius and circle colour below do not show.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//曲线视图
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true); //启用/禁用此数据集的填充绘图。
            set1.setDrawCircles(false);//是否绘制圆点
            set1.setLineWidth(1.8f);//设置线的粗细度
            set1.setCircleRadius(4f);//设置圆点的大小
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.WHITE);
            set1.setColor(Color.WHITE);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill reaches down to the left axis minimum, for example 32 in Celsius, so the
            // area under the curve fills to the bottom of the plot.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mLineChart.getAxisLeft().getAxisMinimum();
                }
            });

            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String mHMS = "";
                    try {
                        mHMS = TimeUtils.millis2String(xTime.get((int) value % xTime.size()), new SimpleDateFormat("HH:mm"));
                    } catch (Exception e) {
                        String currentTime = TimeUtils.millis2String(Long.valueOf(System.currentTimeMillis()), new SimpleDateFormat("HH:mm"));
                        Log.d("CurrentLineFragment", "X轴异常信息 ==else== e" + e);
                        return currentTime;
                    }
                    return mHMS;
                }
            });
            // A single-set LineData; the update branch above relies on this set being at index 0.
            LineData lineData = new LineData(set1);
            lineData.setValueTextSize(9f);
            lineData.setDrawValues(false);//是否在图表中显示数字
            mLineChart.setData(lineData);
            mLineChart.invalidate();
        }
    }

    /**
     * 设置Y轴方向上的正常区间
     *
     * @param yAxis
     * @param low
     * @param leftMark
     * @param hight
     * @param rightMark
     */
    private void setYLineLowAndHigh(YAxis yAxis, float low, String leftMark, float hight, String rightMark) {
        // A null axis is ignored, and no limit lines are added.
        if (yAxis == null) {
            return;
        }
        // Old limit lines are removed first so that rebinding a recycled chart does not stack
        // duplicate lines.
        yAxis.removeAllLimitLines();
        LimitLine yLowLimitLine = new LimitLine(low);
        // Both lines are dashed, 5 px on and 3 px off with phase 3; the low line is blue and the
        // high line is red.
        yLowLimitLine.enableDashedLine(5f, 3f, 3f);
        yLowLimitLine.setLineColor(Color.parseColor("#4490F5"));
        yLowLimitLine.setLabel(leftMark);
        yAxis.addLimitLine(yLowLimitLine);

        LimitLine yHightLimitLine = new LimitLine(hight);
        yHightLimitLine.enableDashedLine(5f, 3f, 3f);
        yHightLimitLine.setLineColor(Color.parseColor("#FF7563"));
        yHightLimitLine.setLabel(rightMark);
        yAxis.addLimitLine(yHightLimitLine);
    }
}
