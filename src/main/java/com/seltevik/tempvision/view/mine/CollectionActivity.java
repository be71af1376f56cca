/*
 * Shows the signed-in user's saved articles as a paged list that reloads on pull, appends on
 * load-more and reloads again whenever the screen resumes. The user id comes from shared
 * preferences in onCreate and is sent with every list and cancel request. Pages arrive through the
 * view model's getCollectionList into its mCollection list, with page tracking the last page asked
 * for. A tap opens the article in WebActivity. A long press remembers the item's id in getId and
 * opens a confirm dialog, whose agree button asks the view model to cancel the collection and then
 * reloads page one.
 */
package com.seltevik.tempvision.view.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.CollectionAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.CollectionEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityMyCollectionBinding;
import com.seltevik.tempvision.view.WebActivity;
import com.seltevik.tempvision.viewmodel.mine.CollectionViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页面
 */

public class CollectionActivity extends BaseActivity {

    /**
     * Last page requested. It is reset to 1 by each refresh, raised by one before each load-more
     * and lowered again when that load fails.
     */
    private int page = 1;
    /**
     * Items asked for per request; page 2 with this size of 10 is the second block of ten.
     */
    private final int PAGE_SIZE = 10;
    /**
     * The confirm dialog from the latest long press. Each long press builds a new one and
     * overwrites this field, and both dialog buttons dismiss whatever it then holds.
     */
    private Dialog mDialog;
    private CollectionAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.collection_rv)
    RecyclerView mRv;

    private ActivityMyCollectionBinding mBinding;
    private CollectionViewModel mViewModel;
    private String userIdString = "";
    /**
     * Falls back to 0 when the "user-id" key has never been stored. It is passed with every list
     * and cancel call.
     */
    private Integer userIdInt = 0;
    /**
     * Id of the long-pressed item, read later by the dialog's agree button when it cancels the
     * collection.
     */
    private long getId = 0;

    public CollectionActivity() {
        super(R.layout.activity_my_collection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file is private to this app, and both ids are read from it once per creation.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("mySP",
                Context.MODE_PRIVATE);
        userIdString = sharedPreferences.getString("user-id-string", "");
        userIdInt = sharedPreferences.getInt("user-id", 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model has to exist first, because onRefresh and getData both call into
        // mViewModel straight away.
        obtainViewModel();
        onRefresh();
        getData();
        mBinding.setViewModel(mViewModel);
        // True shows the loading box with the view model's current mTip text; false hides it.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //加载框
                if (aBoolean) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // The content view is inflated through data binding and the binding is kept, since
        // initData calls setViewModel on it and needs this to have run first.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        // The factory is built from the application, so the provider returns the view model kept
        // for this activity.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(
                mActivity.getApplication())).get(CollectionViewModel.class);
    }

    /**
     * Sets up the list, its tap and long-press handlers and the pull/load listener, then starts an
     * automatic refresh. The adapter starts with an empty list, and the fetched rows go into
     * mViewModel.mCollection rather than into the adapter directly.
     */
    private void getData() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<CollectionEntity.ListBean> list = new ArrayList<>();
        mAdapter = new CollectionAdapter(list);

        mAdapter.bindToRecyclerView(mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's content field is used as the page address and also as the share
                // address.
                CollectionEntity.ListBean headLinesEntity = (CollectionEntity.ListBean)
                        adapter.getItem(position);
                String articleUrl = headLinesEntity.getContent();
                Intent intent = new Intent(CollectionActivity.this, WebActivity.class);
                intent.putExtra("url", articleUrl);
                intent.putExtra("articleId", headLinesEntity.getId());
                intent.putExtra("isCollect", 1);
                intent.putExtra("contentDesc", headLinesEntity.getTitle());
                intent.putExtra("shareurl", articleUrl);
                Log.d("aaa", headLinesEntity.getId() + "");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh dialog is built on every long press. getId is set just after show, but
                // it is only read when agree is tapped, so it holds this item's id by then.
                Dialog dialog = onCreateDialog();
                dialog.show();//显示对话框
                CollectionEntity.ListBean item = (CollectionEntity.ListBean) adapter.getItem(position);
                // 文章id，取消收藏时使用
                getId = item.getId();
                // The long press is consumed, so releasing it does not also open the article.
                return true;
            }
        });
        // A pull down reloads page one, and scrolling to the end fetches the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request starts 2000 ms after the pull, on the layout's message queue.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mViewModel.getCollectionList(userIdInt, page, PAGE_SIZE, new
                                BaseObserver<CollectionEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);

                                    }

                                    @Override
                                    public void onNext(CollectionEntity collectionEntity) {
                                        // The spinner is stopped first. Clearing before adding
                                        // means a refresh replaces the list instead of appending
                                        // to it.
                                        refreshlayout.finishRefresh();
                                        mViewModel.mCollection.clear();
                                        if (collectionEntity.getList() != null) {
                                            mViewModel.mCollection.addAll(collectionEntity.getList());
                                        }
                                        // 若网络下载数据为 空 要显示缺省图
                                        if (collectionEntity.getList() == null || collectionEntity.getList().size() == 0) {
                                            View emptyView = LayoutInflater.from(mContext).inflate(R.layout
                                                    .collection_empty_view, null);
                                            mAdapter.setEmptyView(emptyView);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        refreshlayout.finishRefresh();
                                    }
                                });

                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next-page request starts 1000 ms after the load-more gesture.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request. After a refresh that left page at 1, this
                        // asks for page 2.
                        page = page + 1;
                        mViewModel.getCollectionList(userIdInt, page, PAGE_SIZE,
                                new BaseObserver<CollectionEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(CollectionEntity collectionEntity) {
                                        refreshlayout.finishLoadMore();
                                        if (collectionEntity.getList() != null) {
                                            // Appended, so earlier pages stay in the list.
                                            mViewModel.mCollection.addAll(collectionEntity.getList());
                                        }

                                        // The branch depends on the page count returned by the
                                        // server. With 3 pages, page 2 takes this branch and page
                                        // 3 falls through to the size checks below.
                                        if (page < collectionEntity.getPages()) {
                                            mAdapter.loadMoreComplete();
                                            mAdapter.loadMoreEnd();
                                        } else if (mAdapter.getData().size() < 5) {
                                            // Fewer than 5 rows in total on the last page: passing
                                            // true hides the end-of-list footer instead of showing
                                            // it.
                                            mAdapter.loadMoreEnd(true);
                                        } else {
                                            mAdapter.loadMoreEnd();//数据已加载完毕，沒有更多数据
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // Undoes the earlier increment so the next load-more asks
                                        // for the same page again; a failure at page 2 puts it
                                        // back to 1.
                                        page--;
                                        refreshlayout.finishLoadMore();
                                        // Puts the adapter's load-more footer into its failed
                                        // state.
                                        mAdapter.loadMoreFail();//加载失败
                                    }
                                });
                    }
                }, 1000);
            }
        });

        // Plays the pull animation and fires the onRefresh listener above, so the first page also
        // loads through the delayed path.
        refreshLayout.autoRefresh();

    }


    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads page one at once, with no delay, and follows the same replace-then-empty-view steps
     * as the pull handler. It is called from initData, from onResume and after a collection is
     * cancelled.
     */
    public void onRefresh() {
        {
            page = 1;
            mViewModel.getCollectionList(userIdInt, page, PAGE_SIZE, new BaseObserver<CollectionEntity>() {
                                             @Override
                                             public void onSubscribe(Disposable d) {
                                                 addDisposable(d);

                                             }

                                             @Override
                                             public void onNext(CollectionEntity collectionEntity) {
                                                 refreshLayout.finishRefresh();
                                                 mViewModel.mCollection.clear();
                                                 if (collectionEntity.getList() != null) {
                                                     mViewModel.mCollection.addAll(collectionEntity.getList());
                                                 }
                                                 // 若网络下载数据为 空 要显示缺省图
                                                 if (collectionEntity.getList() == null || collectionEntity.getList().size() == 0) {
                                                     View emptyView = LayoutInflater.from(mContext).inflate(R.layout
                                                             .collection_empty_view, null);
                                                     mAdapter.setEmptyView(emptyView);
                                                 }
                                             }

                                             @Override
                                             public void onError(Throwable e) {
                                                 super.onError(e);
                                                 refreshLayout.finishRefresh();
                                             }
                                         }
            );

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example when coming back from WebActivity, so a
        // change made there shows up in the list.
        onRefresh();
    }

    /**
     * Builds a title-less confirm dialog that fills the screen. Its window is transparent and dims
     * what lies behind it to 0.7.
     */
    public Dialog onCreateDialog() {
        mContext = this;
        mDialog = new Dialog(CollectionActivity.this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_cancel_collect);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Both sizes fill the parent and the decor padding is zero, so the dialog layout itself
        // decides where the visible box sits.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.getDecorView().setPadding(0, 0, 0, 0);
        params.dimAmount = 0.7f;//设置背景透明度

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The changed attributes only take effect once they are written back to the window.
        window.setAttributes(params);

        TextView mRefuseTV = mDialog.findViewById(R.id.refuse);
        mRefuseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView mAgreeTV = mDialog.findViewById(R.id.agree);
        mAgreeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the collection of the item stored in getId for the current user.
                mViewModel.cancelCollect(userIdInt, getId, new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(BaseModel baseEntity) {
                        // Success reloads page one and then closes the dialog. On failure the
                        // dialog stays open, because it is dismissed only here.
                        onRefresh();
                        mDialog.dismiss();
                    }
                });


            }
        });


        return mDialog;
    }
}
