/*
 * Shows a paged list of "FEVER_TIPS" articles that can be filtered by one tag chosen from a flow
 * of tags. initView first calls getData, which fetches the tags with getTag0("Rec") and fills the
 * tag layout. Clicking a tag turns the selected tag ids into the tagid string and reloads page 1.
 * Pull-to-refresh, load-more, the tag click and onResume all call getArticleList with the shared
 * page, tagid and userIdInt fields, and put the results into the view model's mArticle0 list.
 * mViewModel must be set in bindingData before initView runs, because getData uses it at once.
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
import com.seltevik.tempvision.adapter.CoollingAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.FragmentCoollingBinding;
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

//降温建议
public class CoolDownFragment extends BaseFragment {

    /**
     * View model shared with the host activity through MainActivity.obtainViewModel; it holds
     * mCoolDown (the tags) and mArticle0 (the articles).
     */
    private MainViewModel mViewModel;
    private FragmentCoollingBinding mBinding;
    @BindView(R.id.art_rv)
    RecyclerView mRv;
    private CoollingAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Builds the fragment and stores the given string in its arguments under the key "data".
     */
    public static Fragment newInstance(String data) {
        CoolDownFragment f = new CoolDownFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        f.setArguments(args);
        return f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coolling;
    }


    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding and gets the view model here rather than in initView, so
        // that getData can use mViewModel.
        mBinding = FragmentCoollingBinding.inflate(inflater, container, false);
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();

    }



    private int index = 0;
    private int index0 = 0;
    private int index1 = 0;
    private ArrayList<String> mVals = new ArrayList<>();
    @BindView(R.id.symptom_fl)
    TagFlowLayout mfl0;
    /**
     * Tag ids sent as the article filter, separated by commas; an empty string asks for articles
     * of any tag.
     */
    private String tagid = "";
    private String positionList;
    private List<Integer> idList;
    /**
     * Current page, starting at 1: refresh sets it back to 1, load-more raises it before the
     * request and lowers it again if the request fails.
     */
    private int page = 1;
    private final int PAGE_SIZE = 10;
    private static boolean isFirstEnter = true;
    private String getid="";
    private Integer userIdInt = 0;
    @Override
    protected void initView(View view) {
        super.initView(view);
        getData();
        //获取登录信息
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("mySP", Context.MODE_PRIVATE);
        // Uses user id 0 when no id has been saved under "user-id".
        userIdInt = sharedPreferences.getInt("user-id", 0);
        mRv.setLayoutManager((new LinearLayoutManager(mContext)));
        ArrayList<ArticleListEntity.ListBean> list = new ArrayList<>();
        // The adapter starts with an empty list; the article requests fill mViewModel.mArticle0
        // and set the adapter's empty view and load-more state.
        mAdapter = new CoollingAdapter(list);
        mAdapter.bindToRecyclerView(mRv);

        //跳转文章内容跳转
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped article in WebActivity, passing its content as the "url" extra
                // along with its id, collect flag, title, description and share link.
                ArticleListEntity.ListBean listBean = (ArticleListEntity.ListBean) adapter.getItem(position);
                String url = listBean.getContent();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                //传参数给文章详情页
                intent.putExtra("url", url);
                intent.putExtra("articleId", listBean.getId());
                intent.putExtra("isCollect", listBean.getIsCollect());
                intent.putExtra("title", listBean.getTitle());

                intent.putExtra("contentDesc", listBean.getContentDesc());
                intent.putExtra("shareurl", listBean.getShareUrl());
                startActivity(intent);
            }

        });
        //下拉刷新与加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //下拉刷新
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The page-1 request starts 2000 ms after the pull; finishRefresh runs in both
                // onNext and onError, so the header always closes.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mViewModel.getArticleList("FEVER_TIPS", userIdInt, tagid, page, 10, new BaseObserver<ArticleListEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(ArticleListEntity homeArticleEntity) {
                                refreshLayout.finishRefresh();
                                // Clears the list before adding, so a refresh replaces the old
                                // results instead of adding to them.
                                mViewModel.mArticle0.clear();
                                if (homeArticleEntity.getList() != null && homeArticleEntity.getList().size() != 0 ) {
                                    mViewModel.mArticle0.addAll(homeArticleEntity.getList());
                                }
                                // A null or empty list shows the empty_view layout in place of the
                                // articles.
                                if (homeArticleEntity.getList() == null || homeArticleEntity.getList().size()==0) {
                                    //列表为空时显示的视图
                                    View errorView  = LayoutInflater.from(mContext).inflate(R.layout.empty_view,null);;
                                    mAdapter.setEmptyView(errorView);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshLayout.finishRefresh();
                            }
                        });

                    }
                }, 2000);
            }

            //加载更多
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raises the page before the request, so the request asks for the next
                        // page.
                        page++;
                        mViewModel.getArticleList("FEVER_TIPS", userIdInt, tagid, page, 10, new BaseObserver<ArticleListEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(ArticleListEntity homeArticleEntity) {
                                refreshLayout.finishLoadMore();
                                if (homeArticleEntity.getList() != null) {
                                    mViewModel.mArticle0.addAll(homeArticleEntity.getList());
                                }
                                // Pages remain while page is below the page count: with 3 pages,
                                // page 2 calls loadMoreComplete and page 3 ends loading.
                                if (page < homeArticleEntity.getPages()) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    // When fewer than 5 items are loaded, loadMoreEnd(true) is
                                    // used, which in BaseQuickAdapter hides the end-of-list
                                    // footer; with 5 or more the footer stays.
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
                                // Lowers the page again, so the next load-more asks for the same
                                // page and none is skipped.
                                page--;
                                refreshLayout.finishLoadMore();
                                mAdapter.loadMoreFail();
                            }
                        });
                    }
                }, 1000);
            }
        });
        // Starts the refresh listener at once, which loads page 1 after its 2000 ms delay.
        refreshLayout.autoRefresh();
    }



    /**
     * Fetches the tag list, builds one padded label for each fever tip in the tag layout, and sets
     * up tag clicks so the selection filters the article list.
     */
    private void getData(){
        mViewModel.getTag0("Rec",new BaseObserver<ArticleTabEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
            @Override
            public void onNext(final ArticleTabEntity tempData) {
                // Replaces the shared tag list with the fever tips just fetched.
                mViewModel.mCoolDown.clear();
                mViewModel.mCoolDown.addAll(tempData.getFeverTips());

                index = 0;
                mVals.clear();
                while (index < mViewModel.mCoolDown.size()) {
                    // Puts five spaces on each side of each tag name, so "Ice" becomes "     Ice
                    // ".
                    mVals.add(index, "     " + tempData.getFeverTips().get(index).getName() + "     ");
                    index++;
                }

                String[] mVals2 = mVals.toArray(new String[0]);
                mfl0.setAdapter(new TagAdapter<String>(mVals2) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag0, mfl0, false);
                        tv.setText(s);
                        return tv;

                    }
                    @Override
                    // 根据position设置默认选中的values
                    public boolean setSelected(int position, String s) {
                        // Each label is padded with spaces and so never equals "", which means no
                        // tag starts out selected.
                        return s.equals("");
                    }

                });
                //最多选择一项
                mfl0.setMaxSelectCount(1);
                //筛选
                mfl0.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The selection holds at most one position, so amount is 0 or 1.
                        int amount = mfl0.getSelectedList().size();
                        positionList = mfl0.getSelectedList().toString();

                        // Copies the selected positions into a list so they can be read by index
                        // and mapped to tag ids.
                        List<Integer> list3 = new ArrayList<>(mfl0.getSelectedList());
                        idList = new ArrayList<>();
                        int i = 0;
                        while (i < amount) {
                            idList.add(tempData.getFeverTips().get(list3.get(i)).getId());
                            i++;

                        }
                        Log.d("lll",idList.toString());

                        getid=idList.toString();
                        // Removes the brackets from the list's text: [7] becomes "7" and [3, 7]
                        // becomes "3, 7". An empty selection gives "[]", then "", which clears the
                        // filter.
                        tagid=getid.substring(1,getid.length()-1);
                        // Reloads page 1 at once with the new tagid.
                        onRefresh();
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Loads page 1 at once, with no delay, using the current tagid. It clears and refills
     * mViewModel.mArticle0 the same way as the pull-to-refresh handler.
     */
    private void onRefresh() {
        page = 1;
        mViewModel.getArticleList("FEVER_TIPS", userIdInt, tagid, page, 10, new BaseObserver<ArticleListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ArticleListEntity homeArticleEntity) {
                refreshLayout.finishRefresh();
                mViewModel.mArticle0.clear();
                if (homeArticleEntity.getList() != null && homeArticleEntity.getList().size() != 0 ) {
                    mViewModel.mArticle0.addAll(homeArticleEntity.getList());
                }
                if (homeArticleEntity.getList() == null || homeArticleEntity.getList().size()==0) {
                    //列表为空时显示的视图
                    View errorView  = LayoutInflater.from(mContext).inflate(R.layout.empty_view,null);;
                    mAdapter.setEmptyView(errorView);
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
        // Reloads page 1 each time the fragment resumes, so the list follows the current tag and
        // any changes made in the article page.
        onRefresh();
    }

};
