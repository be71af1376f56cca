/*
 * Shows the user's history of temperature reports and handles reloading, changing the unit and
 * deleting. getData builds a new adapter over the RecyclerView, reads the stored temperature unit
 * and wires item taps, then onRefresh asks the shared MainViewModel for the list. Results are
 * written into the view model's mHistoryReport list, and an empty result shows a placeholder
 * instead. EventBus messages sent from elsewhere switch the unit, rebuild the list or re-fetch it.
 * A delete goes through a confirmation dialog and then re-fetches the list.
 */
package com.seltevik.tempvision.view.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.adapter.HistoryReportAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.HistoryReportFragmentBinding;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.CustomDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The EventBus registration is made in initView and removed in onDestroy.
 */
public class HistoryReportFragment extends BaseFragment {

    private static final String TAG = "HistoryReportFragment";
    /**
     * Filled in by ButterKnife before getData runs, since getData attaches the adapter to this
     * RecyclerView.
     */
    @BindView(R.id.rv_history_report)
    RecyclerView mRv;

    private HistoryReportAdapter mAdapter;
    private HistoryReportFragmentBinding mBinding;
    private MainViewModel mViewModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // EventBus will not register the same subscriber twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Builds the adapter and starts the first fetch.
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.history_report_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs visibility changes and leaves all the behavior to the superclass.
        Log.i(TAG, ",======>setUserVisibleHint= >" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = HistoryReportFragmentBinding.inflate(inflater, container, false);
        // 绑定Viewmodel
        mViewModel = MainActivity.obtainViewModel(getActivity());
        // Gives the layout the same view model instance whose mHistoryReport list onRefresh fills.
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        // The payload is cast to String, so a carrier with any other object type throws here, and
        // a null string throws in the switch.
        String msg = (String) carrier.getObject();
        switch (msg) {
            case "切换华氏度":
                Log.d(TAG, "切换华氏度 =>");
                // false chooses Fahrenheit and true Celsius, matching the case labels.
                // notifyDataSetChanged redraws the rows that are already shown in the new unit.
                // mAdapter has to exist already, which initData's getData provides.
                mAdapter.setTempUnit(false);
                mAdapter.notifyDataSetChanged();
                break;
            case "切换摄氏度":
                Log.d(TAG, "切换摄氏度 =>");
                mAdapter.setTempUnit(true);
                mAdapter.notifyDataSetChanged();
                break;
            case "结束记录":// 查询历史记录
                Log.i(TAG, ",handleEvent======>msg=" + msg);
                // After a recording ends, a new adapter is built and the list is fetched again.
                getData();
                break;
            case "主动取消远程分享":
            case "取消远程分享":
                Log.d(TAG, "取消远程分享 => 还原数据");
                // For both cancel messages, only the list is re-fetched, and the current adapter
                // and unit setting are kept.
                onRefresh();
                break;
        }
    }

    private void getData() {
        // A new layout manager and a new adapter are created on every call, which replaces the old
        // ones.
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<ReportListEntity> reportListEntities = new ArrayList<>();
        mAdapter = new HistoryReportAdapter(reportListEntities);
        // A stored value of 0, the default, or 1 chooses Celsius, and any other value chooses
        // Fahrenheit. For example, a stored 2 gives setTempUnit(false).
        if (spUtils.getInt(getActivity(), "setTempUnit", 0) == 0 || spUtils.getInt(getActivity(), "setTempUnit", 0) == 1) {
            mAdapter.setTempUnit(true);
        } else {
            mAdapter.setTempUnit(false);
        }
        // Connects the adapter to mRv before the listeners and empty view are set on it.
        mAdapter.bindToRecyclerView(mRv);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped report by its adapter position and opens its details. Only
                // the report id is passed.
                ReportListEntity entity = (ReportListEntity) adapter.getItem(position);

                Intent intent = new Intent(mContext, ReportDetailActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Only the delete icon is handled. Taps on any other child view are ignored.
                    case R.id.iv_item_history_report_delete:
                        ReportListEntity entity = (ReportListEntity) adapter.getItem(position);

                        showDeleteReportDialog(entity.getId());
                        break;

                }

            }
        });

        // Starts the first fetch only after the adapter and its listeners are in place.
        onRefresh();
    }

    private void onRefresh() {

        mViewModel.getHistoryReportList(new BaseObserver<List<ReportListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base class's addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(List<ReportListEntity> reportListEntities) {
                // The list is cleared before the new results are added, so it ends up matching the
                // latest response. For example, 5 old reports followed by a response of 3 leaves
                // 3.
                mViewModel.mHistoryReport.clear();
                Log.i(TAG, "onNext reportListEntities = " + reportListEntities.size() + ", mViewModel.mHistoryReport =" + mViewModel.mHistoryReport.size() + ",");

                if (reportListEntities.size() > 0) {
                    mViewModel.mHistoryReport.addAll(reportListEntities);
                } else {
                    // When the response has zero reports, the view model list stays cleared and
                    // the adapter's empty view shows the no-report text.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                    TextView tv_empty_title = inflate.findViewById(R.id.tv_empty_title);
                    tv_empty_title.setText("暂无报告");
                    mAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failure is only logged here and by the base observer, and the list keeps
                // whatever it held.
                Log.d("接口错误", "HistoryReportFragment======历史记录======>onError");
            }
        });
    }

    /**
     * Asks for confirmation before deleting the report with this id.
     */
    public void showDeleteReportDialog(final int reportId) {
        final CustomDialog customDialog = new CustomDialog(getActivity(), R.layout.dialog_two_sure, true);
        customDialog.showDialog();
        TextView tv_first = customDialog.findViewById(R.id.dialog_content_1);
        tv_first.setText("删除报告后将无法恢复,");
        TextView tv_sec = customDialog.findViewById(R.id.dialog_content_2);
        tv_sec.setText("是否确认删除?");
        TextView cancel = customDialog.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog. No request is sent.
                customDialog.dismissDialog();
            }
        });
        TextView sure = customDialog.findViewById(R.id.dialog_agree);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only when the user confirms. The dialog stays open
                // until the server replies.
                mViewModel.deleteReport(reportId, new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        Log.i(TAG, "onNext baseModel = reportId = " + reportId);
                        // On success, the dialog is closed and the list is fetched again so the
                        // deleted report disappears.
                        customDialog.dismissDialog();
                        onRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure, the base observer handles the error and the dialog stays
                        // open.
                        super.onError(t);
                    }
                });


            }
        });

    }


    @Override
    public void onDestroy() {
        // Matches the registration in initView, so this fragment no longer receives events after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
