/*
 * Shows one finished temperature report and lets the user share a screenshot of it. The report is
 * fetched by the intent's "id" extra through ReportDetailViewModel. Its response fills the header
 * views and the avatar, and it appends readings to the shared values/xTime lists that drive the
 * line chart. The chart is drawn in Celsius or Fahrenheit according to the stored "setTempUnit"
 * preference. Tapping share draws the content layout into a bitmap and saves it to external
 * storage. That stores the file path in getUri and opens a dialog whose buttons send the file to
 * WeChat chat or timeline, QQ or Weibo, using the handlers created in onCreate.
 */
package com.seltevik.tempvision.view.report;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.seltevik.tempvision.HttpCallBackListener;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.TiwentieApplication;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.ReportDetailAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.constant.Constant;
import com.seltevik.tempvision.data.entity.FinishedReportEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityReportDetailBinding;
import com.seltevik.tempvision.longpic.DrawLongPictureUtil;
import com.seltevik.tempvision.longpic.Info;
import com.seltevik.tempvision.util.BaseCom;
import com.seltevik.tempvision.util.SwitchTempUtil;
import com.seltevik.tempvision.util.TimeUtils;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.viewmodel.report.ReportDetailViewModel;
import com.seltevik.tempvision.widget.MyMarkerView;
import com.seltevik.tempvision.widget.MyYValueFormatter;
import com.seltevik.tempvision.widget.RoundImageView;
import com.seltevik.tempvision.widget.SuitLinesCopy;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈报告
 */
public class ReportDetailActivity extends BaseActivity implements IUiListener,WbShareCallback {

    @BindView(R.id.report_detail_hart)
    LineChart mLineChart;
    @BindView(R.id.second_ly)
    LinearLayout mSecondLy;
    @BindView(R.id.second)
    NestedScrollView mSecond;

    private Bundle params;
    private Tencent mTencent;
    private Dialog mShareDialig;
    /**
     * Only bitmap0 is written here: getScrollViewBitmap stores each new capture in it.
     */
    private Bitmap bitmap0 = null, bitmap1 = null, bitmap2 = null, bitmap3 = null, bitmap4 = null;
    /**
     * Passed as the image list of the long-picture request built in mergePic.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    private String APP_ID = "YOUR_QQ_APP_ID"; // 官方获取的APPID
    private int[] color = new int[]{Color.RED, Color.GRAY, Color.BLACK, Color.BLUE, 0xfff76055, 0xff9b3655, 0xfff7a055};
    private YAxis leftAxis;
    private XAxis xAxis;
    /**
     * Timestamps of the readings, parallel to values: xTime[k] is the time of the point whose x is
     * k, and the X-axis formatter looks labels up here by index.
     */
    List<Long> xTime = new ArrayList<>();
    /**
     * Chart points with x equal to the reading's index and y the temperature in the unit chosen in
     * initView; cleared in onDestroy.
     */
    ArrayList<Entry> values = new ArrayList<>();
    //---------微博相关----------------
    WbShareHandler shareHandler;
    private ActivityReportDetailBinding mBinding;
    private ReportDetailViewModel mViewModel;
    private ReportDetailAdapter mAdapter;
    /**
     * Hands the layout resource to BaseActivity; bindingData inflates the screen through
     * DataBindingUtil rather than a plain setContentView.
     */
    public ReportDetailActivity() {
        super(R.layout.activity_report_detail);
    }
    @BindView(R.id.tv_history_report_share)
    TextView tvShare;
    @BindView(R.id.time_rv)
    RecyclerView mRv;

