/*
 * Lists the signed-in user's notices and lets one be removed. initView sets up the list, its
 * long-press delete prompt and pull-to-refresh. initData obtains MainViewModel, gives it to the
 * binding and loads the list. getData replaces the contents of mViewModel.mMsg with the server's
 * list, so this screen never writes to the adapter directly. A confirmed delete calls deleteMsg,
 * which reloads through getData once the server accepts it.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.MsgAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.MsgEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityNewsBinding;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.viewmodel.MainViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Notices of the signed-in user (api/user/notice/list), reloaded on pull. A long press on a notice offers to remove
 * it (api/user/notice/remove), then the list is reloaded.
 */
public class NewsActivity extends BaseActivity {
    private MainViewModel mViewModel;
    private ActivityNewsBinding mBinding;

    public NewsActivity() {
        super(R.layout.activity_news);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.newsRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must be on newsRv before the binding hands mMsg to it.
        MsgAdapter adapter = new MsgAdapter(new ArrayList<MsgEntity.ListBean>());
        adapter.bindToRecyclerView(mBinding.newsRv);
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is captured when the dialog opens, so the id deleted is the one pressed
                // even if the list reloads while the dialog is showing.
                final MsgEntity.ListBean item = (MsgEntity.ListBean) adapter.getItem(position);
                new AlertDialog.Builder(mContext)
                        .setMessage("确定删除这条消息吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteMsg(item.getId());
                            }
                        })
                        .show();
                // Returning true consumes the long press.
                return true;
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(MainViewModel.class);
        mBinding.setViewModel(mViewModel);
        getData();
    }

    private void getData() {
        String userId = spUtils.getString(this, "user-id-string", "");
        mViewModel.getMsgList(userId, new BaseObserver<MsgEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MsgEntity entity) {
                // finishRefresh is called on both success and failure, so the pull indicator does
                // not stay spinning.
                mBinding.refreshLayout.finishRefresh();
                // clear followed by addAll replaces the whole list. A null list from the server
                // leaves it empty rather than keeping the old rows.
                mViewModel.mMsg.clear();
                if (entity.getList() != null) {
                    mViewModel.mMsg.addAll(entity.getList());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    private void deleteMsg(Integer noticeId) {
        // A failed delete reaches only BaseObserver's onError, and the list is left unchanged.
        mViewModel.deleteMsg(noticeId, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // No row is removed locally. The list is reloaded instead, so it shows what the
                // server holds after the delete.
                getData();
            }
        });
    }
}
