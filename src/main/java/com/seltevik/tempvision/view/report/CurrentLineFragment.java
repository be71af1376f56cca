/*
 * Shows a live body-temperature curve and a timeline of notes for the current report, driven by
 * EventBus events. A temperature push adds one point to a Celsius series and one to a Fahrenheit
 * series, each with its own list of report times. The chart is then redrawn from the series of the
 * active unit. Control messages switch the unit, reset everything, or start or end a record, and
 * note pushes or closed dialogs reload the timeline from the view model. Each entry's x value is
 * its index in its time list, and the x-axis formatter turns that index back into an HH:mm label.
 * The report id and latest temperature kept in fields decide whether the record dialog can open.
 */
package com.seltevik.tempvision.view.report;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.adapter.NoteReportAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.constant.Constant;
import com.seltevik.tempvision.data.entity.IntimeReportEntity;
import com.seltevik.tempvision.data.entity.NoteEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.CurrentLineFragmentBinding;
import com.seltevik.tempvision.mqtt.data.DownloadTempEntity;
import com.seltevik.tempvision.mqtt.data.MqttReceiveBaseModel;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.SwitchTempUtil;
import com.seltevik.tempvision.util.TimeUtils;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.MyMarkerView;
import com.seltevik.tempvision.widget.MyYValueFormatter;
import com.seltevik.tempvision.widget.RoundImageView;
import com.seltevik.tempvision.widget.SuitLinesCopy;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * 实时报告的体温曲线
 * </pre>
 */

public class CurrentLineFragment extends BaseFragment {


    /**
     * Styled by initLineChartStyle and restyled in place on unit switches. After the first
     * setLineChartData call it holds one data set, whose values are replaced rather than rebuilt.
     */
    @BindView(R.id.measuring_temp_chart)
    LineChart mLineChart;
    @BindView(R.id.rv_time_line)
    RecyclerView mRV_Time_line;
    @BindView(R.id.tv_measuring_record)
    TextView tv_measuring_record;

    @BindView(R.id.tv_current_line_user_name)
    TextView tv_user_name;
    @BindView(R.id.rlv_current_line_user_pic)
    RoundImageView rlv_user_pic;
    @BindView(R.id.tv_current_line_measuring_time)
    TextView tv_current_line_measuring_time;
    @BindView(R.id.show_temp_high)
    TextView show_temp_high;
    @BindView(R.id.begin_tv)
    TextView tv_start_time;

    @BindView(R.id.end_tv)
    TextView tv_end_time;

    @BindView(R.id.rly_end_time)
    RelativeLayout rly_end_time;


    /**
     * Null until the first note list with at least one entry arrives. Each later non-empty list
     * replaces it with a new adapter.
     */
    private NoteReportAdapter mAdapter;

    @BindView(R.id.current_line_suitlines)
    SuitLinesCopy mSl;

    private final String TAG = "CurrentLineFragment";
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Counts temperature pushes and is read only by log lines.
     */
    private long index = 0L;
    /**
     * Chooses which series and time list are drawn and which unit the labels show. It is set from
     * the stored preference in initView and changed by the unit-switch messages.
     */
    private boolean isCTempUnit = true;
    /**
     * Assigned in initLineChartStyle; the unit-switch handlers use leftAxis, so they depend on
     * initView having styled the chart first.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    protected Typeface tfRegular;
    protected Typeface tfLight;
    private MainViewModel mViewModel;
    private CurrentLineFragmentBinding mBinding;

    /**
     * Report times in milliseconds, parallel to cValues: the entry with x = i was reported at
     * xCTime.get(i).
     */
    private List<Long> xCTime = new ArrayList<>();
    /**
     * Same role for fValues. It is appended in the same push as xCTime and cleared in the same
     * places, so both lists hold the same times.
     */
    private List<Long> xFTime = new ArrayList<>();
    private ArrayList<Entry> cValues = new ArrayList<>();
    private ArrayList<Entry> fValues = new ArrayList<>();
    /**
     * Set by each own temperature push and by the start-record message. Used by the record button
     * and by the note reload after a dialog closes.
     */
    private Integer reportId;
    /**
     * Set only by shared-data pushes and used to load that report's header and notes.
     */
    private Integer shareReportId;
    /**
     * Latest pushed reading exactly as received. The record button and note editing need both this
     * and a report id to be non-null.
     */
    private Double mTemp;
    private Double mShareTemp;

