/*
 * Shows the parenting-knowledge article list with a single-choice tag filter, pull-to-refresh and
 * paged loading. initView starts the tag request, reads the stored user id, sets up the
 * RecyclerView adapter and refresh listeners, then triggers a refresh. Every article request sends
 * "PARENTING_KNOWLEDGE", userIdInt, the selected tag id string tagid, and the shared page counter
 * with PAGE_SIZE. A refresh resets page to 1 and replaces mViewModel.mArticle1, while load-more
 * increments page and appends to it. Tag taps and onResume also call onRefresh, so the list
 * reloads each time the fragment resumes.
 */
package com.seltevik.tempvision.view.article;

import android.content.Context;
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
import com.seltevik.tempvision.adapter.ChildAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.FragmentChildBinding;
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

public class ChildEduFragment extends BaseFragment {

    private static boolean isFirstEnter = true;

    /**
     * Data-binding root for the layout; it is given the view model so the layout can read from it.
     */
    private FragmentChildBinding mBinding;
    private MainViewModel mViewModel;
    private ChildAdapter mAdapter;
    @BindView(R.id.art_rv)
    RecyclerView mRv;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;      //刷新
    public static Fragment newInstance(String param) {
        ChildEduFragment fragment = new ChildEduFragment();
        Bundle args = new Bundle();
        args.putString("data", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentChildBinding.inflate(inflater, container, false);
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Only starts the tag request; its result arrives later on the observer.
        getData();
        // userIdInt stays 0 when nothing is stored under "user-id"; it is read before any article
        // request below can run.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("mySP",Context.MODE_PRIVATE);
        userIdInt = sharedPreferences.getInt("user-id",0);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        ArrayList<ArticleListEntity.ListBean> me = new ArrayList<>();
        mAdapter = new ChildAdapter(me);
        mAdapter.bindToRecyclerView(mRv);
        //点击查看文章
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens WebActivity with the item's content as the url, plus its id, collect flag,
                // title, description and share url as extras.
                ArticleListEntity.ListBean articleListBean = (ArticleListEntity.ListBean) adapter.getItem(position);
                String Url = articleListBean.getContent();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url",Url);
                intent.putExtra("articleId", articleListBean.getId());
                intent.putExtra("isCollect", articleListBean.getIsCollect());
                intent.putExtra("title", articleListBean.getTitle());
                intent.putExtra("contentDesc", articleListBean.getContentDesc());
                intent.putExtra("shareurl", articleListBean.getShareUrl());
                startActivity(intent);
            }
        });

        // Both handlers post their request with a delay on the refresh layout, and each one stops
        // its own indicator in both onNext and onError.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh waits 2000 ms, then asks for page 1 with the selected tag.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mViewModel.getArticleList("PARENTING_KNOWLEDGE", userIdInt, tagid, page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(ArticleListEntity articleListEntity) {
                                refreshLayout.finishRefresh();
                                // Refresh replaces the list: it is cleared first, then filled from
                                // page 1, and a null page leaves it empty.
                                mViewModel.mArticle1.clear();
                                if (articleListEntity.getList() != null) {
                                    mViewModel.mArticle1.addAll(articleListEntity.getList());
                                }
                                // A null or empty first page installs the empty_view layout on the
                                // adapter.
                                if (articleListEntity.getList() == null || articleListEntity.getList().size() == 0) {
                                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                                    mAdapter.setEmptyView(emptyView);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.d("接口错误", "ChildEduFragment======getArticleList======>onError");
                                refreshLayout.finishRefresh();
                            }
                        });
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more waits 1000 ms, then requests the next page and appends it to
                // mArticle1.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the call so the request asks for the next page;
                        // onError steps it back so a retry asks for the same page again.
                        page++;
                        mViewModel.getArticleList("PARENTING_KNOWLEDGE", userIdInt,tagid, page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(ArticleListEntity articleListEntity) {
                                refreshLayout.finishLoadMore();
                                if (articleListEntity.getList() != null) {
                                    mViewModel.mArticle1.addAll(articleListEntity.getList());
                                }
                                // getPages is compared with the page just loaded; with 3 pages,
                                // loading page 2 keeps load-more open, while page 3 ends it.
                                if (page < articleListEntity.getPages()) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    //数据少于5条时不显示加载完毕的提示
                                    if (mAdapter.getData().size() < 5) {
                                        mAdapter.loadMoreEnd(true);
                                    } else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                page--;
                                refreshLayout.finishLoadMore();
                                mAdapter.loadMoreFail();
                                Log.d("接口错误", "ChildEduFragment======getArticleList======>onError");
                            }
                        });
                    }
                }, 1000);
            }
        });
        // Starts the refresh animation and, through the listener above, the delayed page-1
        // request.
        refreshLayout.autoRefresh();
    }



    //标签的值
    private ArrayList<String> mVals = new ArrayList<>();
    private int index = 0;
    private int index0 = 0;
    private int index1 = 0;
    /**
     * Selected tag id without brackets, or "" when no tag is chosen; the empty default is sent
     * until a tag is tapped.
     */
    private String tagid = "";
    private List<Integer> idList;
    private String positionList;
    /**
     * Current 1-based page, shared by the pull handlers and onRefresh.
     */
    private int page = 1;
    private final int PAGE_SIZE = 10;
    @BindView(R.id.symptom_fl)
    TagFlowLayout mfl0;

    private String getid = "";
    private Integer userIdInt = 0;
    private void getData() {
        // Requests the tag list with "Rec"; on success the parenting-knowledge tags replace
        // mViewModel.mEdu and become the chips in mfl0.
        mViewModel.getTag0("Rec", new BaseObserver<ArticleTabEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ArticleTabEntity articleTabEntity) {

                mViewModel.mEdu.clear();
                mViewModel.mEdu.addAll(articleTabEntity.getParentingKnowledge());
                mVals.clear();
                index = 0;
                while (index < mViewModel.mEdu.size()) {
                    // Each name is padded with five spaces on both sides; mVals mirrors mEdu by
                    // index, so chip position i maps to tag i.
                    mVals.add(index, "     " + articleTabEntity.getParentingKnowledge().get(index).getName() + "     ");
                    index += 1;
                }
                String[] arr=mVals.toArray(new String[mVals.size()]);
                mfl0.setAdapter(new TagAdapter<String>(arr) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag0, mfl0, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        // No padded label can equal the empty string, so no chip starts selected.
                        return s.equals("");
                    }
                });
                // At most one chip can be selected, so the selected set holds zero or one
                // position.
                mfl0.setMaxSelectCount(1);
                mfl0.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        int size = mfl0.getSelectedList().size();
                        positionList = mfl0.getSelectedList().toString();
                        List<Integer> positionArr = new ArrayList<>(mfl0.getSelectedList());
                        idList = new ArrayList<>();
                        for (int i = 0; i < size; i++){
                            // Ids are looked up by position in the same response the chips were
                            // built from, so positions and tags match.
                            idList.add(articleTabEntity.getParentingKnowledge().get(positionArr.get(i)).getId());
                        }
                        Log.d("lll",idList.toString());
                        getid = idList.toString();
                        // Strips the brackets from the list's toString: a tag with id 17 gives
                        // "[17]" and then tagid "17", while no selection gives "[]" and then "".
                        tagid = getid.substring(1,getid.length()-1);
                        // Reloads page 1 at once with the new tagid, without the delay used by
                        // pull-to-refresh.
                        onRefresh();
                        return false;
                    }
                });



            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("接口错误", "ChildEduFragment======getTag0======>onError");
            }
        });
    }

    /**
     * Reloads page 1 immediately with the current tagid and replaces mArticle1; it is called on
     * tag taps and from onResume.
     */
    public void onRefresh(){
        page = 1;
        mViewModel.getArticleList("PARENTING_KNOWLEDGE", userIdInt, tagid,page, PAGE_SIZE, new BaseObserver<ArticleListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ArticleListEntity articleListEntity) {
                refreshLayout.finishRefresh();
                mViewModel.mArticle1.clear();
                if (articleListEntity.getList() != null) {
                    mViewModel.mArticle1.addAll(articleListEntity.getList());
                }
                if (articleListEntity.getList() == null || articleListEntity.getList().size() == 0) {
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                    mAdapter.setEmptyView(emptyView);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The refresh indicator is stopped on failure too, leaving the list as it was.
                refreshLayout.finishRefresh();
                Log.d("接口错误", "ChildEduFragment======getArticleList======>onError");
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
        // Each resume resets paging to page 1 with the selected tag; on first display this runs
        // alongside the delayed request started by autoRefresh.
        onRefresh();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child;
    }

}
