/*
 * Shows a single-choice row of tags and a paged, pull-to-refresh list of articles for the
 * "TO_CONSCIENCE" category, and opens a tapped article in WebActivity. bindingData must run before
 * initView, because initView and every request use the mViewModel it takes from the hosting
 * activity. initView loads the tags, reads the user id, requests page 1 and wires up the refresh
 * layout. Tapping a tag rewrites tagid and reloads page 1. Fetched articles go into the view
 * model's shared mArticle3 list, while page, tagid and userIdInt are fields that every request
 * reads.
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
import com.seltevik.tempvision.adapter.ConscienceAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.FragmentConscienceBinding;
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

public class ConscienceFragment extends BaseFragment {
    private FragmentConscienceBinding mBinding;
    private MainViewModel mViewModel;
    private ConscienceAdapter mAdapter;
    /**
     * Padded tag labels, one per entry of the view model's mConscience list and in the same order,
     * so a selected position maps back to a tag id.
     */
    private ArrayList<String> mVals = new ArrayList<>();
    private int index = 0;
    private int index0 = 0;
    private int index1 = 0;

    /**
     * Comma-separated ids of the selected tags, sent with every article request; it stays empty
     * until a tag is clicked.
     */
    private String tagid = "";
    /**
     * Page number for the next request: each refresh resets it to 1, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    private final int PAGE_SIZE = 10;
    private List<Integer> idList;
    private String getid = "";
    /**
     * Read from SharedPreferences in initView; it stays 0 when no "user-id" is stored.
     */
    private Integer userIdInt = 0;
    public ConscienceFragment() {
    }
    private static boolean isFirstEnter = true;

    @SuppressWarnings("unused")
    public static Fragment newInstance(String param1) {
        ConscienceFragment fragment = new ConscienceFragment();
        Bundle args = new Bundle();
        args.putString("data", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the caller receives the root view and
        // attaches it.
        mBinding= FragmentConscienceBinding.inflate(inflater,container,false);
        // The shared view model from the hosting activity, also handed to the binding as its
        // viewModel variable.
        mViewModel= MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }
    @BindView(R.id.symptom_fl)
    TagFlowLayout mfl0;
    private String positionList;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.art_rv)
    RecyclerView mRv;
    @Override
    protected void initView(View view) {
        super.initView(view);
        getData();
        // Mode 0 is MODE_PRIVATE; the id is read before onRefresh so that the first request
        // carries it.
        SharedPreferences sp=mContext.getSharedPreferences("mySP",0);
        userIdInt= sp.getInt("user-id",0);
        onRefresh();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        ArrayList<ArticleListEntity.ListBean> list = new ArrayList<>();
        mAdapter = new ConscienceAdapter(list);
        mAdapter.bindToRecyclerView(mRv);
        // 设置item子项的点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the entry at this position in the adapter's data; its content
                // field is passed as the page URL, together with its id, collect flag, title,
                // description and share URL.
                ArticleListEntity.ListBean listBean= (ArticleListEntity.ListBean) adapter.getItem(position);
                String url=listBean.getContent();
                Intent intent=new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("articleId",listBean.getId());
                intent.putExtra("isCollect",listBean.getIsCollect());
                intent.putExtra("title",listBean.getTitle());
                intent.putExtra("contentDesc",listBean.getContentDesc());
                intent.putExtra("shareurl",listBean.getShareUrl());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() { // 关联刷新和加载更多
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {             //延迟2秒在刷新结束
                // The request runs 2 seconds later on the layout's handler; onNext and onError
                // both call finishRefresh, so the spinner stops on success and on failure.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mViewModel.getArticleList("TO_CONSCIENCE",userIdInt,tagid,page,PAGE_SIZE, new BaseObserver<ArticleListEntity>(){
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }
                            @Override
                            public void onNext(ArticleListEntity articleListEntity) {
                                refreshLayout.finishRefresh();
                                // A refresh replaces the list instead of appending to it; without
                                // this clear, page 1 would be added on top of earlier pages.
                                mViewModel.mArticle3.clear();
                                if (articleListEntity.getList() != null) {
                                    mViewModel.mArticle3.addAll(articleListEntity.getList());
                                }
                                // A null or empty list, for example from a tag with no articles,
                                // puts empty_view into the adapter.
                                if (articleListEntity.getList() == null || articleListEntity.getList().size() == 0) {
                                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                                    mAdapter.setEmptyView(emptyView);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshLayout.finishRefresh();
                                Log.d("接口错误","ConscienceFragment======getArticleList======>onError");
                            }
                        });
                    }
                },2000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {  //延迟1秒在加载结束
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request; onError decrements it, so the next
                        // load-more asks for the same page again.
                        page++;
                        mViewModel.getArticleList("TO_CONSCIENCE",userIdInt,tagid,page,PAGE_SIZE, new BaseObserver<ArticleListEntity>(){
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(ArticleListEntity articleListEntity) {
                                refreshLayout.finishLoadMore();
                                if (articleListEntity.getList() != null) {
                                    mViewModel.mArticle3.addAll(articleListEntity.getList());
                                }
                                // Compared against the server's total page count: with pages = 3,
                                // pages 1 and 2 leave load-more enabled and page 3 ends it.
                                if (page < articleListEntity.getPages()) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // On the last page, if the list holds fewer than 5 items in
                                    // total, true is passed to loadMoreEnd, which in
                                    // BaseQuickAdapter hides the end footer instead of showing it.
                                    if (mAdapter.getData().size() < 5)
                                    {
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
                                // Puts the adapter's load-more footer into its failed state.
                                mAdapter.loadMoreFail();
                                Log.d("接口错误","ConscienceFragment======getArticleList======>onError");
                            }
                        });
                    }
                },1000);
            }
        });
        // autoRefresh drives the listener's onRefresh, which requests page 1 again after 2
        // seconds, in addition to the direct onRefresh call above.
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
    }

    private void getData(){
        mViewModel.getTag0("Rec", new BaseObserver<ArticleTabEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
            @Override
            public void onNext(ArticleTabEntity articleTabEntity) {
                // Both lists are cleared before refilling, so a repeated response does not
                // duplicate the tags.
                mViewModel.mConscience.clear();
                mVals.clear();
                mViewModel.mConscience.addAll(articleTabEntity.getToConscience());
                for (index = 0;index < mViewModel.mConscience.size(); index++) {
                    // Each name gets five spaces on both sides, e.g. "Sleep" becomes "     Sleep
                    // ".
                    mVals.add(index,"     "+articleTabEntity.getToConscience().get(index).getName()+"     ");
                }
                final String[] str = mVals.toArray(new String[mVals.size()]);
                mfl0.setAdapter(new TagAdapter<String>(str) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag0, mfl0, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String unSelectDrawable) {
                        // Preselection check: only an empty label would start selected, and padded
                        // labels are never empty, so no tag starts selected.
                        return unSelectDrawable.equals("");
                    }
                });
                //设置最多选的数量，0表示无限制
                mfl0.setMaxSelectCount(1);
                mfl0.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // With a maximum selection of 1, the selected set holds either 0 or 1
                        // positions; when it holds none, idList stays empty.
                        int i = mfl0.getSelectedList().size();
                        positionList = mfl0.getSelectedList().toString();
                        //转化为list,然后取值
                        List<Integer> list = new ArrayList<Integer>(mfl0.getSelectedList());
                        idList = new ArrayList<Integer>();
                        for(int i1=0;i1<i;i1++){
                            // Positions index the same getToConscience list that was used to build
                            // the labels, which turns a position into the server's tag id.
                            idList.add(articleTabEntity.getToConscience().get(list.get(i1)).getId());
                        }
                        Log.d("lll", idList.toString());
                        getid = idList.toString();
                        // Strips the brackets from List.toString: [12] gives "12", [3, 7] gives
                        // "3, 7", and an empty selection [] gives an empty tagid.
                        tagid = getid.substring(1,getid.length() - 1);
                        onRefresh();
                        return false;
                    }
                });
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("接口错误","ConscienceFragment======getTag0======>onError");
            }
        });
    }
    /**
     * Immediate page-1 reload used by initView and by tag clicks; it has the same callbacks as the
     * listener's refresh but no delay, and it calls finishRefresh even when no refresh animation
     * is running.
     */
    public void onRefresh() {
        page = 1;
        mViewModel.getArticleList("TO_CONSCIENCE",userIdInt,tagid,page,PAGE_SIZE, new BaseObserver<ArticleListEntity>(){
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
            @Override
            public void onNext(ArticleListEntity articleListEntity) {
                refreshLayout.finishRefresh();
                mViewModel.mArticle3.clear();
                if (articleListEntity.getList() != null) {
                    mViewModel.mArticle3.addAll(articleListEntity.getList());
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
                Log.d("接口错误","ConscienceFragment======getArticleList======>onError");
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
        // Reloads page 1 each time the fragment resumes, which keeps the tag filter and user id
        // that are current at that moment.
        onRefresh();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conscience;
    }
}