    @BindView(R.id.user_name)
    TextView mName;
    @BindView(R.id.over_time)
    TextView mOver;
    @BindView(R.id.fever_tv)
    TextView mFever;
    @BindView(R.id.start_time)
    TextView mStart;
    @BindView(R.id.begin_tv)
    TextView mBegin;
    @BindView(R.id.end_tv)
    TextView mEnd;
    @BindView(R.id.user_pic)
    RoundImageView mHeadpic;
    /**
     * Set in initView and read when the report arrives, so both the chart points and the
     * highest-temperature text use the same unit.
     */
    private boolean isCTemp;
    @BindView(R.id.suitlines)
    SuitLinesCopy mSl;
    @BindView(R.id.bottom_img)
    ImageView mBottom;
    @BindView(R.id.top_img)
    ImageView mToppic;
    /**
     * Creates the QQ client and registers Weibo up front so that sharedToQQ and shareToWeibo find
     * their handlers ready when the share dialog is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTencent = Tencent.createInstance(APP_ID, this.getApplicationContext());
        initWeiBo();
    }

    /**
     * Unit preference values 0 and 1 both mean Celsius, giving a 32–42 Y range; any other value
     * switches to Fahrenheit with a 90–108 range. The chart is given a dataset built from the
     * still-empty lists, so the later call after loading takes the update branch of
     * setLineChartData. The adapter starts empty and is told the unit before it is attached.
     */
    @Override
    protected void initView() {
        super.initView();
        int whetherCorF = spUtils.getInt(this, "setTempUnit", 0);
        if (whetherCorF == 0 || whetherCorF == 1) {
            isCTemp = true;
            initLineChartStyle(32.0f, 42.0f, "℃", true);
            setLineChartData(values, xTime);
        } else {
            isCTemp = false;
            initLineChartStyle(90.0f, 108.0f, "℉", false);
            setLineChartData(values, xTime);
        }
        mRv.setLayoutManager(new LinearLayoutManager(this));
        List<FinishedReportEntity.DataBean> finish = new ArrayList<>();
        mAdapter = new ReportDetailAdapter(finish);
        mAdapter.setTempUnit(isCTemp);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

    }

