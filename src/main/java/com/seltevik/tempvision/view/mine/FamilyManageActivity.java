/*
 * Shows the users who share one child's archive, and lets the owner edit or cancel each share.
 * Each onResume builds a new list adapter and calls onRefresh. onRefresh asks MainViewModel for
 * the share list, stores the archive id, fills in the header picture and caption, and replaces the
 * contents of mFamilyShare with the returned entries. Cancelling a share asks for confirmation
 * first, then calls shreDel with the other user's username and the stored archiveId, then
 * refreshes again. mViewModel is set in initData and every request goes through it, so initData
 * has to run before the first getData from onResume.
 */
package com.seltevik.tempvision.view.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.FmailyManageAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FamilyShareEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityFamilyManageBinding;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.widget.CustomDialog;
import com.seltevik.tempvision.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class FamilyManageActivity extends BaseActivity {
    private MainViewModel mViewModel;
    private ActivityFamilyManageBinding mBinding;
    @BindView(R.id.rv_family_manage)
    RecyclerView mRv;
    private FmailyManageAdapter mAdapter;
    @BindView(R.id.iv_family_user_head)
    RoundImageView family_user_head;
    @BindView(R.id.tv_family_user_dec)
    TextView family_user_dec;
    private Dialog mDialog;
    private String getName = "";
    /**
     * Archive id from the latest share-list response. It stays 0 until the first response sets it,
     * and the cancel request sends it.
     */
    private long archiveId;


    /**
     * Hands the layout id to BaseActivity; bindingData later inflates the inherited layoutId.
     */
    public FamilyManageActivity() {
        super(R.layout.activity_family_manage);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // DataBindingUtil.setContentView inflates the layout as the activity's content and returns
        // the binding that initData gives the view model to.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    /**
     * 获取 关联 上下文的ViewModel
     */
    public void obtainViewModel() {
        // The factory is built from the application. ViewModelProviders returns the same
        // MainViewModel instance for this activity while it stays in scope.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication()))
                .get(MainViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        mBinding.setViewModel(mViewModel);
        // Follows the view model's loading flag: true shows a loading indicator with the current
        // mTip text, false hides it.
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


    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("FamilyManageActivity", "============>onResume");

        // Reloading here rather than once in initData means the list is fetched again on every
        // return to this screen, for example after the edit screen closes.
        getData();
    }

    /**
     * Builds a new empty adapter, attaches it to mRv and wires the item buttons, then starts the
     * request. Because this runs on every onResume, the previous adapter and any empty view set on
     * it are replaced each time.
     */
    private void getData() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FamilyShareEntity.ArchivesShareVOS> list = new ArrayList<>();
        mAdapter = new FmailyManageAdapter(list);
        mAdapter.bindToRecyclerView(mRv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_family_edit:
                        // position indexes the adapter's data list; the edit screen receives only
                        // this share's userArchiveLinkId.
                        FamilyShareEntity.ArchivesShareVOS item = (FamilyShareEntity.ArchivesShareVOS) adapter.getItem(position);
                        Intent intent = new Intent(FamilyManageActivity.this, EditFamilyManageActivity.class);
                        intent.putExtra("userArchiveLinkId", item.getUserArchiveLinkId());
                        startActivity(intent);
                        break;
                    case R.id.tv_itme_family_cancel_share:
                        // 取消操作要传入对方的username
                        FamilyShareEntity.ArchivesShareVOS item2 = (FamilyShareEntity.ArchivesShareVOS) adapter.getItem(position);
                        showCancelShareDialog(item2.getUsername());
                        break;
                }

            }
        });
        onRefresh();
    }

    /**
     * Refuse only closes the dialog. Agree sends the delete for username against the current
     * archiveId. Within this method, onNext is the only path that closes the dialog and reloads
     * the list.
     */
    public void showCancelShareDialog(final String username) {

        final CustomDialog customDialog = new CustomDialog(this, R.layout.dialog_delete_share, true);
        customDialog.showDialog();
        TextView textView1 = customDialog.findViewById(R.id.refuse);
        TextView textView2 = customDialog.findViewById(R.id.agree);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismissDialog();

            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns the long archiveId into an int through its decimal string, because shreDel
                // takes an int. A value outside the int range makes parseInt throw
                // NumberFormatException.
                mViewModel.shreDel(username, Integer.parseInt(archiveId + ""), new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passing the subscription to addDisposable lets the base activity dispose
                        // of it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        //删除成功
                        customDialog.dismissDialog();
                        onRefresh();
                    }
                });
            }
        });
    }

    /**
     * Fetches the share list, then redraws the header and the list from the response.
     */
    private void onRefresh() {
        mViewModel.getFamilyShareList(new BaseObserver<FamilyShareEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }


            @Override
            public void onNext(FamilyShareEntity shareListEntity) {
                // Kept so that a later cancel request targets the archive shown in this response.
                archiveId = shareListEntity.getArchivesId();
                // An empty image URL falls back to a built-in picture chosen by sex: 10 picks the
                // boy image and any other value the girl image. Otherwise Glide loads the URL into
                // the round header view.
                if(shareListEntity.getBabyHeadImg().isEmpty()){
                    if (shareListEntity.getSex() == 10) {
                        family_user_head.setImageResource(R.mipmap.iv_default_doc_boy);
                    } else {
                        family_user_head.setImageResource(R.mipmap.iv_default_doc_girl);
                    }
                }else {
                    Glide.with(mContext).load(shareListEntity.getBabyHeadImg()).into(family_user_head);
                }
                family_user_dec.setText("正在分享" + shareListEntity.getBabyName() + "档案的用户");

                // Clearing first makes each response replace the previous entries instead of
                // adding to them.
                mViewModel.mFamilyShare.clear();
                if (shareListEntity.getArchivesShareVOS().size() > 0) {
                    // This branch runs only when the list is non-empty, so get(0) is in range.
                    Log.i("FamilyManageActivity", "shareListEntity = " + shareListEntity.getArchivesShareVOS().get(0).getUserHead());
                    mViewModel.mFamilyShare.addAll(shareListEntity.getArchivesShareVOS());
                } else {
                    // 设置默认视图
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                    ((TextView) emptyView.findViewById(R.id.tv_empty_title)).setText("暂无分享");
                    // Only the empty case installs the placeholder view with its "no shares"
                    // title.
                    mAdapter.setEmptyView(emptyView);
                }
            }


            // Defers to BaseObserver's error handling; the header and list keep what they showed
            // before.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
