/*
 * Shows the notes attached to one report, identified by the reportid intent extra, and opens
 * AddNoteActivity to add one unless the shared extra is 1. The layout is bound through data
 * binding, with NoteListViewModel set as its view model. Refreshes go through onRefresh, which
 * fetches the list via the view model and replaces the contents of mViewModel.mNote with the
 * result. A loading-state LiveData from the view model drives the loading dialog, using mTip as
 * its message.
 */
package com.seltevik.tempvision.view.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.NoteListAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.NoteEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityNoteBinding;
import com.seltevik.tempvision.viewmodel.home.NoteListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class NoteActivity extends BaseActivity {
    @BindView(R.id.new_tv)
    TextView mNew;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.note_rv)
    RecyclerView mRv;
    private NoteListViewModel mViewModel;
    private ActivityNoteBinding mBinding;
    private NoteListAdapter mAdapter;
    /**
     * Static, so it is shared by every NoteActivity in the process. Only the first instance
     * started runs the autoRefresh in initData.
     */
    private static boolean isFirstEnter = true;
    /**
     * Set from the intent in initView. It becomes -1 when the extra is missing, and that value is
     * passed on to the fetch and to AddNoteActivity.
     */
    private int reportid = 0;
    private Double temp;

    public NoteActivity() {
        super(R.layout.activity_note);
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model must exist before it is handed to the binding and observed below.
        obtainViewModel();
        if (isFirstEnter){
            isFirstEnter = false;
            refreshLayout.autoRefresh();
        }
        mBinding.setViewModel(mViewModel);
        // Observation is tied to this activity's lifecycle, so loading updates stop once it is
        // destroyed.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void bindingData() {
        super.bindingData();
        // Inflates and sets the content view through data binding, keeping the binding so initData
        // can attach the view model.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        // Goes through ViewModelFactory so the view model receives the application.
        // ViewModelProviders returns the same instance across configuration changes.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(NoteListViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        reportid = getIntent().getIntExtra("reportid",-1);
        temp = getIntent().getDoubleExtra("temp",0.0);
        // A shared report hides the new-note action. Any other value, including the default 0,
        // shows it.
        if (getIntent().getIntExtra("shared",0) == 1){
            mNew.setVisibility(View.GONE);
        } else {
            mNew.setVisibility(View.VISIBLE);
        }
        mRv.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<NoteListEntity> list = new ArrayList<>();
        // The adapter starts with an empty list and is attached to the RecyclerView.
        mAdapter = new NoteListAdapter(list);
        mAdapter.bindToRecyclerView(mRv);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                NoteActivity.this.onRefresh();
            }
        });
        refreshLayout.autoRefresh();
    }


    @OnClick({R.id.back_layout, R.id.new_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.new_tv:
                // Passes on the same reportid and temp this activity received.
                Intent intent = new Intent(this,AddNoteActivity.class);
                intent.putExtra("reportid",reportid);
                intent.putExtra("temp",temp);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the list reflects changes made while another
        // screen was in front.
        onRefresh();
    }

    public void onRefresh() {
        mViewModel.getNoteList(reportid, new BaseObserver<NoteEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to addDisposable so it is tracked with the activity's
                // other subscriptions.
                addDisposable(d);
            }

            @Override
            public void onNext(NoteEntity noteEntity) {
                refreshLayout.finishRefresh();
                // Clearing before addAll replaces the list rather than appending, so repeated
                // refreshes do not duplicate notes.
                mViewModel.mNote.clear();
                mViewModel.mNote.addAll(noteEntity.getReportNoteVos());
            }

            @Override
            public void onError(Throwable e) {
                // The refresh indicator is stopped on failure too; without this call the
                // pull-to-refresh spinner would keep showing.
                super.onError(e);
                refreshLayout.finishRefresh();
            }
        });
    }
}