    /**
     * Id of the report to load, taken from the "id" intent extra; -1 when the extra is missing.
     */
    private Integer reportId;
    /**
     * The view model must exist before getData, which calls it, and before it is set on the
     * binding; the loading LiveData then shows a loader with the view model's mTip text while true
     * and hides it when false.
     */
    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        getData();
        mBinding.setViewModel(mViewModel);
        mViewModel.getLoadingState().observe(this, aBoolean -> {
            if (aBoolean){
                showLoading(mViewModel.mTip.get());
            }else{
                dismissLoading();
            }
        });
    }

    @Override
    protected void bindingData() {
        // mBinding is created here from DataBindingUtil; initData relies on it when attaching the
        // view model.
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity,layoutId);
    }

    public void obtainViewModel() {
        // The view model comes from the shared ViewModelFactory, so the provider keeps the same
        // instance for this activity.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(ReportDetailViewModel.class);
    }

    private void initWeiBo() {
        WbSdk.install(this,new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
        // The handler is registered right after install so that later shareMessage calls are
        // accepted.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }
    private void getData() {
        reportId = getIntent().getIntExtra("id", -1);
        // Requests the finished report; the observer updates views directly, so the response must
        // arrive while the views are bound.
        mViewModel.getFinshedReport(reportId, new BaseObserver<FinishedReportEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to BaseActivity through addDisposable instead of keeping
                // it here.
                addDisposable(d);
            }

            @Override
            public void onNext(FinishedReportEntity entity) {
                // Clears the list before adding, so a repeated response replaces the rows rather
                // than duplicating them.
                mViewModel.mFinish.clear();
                mViewModel.mFinish.addAll(entity.getData());
                // Full date and time for the header; the begin/end labels below show only hours
                // and minutes followed by a localized suffix.
                mStart.setText(TimeUtils.millis2String(entity.getStartTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                mOver.setText(TimeUtils.millis2String(entity.getEndTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                mBegin.setText(TimeUtils.millis2String(entity.getStartTime(),new SimpleDateFormat("HH:mm"))+getString(R.string.tab_2_start_measuring));
                mEnd.setText(TimeUtils.millis2String(entity.getEndTime(),new SimpleDateFormat("HH:mm"))+getString(R.string.tab_2_end_measuring));
                if (isCTemp){
                    mFever.setText(getString(R.string.tab_1_high_temp) + entity.getMaxTemData() + "℃");
                }else {
                    // The server value is treated as Celsius: it is turned to a string, parsed as
                    // a float and converted before display.
                    mFever.setText(getString(R.string.tab_1_high_temp) + SwitchTempUtil.CToF(Float.parseFloat(entity.getMaxTemData()+"")) + "℉");
                }
                // The share entry is visible only when the report says sharing is allowed.
                if (entity.isShare()){
                    tvShare.setVisibility(View.VISIBLE);
                }else {
                    tvShare.setVisibility(View.GONE);
                }
                // With no avatar URL, sex code 10 picks the boy placeholder and any other code the
                // girl one; otherwise Glide loads the URL into the round image view.
                if (entity.getBaby().getBabyHead().isEmpty()){
                    if (entity.getBaby().getSex()==10){
                        mHeadpic.setImageResource(R.mipmap.iv_default_doc_boy);
                    }else {
                        mHeadpic.setImageResource(R.mipmap.iv_default_doc_girl);
                    }
                }else {
                    Glide.with((Context) mContext).load(entity.getBaby().getBabyHead()).into(mHeadpic);
                }
                mName.setText(entity.getBaby().getName());
                // Each reading becomes an entry whose x is its index k. For example, readings at
                // 10:00, 10:05 and 10:10 yield x values 0, 1 and 2, and xTime gets the three
                // timestamps, so the label for x=2 formats as "10:10". Points are appended to the
                // existing lists.
                for (int k = 0; k < entity.getTemCurve().getX_time().size(); k++) {
                    Long xx = entity.getTemCurve().getX_time().get(k);
                    if (isCTemp) {
                        float yy = Float.parseFloat(entity.getTemCurve().getY_temDate().get(k).toString());
                        values.add(new Entry(k, yy));
                        xTime.add(xx);
                    } else {
                        float yy = SwitchTempUtil.CToF(Float.parseFloat(entity.getTemCurve().getY_temDate().get(k).toString()));
                        values.add(new Entry(k, yy));
                        xTime.add(xx);
                    }
                }
                // The dataset created in initView already exists, so this call swaps in the filled
                // values and refreshes the chart.
                setLineChartData(values, xTime);
            }
        });
    }

    @OnClick({R.id.back_layout, R.id.share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();//返回
                break;
            case R.id.share_img:
                getScrollViewBitmap(mSecondLy);//生成图片
                break;
            default:
                break;
        }
    }
    //初始化LineChart样式
    private void initLineChartStyle(final float rmin, final float rmax, String unit, boolean isCelsius) {
        // 设置背景色和是否有描述
        mLineChart.setBackgroundColor(Color.WHITE);
        // Touch is kept on so the marker view can show a tapped point, while drag, scale and pinch
        // zoom are off, so the whole curve always stays in view.
        mLineChart.getDescription().setEnabled(false);
        // 设置能否触摸
        mLineChart.setTouchEnabled(true);
        // 设置能否拖动
        mLineChart.setDragEnabled(false);
        // 设置能否缩放
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        // 设置网格背景
        mLineChart.setDrawGridBackground(false);
        //设置点击展示点对应信息
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view,isCelsius);
        // Set the marker to the chart
        mv.setChartView(mLineChart);
        // The marker is told whether values are Celsius so it can label the tapped point with the
        // right unit.
        mLineChart.setMarker(mv);
        xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴显示最小间隔单位
        xAxis.setGranularity(1f);
        // 设置X轴能够显示多少值
        xAxis.setLabelCount(5, true);
        // 是否显示X轴线
        xAxis.setDrawAxisLine(true);
        // 设置是否显示图表上的网格线
        xAxis.setDrawGridLines(false);
        // 设置X轴值的颜色
        xAxis.setTextColor(Color.BLACK);
        // 设置X轴值字体大小
        xAxis.setTextSize(10);
        // The axis starts at 0 to match the first entry's x.
        xAxis.setAxisMinimum(0);
        MyYValueFormatter formate = new MyYValueFormatter(unit);
        leftAxis = mLineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        if (isCelsius) {
            // Adds the two dashed reference lines at the configured normal-range bounds, labelled
            // in the same unit as the axis.
            setYLineLowAndHigh(leftAxis, Constant.LOW_VAlUE, "36℃", Constant.HIGH_VAlUE, "37.5℃");
        } else {
            setYLineLowAndHigh(leftAxis, Constant.LOW_VAlUE_F, "96.8℉", Constant.HIGH_VAlUE_F, "99.5℉");
        }
        // 设置Y轴能够显示多少值的个数
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(formate);
        // 设置对齐方式
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置最大值
        leftAxis.setAxisMaximum(rmax);
        // A fixed minimum and maximum keep the scale steady regardless of the readings; the fill
        // formatter below uses this minimum as the fill's floor.
        leftAxis.setAxisMinimum(rmin);
        // 设置字体颜色
        leftAxis.setTextColor(Color.BLACK);
        // 设置字体大小
        leftAxis.setTextSize(10);
        mLineChart.getAxisRight().setEnabled(false);//不显示右侧Y轴
        mLineChart.getLegend().setEnabled(false);//隐藏下面文本
        // 刷新图表
        mLineChart.invalidate();
    }
    //设置LineChart数据源
    private void setLineChartData(ArrayList<Entry> values, List<Long> xTime) {
        LineDataSet set1;
        // Reuses the first dataset when the chart already has data, replacing only its entries and
        // the X formatter; otherwise builds and styles a new dataset. Both branches give the
        // formatter the xTime list passed in.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            // 设置X轴的显示格式
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String currentTime;
                    try {
                        // The axis value is truncated to an int and wrapped by the list size. For
                        // example, with 12 timestamps, 5.6 maps to index 5 and 13 to index 1. With
                        // an empty list, the modulo throws, and the catch shows the current time
                        // instead.
                        currentTime = TimeUtils.millis2String(xTime.get((int) value % xTime.size()), new SimpleDateFormat("HH:mm"));
                    } catch (Exception e) {
                        currentTime = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH:mm"));
                        Log.d("CurrentLineFragment", "X轴异常信息 ==== e" + e);
                        return currentTime;
                    }
                    Log.d("CurrentLineFragment", "顶部X轴长度 ===if= " + xTime.size());
                    return currentTime;
                }
            });
            // After replacing the entries, both the data object and the chart must be notified so
            // axis ranges and bounds are recomputed before redrawing.
            set1.setValues(values);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.invalidate();
        } else {
            set1 = new LineDataSet(values, "体温");
            // Gradient fill drawables need API 18 or above; older devices get a flat fill colour.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_red));
            } else {
                set1.setFillColor(Color.BLUE);
            }
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // 设置曲线的弯曲程度
            set1.setCubicIntensity(0.2f);
            // 设置填充
            set1.setDrawFilled(true);
            // 设置不显示圆点
            set1.setDrawCircles(false);
            // 设置曲线的宽度
            set1.setLineWidth(1.8f);
            // 设置点的半径
            set1.setCircleRadius(4f);
            // 设置点的颜色
            set1.setCircleColor(Color.WHITE);
            // 设置高亮的颜色
            set1.setHighLightColor(Color.WHITE);
            // 设置颜色
            set1.setColor(Color.WHITE);
            // Line, highlight and circle colours are white, with circles turned off, so the
            // visible curve is mainly the faded fill beneath it.
            set1.setFillAlpha(100);
            // 关闭水平高亮线
            set1.setDrawHorizontalHighlightIndicator(false);
            // 填充区域以Y轴最小值为底
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Returning the left axis minimum fills the area from the curve down to the
                    // bottom of the fixed Y range (32 or 90).
                    return mLineChart.getAxisLeft().getAxisMinimum();
                }
            });
            // 设置X轴的显示格式
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String currentTime = "";
                    try {
                            currentTime = TimeUtils.millis2String(xTime.get((int) value % xTime.size()), new SimpleDateFormat("HH:mm"));
                    } catch (Exception e) {
                        currentTime = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH:mm"));
                        Log.d("CurrentLineFragment", "X轴异常信息 ==else== e" + e);
                    }
                    return currentTime;
                }
            });
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            // Value labels on the points are hidden; readings are shown through the marker on tap
            // instead.
            data.setDrawValues(false);
            mLineChart.setData(data);
            mLineChart.invalidate();
        }
    }
    //设置折线图高低温边界
    private void setYLineLowAndHigh(YAxis leftAxis, float low, String lowStr, float hign, String hignStr) {
        if (leftAxis == null) {
            return;
        }
        LimitLine ll1 = new LimitLine(low);
        ll1.enableDashedLine(5f, 3f, 3);//虚线
        ll1.setLineColor(Color.parseColor("#4490F5"));
        ll1.setLabel(lowStr);
        leftAxis.addLimitLine(ll1);
        LimitLine ll2 = new LimitLine(hign);
        ll2.enableDashedLine(5f, 3f, 3);//虚线
        ll2.setLineColor(Color.parseColor("#FF7563"));
        ll2.setLabel(hignStr);
        leftAxis.addLimitLine(ll2);
    }
    //获取LinearLayout的截图
    public static Bitmap getLinearLayoutBitmap(LinearLayout linearLayout) {
        int height = 0;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            height += linearLayout.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        linearLayout.draw(canvas);
        return bitmap;
    }
    //获取整个LinearLayout的截图
    public Bitmap getScrollViewBitmap(LinearLayout linearLayout) {
        int height = 0;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            height += linearLayout.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        linearLayout.draw(canvas);
        bitmap0 = bitmap;
        saveImg(BaseCom.bitmap = bitmap0, System.currentTimeMillis() + ".png", this);
        return bitmap;
    }

    //图片拼接
    private void mergePic() {
        drawLongPictureUtil = new DrawLongPictureUtil(this);
        drawLongPictureUtil.setListener(new DrawLongPictureUtil.Listener() {
                    @Override
                    public void onSuccess(String resultPath) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("nnn", "get Pic");
                            }
                        });
                        ReportDetailActivity.this.resultPath = resultPath;
                    }

                    @Override
                    public void onFail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("nnn", "did'nt get Pic");
                            }
                        });
                    }
                });
        Info info = new Info();
        info.setContent(getUri);
        info.setImageList(mCurrentSelectedPath);
        drawLongPictureUtil.setData(info);
        drawLongPictureUtil.startDraw();
    }
    private String resultPath;
    private DrawLongPictureUtil drawLongPictureUtil;

    private String getUri;

    /**
     * 存储图像并将信息添加入媒体数据库
     */
    public boolean saveImg(Bitmap bitmap, String picName, Context context) {
        File file = null;
        FileOutputStream outputStream = null;
        try {
            String fileUri = System.getenv("EXTERNAL_STORAGE") + "/tiwentie/";
            fileUri = Environment.getExternalStorageDirectory().toString() + "/tiwentie/";
            File fileDir = new File(fileUri);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            Log.i("SaveImg", "file uri==>" + fileUri);
            file = new File(fileUri, picName);
            if (file.exists()) {
                file.delete();
            } else {
                outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                outputStream.close();
                //广播使媒体库更新
                Uri uri = Uri.fromFile(file);
                context.sendBroadcast(new
                        Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                getUri = uri.toString();
                Log.d("nnn", getUri);
                onCreateDialog().show();
                // The share methods decode and pass getUri as a local file path, which is why the
                // scheme is removed.
                getUri = getUri.replace("file://", "");
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared chart lists and drops the long-picture listener so it no longer refers
        // to this activity.
        values.clear();
        xTime.clear();
        if (drawLongPictureUtil != null)
            drawLongPictureUtil.removeListener();
    }

    private void compressSampling() {
    }

    private String buildTransaction(String type) {
        // Tags a WeChat request with its type followed by the current milliseconds, or only the
        // milliseconds when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * PNG is lossless, so the quality argument does not reduce it. When needRecycle is true, the
     * bitmap is recycled after it has been compressed, and the caller must not use it afterwards.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    //微信好友
    private void sharePicture() {
        // Shares the saved screenshot by file path to a WeChat chat. The 120×150 thumbnail is
        // encoded into the message, and both bitmaps are recycled once their bytes are taken.
        String path = getUri;
        new File(path).exists();
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap bmp = BitmapFactory.decodeFile(path);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
        bmp.recycle();
        msg.thumbData = bitmapToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        TiwentieApplication.api.sendReq(req);
    }

    //朋友圈
    private void sharePicture0() {
        // Same as sharePicture except the scene, which posts to the WeChat timeline instead of a
        // chat.
        String path = getUri;
        new File(path).exists();
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap bmp = BitmapFactory.decodeFile(path);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
        bmp.recycle();
        msg.thumbData = bitmapToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        TiwentieApplication.api.sendReq(req);
    }

    /**
     * Downloads and decodes the image on a new background thread, then shrinks it to an 80×80
     * thumbnail. The listener is called on that background thread, not the UI thread. A stream
     * that does not decode becomes an IOException reported through onError, and the connection is
     * always disconnected in finally.
     */
    public void getImage(final String picUrl, final HttpCallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(picUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap bmp = BitmapFactory.decodeStream(input);
                    if (bmp == null) {
                        throw new IOException("Unable to decode image");
                    }
                    bmp = createBitmapThumbnail(bmp, false);
                    if (listener != null) {
                        listener.onFinish(bmp);
                    }
                    input.close();
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 图片缩放
     *
     * @param bitmap         图片
     * @param recycleSource  是否释放原来图片
     * @return The new scaled bitmap or the source bitmap if no scaling is required.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap, boolean recycleSource) {
        // Scales both sides to 80 independently, ignoring aspect ratio. For example, a 400×200
        // image gets sx 0.2 and sy 0.4 and comes out 80×80. A source with zero width or height
        // would divide to infinity.
        final int THUMBNAIL_SIZE = 80;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newWidth = THUMBNAIL_SIZE;
        int newHeight = THUMBNAIL_SIZE;

        float sx = ((float) newWidth) / width;
        float sy = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        if (recycleSource) {
            bitmap.recycle();
        }
        return bmp;
    }

    /**
     * Receives QQ share results, because sharedToQQ passes this activity as the listener; cancel,
     * completion and error are all ignored.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }
    /**
     * Builds a new full-screen, title-less dialog on each call, dimmed behind at 0.7, with a
     * transparent window background so the layout draws its own look. The four targets each share
     * the screenshot at getUri, and "refuse" just dismisses the dialog.
     */
    public Dialog onCreateDialog() {
        mContext = this;
        mShareDialig = new Dialog(this);
        mShareDialig.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mShareDialig.setContentView(R.layout.dialog_share);
        mShareDialig.setCanceledOnTouchOutside(true);
        Window window = mShareDialig.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.FILL_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.FILL_PARENT; // 高度
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        ColorDrawable dw = new ColorDrawable(0);
        window.setBackgroundDrawable(dw);
        window.setAttributes(lp);
        LinearLayout wechat = (LinearLayout) mShareDialig.findViewById(R.id.wechat_ly);
        LinearLayout friends = (LinearLayout) mShareDialig.findViewById(R.id.friends_ly);
        LinearLayout qq = (LinearLayout) mShareDialig.findViewById(R.id.qq_ly);
        LinearLayout weibo = (LinearLayout) mShareDialig.findViewById(R.id.weibo_ly);
        TextView refuse = (TextView) mShareDialig.findViewById(R.id.refuse);
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareDialig.dismiss();
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores an is_from_share flag of 1 in the "mySP" preferences with a synchronous
                // commit, before the WeChat request is sent.
                SharedPreferences sp2 = getSharedPreferences("mySP", 0);
                SharedPreferences.Editor editor2 = sp2.edit();
                editor2.putInt("is_from_share", 1);
                editor2.commit();
                // Both WeChat buttons check that the WeChat app is installed and show a toast
                // asking the user to install it instead of sharing.
                if (TiwentieApplication.api.isWXAppInstalled()){
                    sharePicture();
                }else{
                    ToastUtils.showShort("请先安装微信");
                }
            }
        });
        friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TiwentieApplication.api.isWXAppInstalled()) {
                    sharePicture0();
                } else {
                    ToastUtils.showShort("请先安装微信");
                }
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedToQQ();
            }
        });
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToWeibo();
            }
        });
        return mShareDialig;
    }

    //微博分享
    private void shareToWeibo(){
        // Sends the full-size decoded screenshot through the registered Weibo handler; results
        // come back to the onWbShare callbacks.
        WeiboMultiMessage message = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        Bitmap bmp = BitmapFactory.decodeFile(getUri);
        imageObject.setImageObject(bmp);
        message.imageObject = imageObject;
        shareHandler.shareMessage(message,true);
    }
    /**
     * Variant that wraps a 120×150 scaled copy of the screenshot instead of the full image.
     */
    private ImageObject getImageObj() {
        ImageObject imageObject = new ImageObject();
        Bitmap bmp = BitmapFactory.decodeFile(getUri);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
        imageObject.setImageObject(thumbBmp);
        return imageObject;
    }
    /**
     * Weibo share results arrive here; success, cancel and failure take no action.
     */
    @Override
    public void onWbShareSuccess() {
    }

    @Override
    public void onWbShareCancel() {
    }

    @Override
    public void onWbShareFail() {
    }

    //QQ分享
    public void sharedToQQ(){
        // Passes the screenshot's local path in the share bundle; the result is reported to this
        // activity's IUiListener methods.
        params = new Bundle();
        params.putInt("req_type", 5);
        //分享图片的本地路径
        params.putString("imageLocalUrl", getUri);
        mTencent.shareToQQ(mActivity, params, this);
    }
}
