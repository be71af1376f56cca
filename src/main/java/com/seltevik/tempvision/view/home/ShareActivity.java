/*
 * Drives sharing for one archive through a MainViewModel scoped to this activity. initView reads
 * the archive id and wires the list adapter and the buttons. initData binds the view model and
 * loads the list. Each successful share or cancel reloads the list through getData, which replaces
 * the contents of mShare. Every request passes its Disposable to addDisposable from onSubscribe,
 * and the list, the input and the requests all go through mViewModel.
 */
package com.seltevik.tempvision.view.home;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.adapter.ShareAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.ShareListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityShareBinding;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote sharing of the archive being recorded (extra "archiveId"): the phone number typed into
 * numbEt (two-way bound to mNumb) gets the live readings (api/user/archives/remoteShare); the list
 * of users shared with comes from api/user/archives/shareList and is bound to userRv through mShare;
 * a row's cancel removes that user (api/user/archives/shareDel).
 */
public class ShareActivity extends BaseActivity {
    private MainViewModel mViewModel;
    private ActivityShareBinding mBinding;
    /**
     * 0 when the intent carries no archiveId extra. Every request on this screen sends this value.
     */
    private int archiveId;

    public ShareActivity() {
        super(R.layout.activity_share);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before any request, because initData's getData uses it.
        archiveId = getIntent().getIntExtra("archiveId", 0);
        // The adapter must be on userRv before the binding hands mShare to it.
        mBinding.userRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty. Rows appear only once getData fills mShare.
        ShareAdapter adapter = new ShareAdapter(new ArrayList<ShareListEntity>());
        mBinding.userRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // final so that the dialog's callback, which runs after this method returns, can
                // still use the row.
                final ShareListEntity item = (ShareListEntity) adapter.getItem(position);
                // Nothing is removed until the user confirms. The negative button only closes the
                // dialog.
                new AlertDialog.Builder(mContext)
                        .setMessage("确定取消对" + item.getUsername() + "的分享吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelShare(item.getUsername());
                            }
                        })
                        .show();
            }
        });
        // One listener for three views: any view other than backLayout, that is shareTv or
        // shareTv0, starts share.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mBinding.backLayout) {
                    finish();
                } else {
                    share();
                }
            }
        };
        mBinding.backLayout.setOnClickListener(listener);
        mBinding.shareTv.setOnClickListener(listener);
        mBinding.shareTv0.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        super.initData();
        // Passing this activity scopes the model here rather than sharing MainActivity's instance
        // with its tabs.
        mViewModel = MainActivity.obtainViewModel(this);
        mBinding.setViewModel(mViewModel);
        // Runs after setViewModel, so the list that arrives is shown through the binding.
        getData();
    }

    private void getData() {
        mViewModel.getShareList(archiveId, new BaseObserver<List<ShareListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handed to addDisposable like every request on this screen.
                addDisposable(d);
            }

            @Override
            public void onNext(List<ShareListEntity> list) {
                // Clearing and then adding replaces the whole list. A null reply leaves it empty
                // rather than showing stale rows.
                mViewModel.mShare.clear();
                if (list != null) {
                    mViewModel.mShare.addAll(list);
                }
            }
        });
    }

    private void share() {
        // Read from the view model, not from the input view. Null or empty stops here with a
        // prompt and no request.
        String phone = mViewModel.mNumb.get();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入对方手机号");
            return;
        }
        // Argument order here is archiveId then phone; cancelShare passes username before
        // archiveId.
        mViewModel.getShare(archiveId, phone, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                ToastUtils.showShort("分享成功");
                // Clearing mNumb empties the input as well, so the next share starts blank.
                mViewModel.mNumb.set("");
                // Reloads so the new recipient appears in the list.
                getData();
            }
        });
    }

    private void cancelShare(String username) {
        // The user is identified by username from the clicked row, not by the phone number typed
        // above.
        mViewModel.shreDel(username, archiveId, new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // Reloads from the server rather than removing the row locally, so the list always
                // matches the server's answer.
                getData();
            }
        });
    }
}