    @Override
    protected int getLayoutId() {
        return R.layout.current_line_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Before any push or start-record message both are null, so the record button starts
        // hidden.
        if (reportId == null && mTemp == null) {
            tv_measuring_record.setVisibility(View.GONE);
        }
        // A stored unit of 0 or 1 (or none, which reads as 0) gives Celsius with a 32–42 axis. Any
        // other value, e.g. 2, gives Fahrenheit with a 90–108 axis.
        if (spUtils.getInt(getActivity(), "setTempUnit", 0) == 0 || spUtils.getInt(getActivity(), "setTempUnit", 0) == 1) {
            isCTempUnit = true;
            initLineChartStyle(32f, 42f, "℃", true);
            show_temp_high.setText(getString(R.string.tab_2_high_temp) + ":" + "---" + "℃");
            // Draws the current series, possibly empty, so the chart already has a data set that
            // later updates can reuse.
            setLineChartData(cValues, xCTime);
        } else {
            isCTempUnit = false;
            initLineChartStyle(90f, 108f, "℉", false);
            show_temp_high.setText(getString(R.string.tab_2_high_temp) + ":" + "---" + "℉");
            setLineChartData(fValues, xFTime);
        }

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets the view model shared through the activity. getRealTimeDoc and
        // getTimeLineData depend on mViewModel being set here.
        mBinding = CurrentLineFragmentBinding.inflate(inflater, container, false);
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * Sets up the axes, marker, limit lines and legend for one unit, given the y range, the label
     * suffix and a unit flag passed to the marker. It does not touch the data.
     */
    private void initLineChartStyle(float min, float max, String unit, boolean isCTempUnit) {
        // enable touch gestures
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.getDescription().setEnabled(false);
        // Touch stays on while drag and scale are off, so a tap can highlight a point and show the
        // marker without moving the view.
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);

        mLineChart.setPinchZoom(false);
        mLineChart.setDrawGridBackground(false);

        //自定义MarkerView
        MyMarkerView markerView = new MyMarkerView(getActivity(), R.layout.custom_marker_view, isCTempUnit);
        markerView.setChartView(mLineChart);
        mLineChart.setMarker(markerView);

        xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Starts at 0 because the first entry of either series has x = 0.
        xAxis.setAxisMinimum(0);
        //设置X轴标签个数
        xAxis.setLabelCount(5, false);
        // A granularity of 1 keeps labels on whole indices, so each label value can be cast to an
        // int index into the time list.
        xAxis.setGranularity(1f);

        MyYValueFormatter valueFormatter = new MyYValueFormatter(unit);
        leftAxis = mLineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        //设置Y轴标签个数
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        if (isCTempUnit) {
            setYLineLowAndHigh(leftAxis, Constant.LOW_VAlUE, "36℃", Constant.HIGH_VAlUE, "37.5℃");
        } else {
            setYLineLowAndHigh(leftAxis, Constant.LOW_VAlUE_F, "96.8℉", Constant.HIGH_VAlUE_F, "99.5℉");
        }
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setTextSize(10f);
        mLineChart.getAxisRight().setEnabled(false);

        Legend l = mLineChart.getLegend();
        l.setEnabled(false);
        mLineChart.invalidate();
    }

