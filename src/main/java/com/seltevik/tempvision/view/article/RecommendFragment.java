/*
 * Shows a list of recommended articles, filtered by one tag picked from a tag strip. On setup,
 * getData fetches the tags into mViewModel.mRecommend and fills the flow layout. The refresh
 * layout drives paged article loads into mViewModel.mArticle, and the stored isLogin flag picks
 * either the request that carries the stored user id or the one without it. Picking a tag rewrites
 * tagid and reloads page 1, and onResume also reloads page 1. The fields page, tagid, isLogin and
 * userIdInt are shared by all these callbacks, and each subscription is handed to addDisposable.
 */
package com.seltevik.tempvision.view.article;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.seltevik.tempvision.adapter.ArticleAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.FragmentRecommendBinding;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.WebActivity;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {
    private ArticleAdapter mAdapter;
    private FragmentRecommendBinding mBinding;
    private MainViewModel mViewModel;
    /**
     * Login flag read from the "mySP" preferences; 1 selects the request that carries userIdInt,
     * and any other value selects the request without it.
     */
    private int isLogin;

    @BindView(R.id.symptom_fl)
    TagFlowLayout mfl0;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.art_rv)
    RecyclerView mRv;
    /**
     * Tag ids of the current selection, rebuilt from scratch on each tag click.
     */
    private List<Integer> idList;
    /**
     * Padded tag names shown in the flow layout, in the same order as mRecommend, so a selected
     * position indexes both lists.
     */
    private ArrayList<String> mVals = new ArrayList<>();

    private int index = 0;
    private int index0 = 0;
    private int index1 = 0;

    /**
     * Comma-separated ids of the selected tags, sent as the tag filter; it stays empty until a tag
     * is clicked and becomes empty again when the selection is cleared.
     */
    private String tagid = "";

    private String positionList;
    /**
     * One-based number of the last requested page; refresh resets it to 1, and load-more raises it
     * before the request and lowers it again on error.
     */
    private int page = 1;
    private final int PAGE_SIZE = 10;
    private String getid = "";
    private static boolean isFirstEnter = true;
    private String userIdString = "";
    private Integer userIdInt = 0;

    public RecommendFragment() {
    }

    /**
     * Stores the argument in the fragment's arguments bundle under the key "data".
     */
    public static Fragment newInstance(String data) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding and hands the view model from MainActivity.obtainViewModel
        // to the layout; getData and every request below need mViewModel to be set here.
        mBinding = FragmentRecommendBinding.inflate(inflater, container, false);
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Starts the tag request before the list is set up; it depends on mViewModel, which is
        // assigned in bindingData.
        getData();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = mContext.getSharedPreferences("mySP", 0);
        userIdString = sp.getString("user-id-string", "");
        // The user id defaults to 0. Refresh and load-more reread it along with isLogin.
        userIdInt = sp.getInt("user-id", 0);
        isLogin = sp.getInt("isLogin", 0);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ArticleAdapter(new ArrayList<>());
        // The adapter starts empty; list results are written to mViewModel.mArticle, not handed to
        // the adapter directly.
        mAdapter.bindToRecyclerView(mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the clicked item to ListBean and passes its fields to WebActivity as
                // extras, with the content field sent as the url.
                ArticleListEntity.ListBean bean = (ArticleListEntity.ListBean) adapter.getItem(position);
                String url = bean.getContent();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("articleId", bean.getId());
                intent.putExtra("isCollect", bean.getIsCollect());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("img", bean.getImg());
                intent.putExtra("contentDesc", bean.getContentDesc());
                intent.putExtra("shareurl", bean.getShareUrl());
                startActivity(intent);
            }

        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 2000 ms before the request, then rereads the login state, so a login or
                // logout since setup picks the matching request.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences sp = mContext.getSharedPreferences("mySP", 0);
                        isLogin = sp.getInt("isLogin", 0);
                        userIdInt = sp.getInt("user-id", 0);
                        // A refresh always restarts at page 1.
                        page = 1;
                        if (isLogin == 1) {
                            mViewModel.getArticleList("RECOMMEND", userIdInt, tagid, page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    RecommendFragment.this.addDisposable(d);
                                }

                                @Override
                                public void onNext(ArticleListEntity articleListEntity) {
                                    refreshLayout.finishRefresh();
                                    // Replaces the whole list with page 1; a null list leaves it
                                    // cleared and, like an empty list, installs the empty view.
                                    mViewModel.mArticle.clear();
                                    if (articleListEntity.getList() != null) {
                                        mViewModel.mArticle.addAll(articleListEntity.getList());
                                    }
                                    if (articleListEntity.getList() == null || articleListEntity.getList().size() == 0) {
                                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                                        mAdapter.setEmptyView(emptyView);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // On error only the refresh indicator is stopped; the list
                                    // already shown is kept.
                                    refreshLayout.finishRefresh();
                                }
                            });
                        } else {
                            // Same page-1 handling as above, through the request that sends no
                            // user id.
                            mViewModel.getArticleList0("RECOMMEND", tagid, page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    RecommendFragment.this.addDisposable(d);
                                }

                                @Override
                                public void onNext(ArticleListEntity articleListEntity) {
                                    refreshLayout.finishRefresh();
                                    mViewModel.mArticle.clear();
                                    if (articleListEntity.getList() != null) {
                                        mViewModel.mArticle.addAll(articleListEntity.getList());
                                    }
                                    if (articleListEntity.getList() == null || articleListEntity.getList().size() == 0) {
                                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                                        mAdapter.setEmptyView(emptyView);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    refreshLayout.finishRefresh();
                                }
                            });
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more waits 1000 ms, half the refresh delay.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences sp = mContext.getSharedPreferences("mySP", 0);
                        isLogin = sp.getInt("isLogin", 0);
                        userIdInt = sp.getInt("user-id", 0);
                        // Advanced before the request so the call asks for the next page; for
                        // example, page 1 becomes 2.
                        page++;
                        if (isLogin == 1) {
                            mViewModel.getArticleList("RECOMMEND", userIdInt, tagid, page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    RecommendFragment.this.addDisposable(d);
                                }

                                @Override
                                public void onNext(ArticleListEntity articleListEntity) {
                                    refreshLayout.finishLoadMore();

                                    if (articleListEntity.getList() != null) {
                                        // Appends instead of replacing, so earlier pages stay in
                                        // the list.
                                        mViewModel.mArticle.addAll(articleListEntity.getList());
                                    }
                                    if (page < articleListEntity.getPages()) {
                                        mAdapter.loadMoreComplete();
                                        mAdapter.loadMoreEnd();
                                    } else if (mAdapter.getData().size() < 5) {//不能铺满一屏
                                        mAdapter.loadMoreEnd(true);
                                    } else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // Rolls page back so the next load-more asks for the same page
                                    // again; for example, a failure on page 3 returns page to 2.
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    mAdapter.loadMoreFail();
                                }
                            });
                        } else {
                            // Same paging and rollback as the branch above, through the request
                            // that sends no user id.
                            mViewModel.getArticleList0("RECOMMEND", tagid, page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    RecommendFragment.this.addDisposable(d);
                                }

                                @Override
                                public void onNext(ArticleListEntity articleListEntity) {
                                    refreshLayout.finishLoadMore();

                                    if (articleListEntity.getList() != null) {
                                        mViewModel.mArticle.addAll(articleListEntity.getList());
                                    }
                                    if (page < articleListEntity.getPages()) {
                                        mAdapter.loadMoreComplete();
                                        mAdapter.loadMoreEnd();
                                    } else if (mAdapter.getData().size() < 5) {//不能铺满一屏
                                        mAdapter.loadMoreEnd(true);
                                    } else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    page--;
                                    refreshLayout.finishLoadMore();
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                }, 1000);
            }
        });
        refreshLayout.autoRefresh();//自动刷新
    }

    private void getData() {
        mViewModel.getTag0("Rec", new BaseObserver<ArticleTabEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                RecommendFragment.this.addDisposable(d);
            }

            @Override
            public void onNext(ArticleTabEntity articleTabEntity) {
                mViewModel.mRecommend.clear();
                // Replaces the shared tag list with the recommend list from the response.
                mViewModel.mRecommend.addAll(articleTabEntity.getRecommend());
                mVals.clear();
                for (index = 0; index < mViewModel.mRecommend.size(); index++) {
                    // Each name is padded with five spaces on both sides, and this padded text is
                    // what each tag view shows.
                    mVals.add(index, "     " + articleTabEntity.getRecommend().get(index).getName() + "     ");
                }
                String[] sss = mVals.toArray(new String[mVals.size()]);
                mfl0.setAdapter(new TagAdapter<String>(sss) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag0, mfl0, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        // Decides which tags start selected; a padded name never equals the empty
                        // string, so no tag starts selected.
                        return s.equals("");
                    }
                });
                // At most one tag can be selected at a time.
                mfl0.setMaxSelectCount(1);
                mfl0.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        int sizes = mfl0.getSelectedList().size();
                        positionList = mfl0.getSelectedList().toString();
                        // Each selected position indexes the response's recommend list, which is
                        // in the same order as mVals, to look up that tag's id.
                        List<Integer> isdk = new ArrayList<>(mfl0.getSelectedList());
                        idList = new ArrayList<>();
                        for (int i = 0; i < sizes; i++) {
                            idList.add(articleTabEntity.getRecommend().get(isdk.get(i)).getId());
                        }
                        Log.d("lll", idList.toString());
                        // Example: selecting a tag whose id is 7 gives idList [7], whose string
                        // "[7]" becomes tagid "7" after the brackets are stripped; clearing the
                        // selection gives "[]" and an empty tagid.
                        tagid = idList.toString();
                        getid = idList.toString();
                        // strip the surrounding brackets of the list's string form
                        tagid = getid.substring(1, getid.length() - 1);
                        // Reloads page 1 with the new filter.
                        onRefresh();
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Reloads page 1 with the current tagid, always through the request that carries userIdInt,
     * without rereading isLogin; the list handling matches the pull-to-refresh path.
     */
    private void onRefresh() {
        page = 1;
        mViewModel.getArticleList("RECOMMEND", userIdInt, tagid, page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                RecommendFragment.this.addDisposable(d);
            }

            @Override
            public void onNext(ArticleListEntity articleListEntity) {
                // finishRefresh is also called when this reload was not started by a pull.
                refreshLayout.finishRefresh();
                mViewModel.mArticle.clear();
                if (articleListEntity.getList() != null) {
                    mViewModel.mArticle.addAll(articleListEntity.getList());
                }
                if (articleListEntity.getList() == null || articleListEntity.getList().size() == 0) {
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                    mAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, using the last stored userIdInt and
        // tagid.
        onRefresh();
    }
}