    /**
     * On the first call it builds and styles a new data set; after that it puts the given values
     * into the existing first data set. Both paths install an x formatter that captures the given
     * time list, so labels follow the unit now being drawn.
     */
    private void setLineChartData(ArrayList<Entry> values, List<Long> time) {

        if (mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0) {
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                //此处的value为x轴坐标
                public String getFormattedValue(float value) {
                    String x_value = "";
                    Log.d(TAG, "X轴值 ==if== value = " + value);
                    try {
                        // The float x value is truncated to an index into the captured list. An
                        // index outside the list, such as 2.0 when only two times exist, throws,
                        // and the catch labels it with the current time instead.
                        x_value = TimeUtils.millis2String(time.get((int) value), new SimpleDateFormat("HH:mm"));
                    } catch (Exception e) {
                        x_value = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH:mm"));
                        Log.d(TAG, "X轴异常信息 ==== e" + e);
                    }

                    return x_value;
                }
            });
            LineDataSet lineDataSet = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            // The data set takes the given list. The two notify calls make both the data and the
            // chart recompute ranges before the redraw, so new or cleared points show.
            lineDataSet.setValues(values);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.invalidate();
        } else {
            // Reached only while the chart has no data. The label is never shown because the
            // legend is disabled.
            LineDataSet lineDataSet = new LineDataSet(values, "体温");

            // Uses a gradient fill drawable on API 18 and later and a plain blue fill below that.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_red);
                lineDataSet.setFillDrawable(drawable);
            } else {
                lineDataSet.setFillColor(Color.BLUE);
            }

            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setCubicIntensity(0.2f);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setLineWidth(1.8f);
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setCircleColor(Color.WHITE);
            lineDataSet.setHighLightColor(Color.WHITE);
            lineDataSet.setColor(Color.WHITE);
            lineDataSet.setFillAlpha(100);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            // The fill always reaches down to the current axis minimum. Because the axis is read
            // at draw time, the fill still reaches the bottom after a unit switch changes the
            // minimum.
            lineDataSet.setFillFormatter((dataSet, dataProvider) -> mLineChart.getAxisLeft().getAxisMinimum());


            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String x_value;
                    Log.d(TAG, "X轴值 ==else== value = " + value);
                    try {
                        x_value = TimeUtils.millis2String(time.get((int) value), new SimpleDateFormat("HH:mm"));
                    } catch (Exception e) {
                        x_value = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH:mm"));
                        Log.d(TAG, "X轴异常信息 ==else== e" + e);
                    }
                    return x_value;
                }
            });
            LineData lineData = new LineData(lineDataSet);
            lineData.setValueTextSize(9f);
            // Point values are hidden, so readings are seen only through the marker.
            lineData.setDrawValues(false);
            mLineChart.setData(lineData);
            mLineChart.invalidate();
        }

    }

    /**
     * Replaces any existing limit lines on the axis with one dashed limit line at each given value
     * with the given label.
     */
    private void setYLineLowAndHigh(YAxis yAxis, float lowValue, String lowStr, float HighValue, String highStr) {
        // A null axis is ignored and nothing is drawn.
        if (yAxis == null) return;
        LimitLine lowLimitLine = new LimitLine(lowValue, lowStr);
        lowLimitLine.enableDashedLine(5f, 3f, 3f);
        lowLimitLine.setLineColor(Color.parseColor("#4490F5"));

        LimitLine highLimitLine = new LimitLine(HighValue, highStr);
        highLimitLine.enableDashedLine(5f, 3f, 3f);
        highLimitLine.setLineColor(Color.parseColor("#FF7563"));
        // Clearing first keeps repeated calls from unit switches from stacking extra lines.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(lowLimitLine);
        yAxis.addLimitLine(highLimitLine);

    }

    @OnClick({R.id.tv_measuring_record})
    public void onViewClicked(View view) {
        // The dialog opens only after a report id and a temperature are known. It passes 0 and 30
        // in the places where a note click passes the note's own id and type.
        switch (view.getId()) {
            case R.id.tv_measuring_record:
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                if (reportId != null && mTemp != null) {
                    MeasuringRecordDialog.showDialog(fragmentManager, reportId, mTemp, 0, 30);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(DownloadTempEntity entity) {
        // GET_TEMPERATURE carries this device's readings and adds them to the series.
        // GET_SHARE_REAL_DATA carries a shared report and only loads its header and notes. Other
        // codes are ignored.
        switch (entity.getCode()) {
            case "GET_TEMPERATURE":
                Log.d(TAG, "服务器推送的温度数据 Code = " + entity.getCode() + ", RealTimeTem = " + entity.getData().getRealTimeTemData());
                // index counts the pushes for logging; each reading is plotted at the position its
                // time takes in the time list, so the first reading sits at x = 0.
                index++;
                Log.d(TAG, "温度数据 index = " + index);
                long timeMillis = entity.getData().getReportTime();
                float Y_Value = Float.parseFloat(entity.getData().getRealTimeTemData() + "");
                cValues.add(new Entry(xCTime.size(), Y_Value));
                xCTime.add(timeMillis);

                Log.d(TAG, "handleEvent X轴值时间  服务器=" + TimeUtils.millis2String(timeMillis, new SimpleDateFormat("HH:mm")) + ", size = " + xCTime.size());
                for (int i = 0; i < xCTime.size(); i++) {
                    Log.d(TAG, "handleEvent X轴值时间for=" + TimeUtils.millis2String(xCTime.get(i), new SimpleDateFormat("HH:mm")) + ", size = " + xCTime.size());
                }
                // The Fahrenheit series gets the converted value at the same x, so a unit switch
                // redraws the same curve shape.
                float f_value = SwitchTempUtil.CToF(Y_Value);
                fValues.add(new Entry(xFTime.size(), f_value));
                xFTime.add(timeMillis);
                // The id from each push replaces any id set by the start-record message.
                reportId = entity.getData().getId();
                mTemp = entity.getData().getRealTimeTemData();
                // Every push redraws the chart and reloads the whole note list.
                drawRealTimeLine(entity);
                getTimeLineData(reportId);
                break;
            case "GET_SHARE_REAL_DATA":
                shareReportId = entity.getData().getId();
                mShareTemp = entity.getData().getRealTimeTemData();
                getRealTimeDoc(shareReportId);
                // Redraws with whatever the local series hold, since a shared push adds no points.
                drawRealTimeLine(entity);
                getTimeLineData(shareReportId);
                tv_measuring_record.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, keeps the end-time row's space in the layout.
                rly_end_time.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier mEventBusCarrier) {
        // The carrier's object must be a String message. For some messages the event type carries
        // extra data: a report id for start-record and text for end-record.
        String msg = (String) mEventBusCarrier.getObject();
        switch (msg) {
            // Both cancel messages restore the default name, picture, and "not measuring" text,
            // and show the record button again.
            case "主动取消远程分享":
            case "取消远程分享":
                Log.d(TAG, "取消远程分享 => 还原数据");
                tv_user_name.setText(getString(R.string.tab_2_nickname));
                Glide.with(mContext).load(R.mipmap.icon_user_pic).into(rlv_user_pic);
                tv_current_line_measuring_time.setText(getString(R.string.tab_2_not_start_measuring));
                tv_measuring_record.setVisibility(View.VISIBLE);
                // Both unit series and time lists are cleared, and the unit now shown is redrawn.
                if (isCTempUnit) {
                    cValues.clear();
                    xCTime.clear();
                    fValues.clear();
                    xFTime.clear();
                    // With a data set already present, this puts an empty list into it, so the
                    // curve disappears and x labels have no times left.
                    setLineChartData(cValues, xCTime);
                    show_temp_high.setText(getString(R.string.tab_2_high_temp) + ":" + "---" + "℃");
                    noteListEntities.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    fValues.clear();
                    xFTime.clear();
                    cValues.clear();
                    xCTime.clear();
                    setLineChartData(fValues, xFTime);
                    show_temp_high.setText(getString(R.string.tab_2_high_temp) + ":" + "---" + "℉");
                    noteListEntities.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Restyles the existing axis in place instead of calling initLineChartStyle. It sets
            // the 90–108 range, the ℉ formatter, ℉ limit lines and a new marker, then draws the
            // Fahrenheit series with its time list.
            case "切换华氏度":
                Log.d(TAG, "切换华氏度 =>");
                isCTempUnit = false;
                MyYValueFormatter valueFormatterF = new MyYValueFormatter("℉");
                leftAxis.setAxisMaximum(108f);
                leftAxis.setAxisMinimum(90f);
                leftAxis.setValueFormatter(valueFormatterF);
                setYLineLowAndHigh(leftAxis, Constant.LOW_VAlUE_F, "96.8℉", Constant.HIGH_VAlUE_F, "99.5℉");
                MyMarkerView mvF = new MyMarkerView(getActivity(), R.layout.custom_marker_view, false);
                mvF.setChartView(mLineChart);
                mLineChart.setMarker(mvF);
                setLineChartData(fValues, xFTime);

                if (mAdapter != null) {
                    // The adapter is told the unit so note rows show temperatures in it.
                    mAdapter.setTempUnit(false);
                    mAdapter.notifyDataSetChanged();
                }
                break;

            // Mirror of the Fahrenheit switch, with the 32–42 range and the Celsius series.
            case "切换摄氏度":
                Log.d(TAG, "切换摄氏度 =>");
                isCTempUnit = true;
                MyYValueFormatter valueFormatterC = new MyYValueFormatter("℃");
                leftAxis.setAxisMaximum(42f);
                leftAxis.setAxisMinimum(32f);
                leftAxis.setValueFormatter(valueFormatterC);
                setYLineLowAndHigh(leftAxis, Constant.LOW_VAlUE, "36℃", Constant.HIGH_VAlUE, "37.5℃");
                MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view, true);
                mv.setChartView(mLineChart);
                mLineChart.setMarker(mv);
                setLineChartData(cValues, xCTime);

                if (mAdapter != null) {
                    mAdapter.setTempUnit(true);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case "开始记录":
                // This local reportId shadows the field, which is set to it so the record button
                // targets the new report. The event type must hold a decimal integer, otherwise
                // parseInt throws.
                Integer reportId = Integer.parseInt(mEventBusCarrier.getEventType());
                this.reportId = reportId;
                // All series, time lists and notes are emptied so the new record starts with a
                // blank chart.
                cValues.clear();
                fValues.clear();
                xCTime.clear();
                xFTime.clear();
                noteListEntities.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                Log.d(TAG, "开始记录 =>" + reportId);
                tv_measuring_record.setVisibility(View.VISIBLE);
                // The end-time row stays hidden until the end-record message shows it.
                rly_end_time.setVisibility(View.INVISIBLE);
                // Loads the profile header and the note list for the new id.
                getRealTimeDoc(reportId);
                getTimeLineData(reportId);
                break;

            case "关闭随手记弹框":
                Log.d(TAG, "关闭随手记弹框 =>" + this.reportId);
                // Uses the id of the last started record or temperature push; it is null until either.
                getTimeLineData(this.reportId);
                break;
            case "结束记录":
                Log.i(TAG, ",handleEvent======>msg=" + msg);
                rly_end_time.setVisibility(View.VISIBLE);
                // The text carried in the event type is placed before the end-measuring label.
                tv_end_time.setText(mEventBusCarrier.getEventType() + getString(R.string.tab_2_end_measuring));
                break;
        }
    }

    //接受服务器推送到app的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MqttReceiveBaseModel msg) {
        // Only PUSH_NOTE is handled. Its data must be an Integer report id, which is used to
        // reload that report's notes.
        String code = msg.getCode();
        Log.d(TAG, "服务器推送的随手记 Code = " + msg.getCode());
        switch (code) {
            case "PUSH_NOTE":
                Integer data = (Integer) msg.getData();
                Log.d(TAG, "服务器推送的随手记 shareReportId = " + data);
                getTimeLineData(data);
                break;
        }
    }

    List<NoteListEntity> noteListEntities = new ArrayList<>();

    /**
     * Fetches the report through the view model and fills the header with the profile's name,
     * picture and start time. The subscription goes to addDisposable.
     */
    private void getRealTimeDoc(Integer reportId) {

        mViewModel.getIntimeData(reportId, new BaseObserver<IntimeReportEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(IntimeReportEntity mIntimeReportEntity) {
                tv_user_name.setText(mIntimeReportEntity.getBaby().getName());
                // With no picture address, a sex value of 10 picks one default picture resource
                // and any other value picks the other. Otherwise Glide loads the address.
                if (mIntimeReportEntity.getBaby().getBabyHead().isEmpty()) {
                    if (mIntimeReportEntity.getBaby().getSex() == 10) {
                        rlv_user_pic.setImageResource(R.mipmap.iv_default_doc_boy);
                    } else {
                        rlv_user_pic.setImageResource(R.mipmap.iv_default_doc_girl);
                    }
                } else {
                    Glide.with(mContext).load(mIntimeReportEntity.getBaby().getBabyHead()).into(rlv_user_pic);
                }

                // The start time uses TimeUtils' default pattern, not the HH:mm pattern of the
                // axis.
                tv_current_line_measuring_time.setText(getString(R.string.tab_2_start_measuring) + " " + TimeUtils.millis2String(mIntimeReportEntity.getStartTime()));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("接口错误", "CurrentLineFragment======getRealTimeDoc======>onError");
            }
        });
    }

    /**
     * Sets the maximum-temperature text and redraws the series of the active unit. The maximum
     * arrives as a Celsius number and is converted for Fahrenheit.
     */
    private void drawRealTimeLine(DownloadTempEntity entity) {
        if (isCTempUnit) {
            show_temp_high.setText(getString(R.string.tab_2_high_temp) + "：" + entity.getData().getMaxTemData() + "℃");
            Log.d(TAG, "drawRealTimeLine 摄氏度 index = " + index);
            setLineChartData(cValues, xCTime);
        } else {
            show_temp_high.setText(getString(R.string.tab_2_high_temp) + "：" + SwitchTempUtil.CToF(Float.parseFloat(entity.getData().getMaxTemData() + "")) + "℉");
            Log.d(TAG, "drawRealTimeLine 华氏度 index = " + index);
            setLineChartData(fValues, xFTime);
        }

    }

    /**
     * Loads the notes for a report. It clears the shown list and, if the result has entries,
     * attaches a new adapter that uses the current unit. If the result is empty, the old adapter
     * stays attached after being notified.
     */
    public void getTimeLineData(Integer reportId) {
        // A new layout manager is set on every call, before the request.
        mRV_Time_line.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewModel.getNoteList(reportId, new BaseObserver<NoteEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NoteEntity note) {
                // Runs before the size check, so an empty result still removes the previous notes.
                noteListEntities.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                tv_start_time.setText(TimeUtils.millis2String(note.getStartTime(), new SimpleDateFormat("HH:mm")) + "  " + getString(R.string.tab_2_start_measuring));
                if (note.getReportNoteVos().size() > 0) {
                    // The field now refers to the response's list, so later clears act on the list
                    // given to this adapter.
                    noteListEntities = note.getReportNoteVos();
                    mAdapter = new NoteReportAdapter(noteListEntities);
                    mAdapter.setTempUnit(isCTempUnit);
                    mRV_Time_line.setAdapter(mAdapter);
                    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.layout_two:
                                    NoteListEntity mNoteListEntity = (NoteListEntity) adapter.getItem(position);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    // Here reportId is this method's parameter, not the field, so
                                    // an edit targets the report this list was loaded for. mTemp
                                    // still comes from the field. Only type 20 notes open the
                                    // dialog; other types show a toast.
                                    if (reportId != null && mTemp != null) {
                                        if (mNoteListEntity.getNoteType() == 20) {
                                            MeasuringRecordDialog.showDialog(fragmentManager, reportId, mTemp, mNoteListEntity.getId(), mNoteListEntity.getNoteType());
                                        } else {
                                            ToastUtils.showNormal("您在测量中不能编辑哦");
                                        }
                                        Log.d(TAG, "选中随手记  noteId = " + mNoteListEntity.getId() + ", NoteType =" + mNoteListEntity.getNoteType());
                                    }
                                    break;
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("接口错误", "CurrentLineFragment======getTimeLineData======>onError");
            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregistering stops EventBus from calling this fragment after it is destroyed. The
        // series, time lists and notes are emptied too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cValues.clear();
        fValues.clear();
        xCTime.clear();
        xFTime.clear();
        noteListEntities.clear();
        super.onDestroy();
    }
}
