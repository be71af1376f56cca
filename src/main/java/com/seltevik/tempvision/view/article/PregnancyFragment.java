/*
 * Shows pregnancy-knowledge articles in a paged, pull-to-refresh list that can be filtered by one
 * tag chosen from a tag strip. getData fetches the tags, fills the strip, and on a click turns the
 * selected tag id into tagid before reloading page 1. Each article request goes through
 * mViewModel.getArticleList with a fixed category, the stored user id, tagid, page and PAGE_SIZE,
 * and writes its results into the view model's mArticle2 list. Refresh replaces that list, while
 * load more appends to it and moves page forward. Every subscription is handed to addDisposable.
 */
package com.seltevik.tempvision.view.article;

import android.app.Service;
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
import com.seltevik.tempvision.adapter.PregnancyAdapter;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.FragmentPregnancyBinding;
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

public class PregnancyFragment extends BaseFragment{
    private FragmentPregnancyBinding mBinding;
    private MainViewModel mViewModel;
    private ArrayList<String>  mVals = new ArrayList<>();
    /**
     * index is the loop counter getData uses while building mVals.
     */
    private int index =0,index0=0,index1 =0;
    /**
     * Starts empty and is rewritten on each tag click with the selected tag id taken from the
     * list's string form, or with an empty string once nothing is selected.
     */
    private String tagid = "";
    /**
     * One-based page number: refreshes reset it to 1, load more increments it, and a failed load
     * more decrements it back.
     */
    private int page = 1;
    private List<Integer> idList;
    private final int PAGE_SIZE = 10;
    private String getid = "";
    /**
     * Holds the string form of the selected tag positions from the last click, for example "[2]".
     */
    private String positionList;
    /**
     * Read from the "mySP" preferences under "user-id" and defaults to 0 when absent.
     */
    private Integer userIdInt = 0;
    /**
     * These three view fields are assigned by PregnancyFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.symptom_fl)
    TagFlowLayout mSymptomFl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.art_rv)
    RecyclerView mRv;
    private PregnancyAdapter mAdapter;

    private static boolean isFirstEnter = true;

    /**
     * Builds the fragment and stores param1 in its arguments under the key "data".
     */
    public static Fragment newInstance(final String param1) {
        PregnancyFragment fragment = new PregnancyFragment();
        Bundle args = new Bundle();
        args.putString("data", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View bindingData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPregnancyBinding.inflate(inflater,container,false);
        mViewModel = MainActivity.obtainViewModel(getActivity());
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }


    @Override
    protected void initView(View view) {
        // Starts the tag request, then reads the user id before the first onRefresh, so the first
        // article request already carries it.
        super.initView(view);
        getData();
            SharedPreferences sp = mContext.getSharedPreferences("mySP", Service.MODE_PRIVATE);
            userIdInt = sp.getInt("user-id",0);

        onRefresh();
        //上拉加载，下拉刷新
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<ArticleListEntity.ListBean> list = new ArrayList<>();
        mAdapter = new PregnancyAdapter(list);
        // Binding the adapter to mRv lets the later setEmptyView and load-more calls act on this
        // list.
        mAdapter.bindToRecyclerView(mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's content field is passed to WebActivity as "url", together with
                // its id, collect flag, title, description and share URL.
                ArticleListEntity.ListBean listBean = (ArticleListEntity.ListBean) adapter.getItem(position);
                String url = listBean.getContent();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("articleId", listBean.getId());
                intent.putExtra("isCollect", listBean.getIsCollect());
                intent.putExtra("title",listBean.getTitle());
                intent.putExtra("contentDesc",listBean.getContentDesc());
                intent.putExtra("shareurl",listBean.getShareUrl());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Pull-to-refresh waits 2000 ms before asking for page 1 again with the current
                // tagid.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;

                        mViewModel.getArticleList("PREGNANCY_KNOWLEDGE", userIdInt, tagid, page, PAGE_SIZE,
                                new BaseObserver<ArticleListEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        addDisposable(disposable);
                                    }

                                    @Override
                                    public void onNext(ArticleListEntity model) {
                                        // Stops the refresh indicator first, then replaces
                                        // mArticle2 with the new page; a null or empty list leaves
                                        // mArticle2 empty and shows empty_view.
                                        refreshlayout.finishRefresh();
                                        mViewModel.mArticle2.clear();
                                        if (model.getList()!=null)
                                            mViewModel.mArticle2.addAll(model.getList());
                                        if (model.getList() == null || model.getList().size() == 0) {
                                            View mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                                            mAdapter.setEmptyView(mEmptyView);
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
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Load more waits 1000 ms, then requests the next page and appends it to mArticle2
                // without clearing it.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;

                            mViewModel.getArticleList("PREGNANCY_KNOWLEDGE", userIdInt, tagid, page, PAGE_SIZE,
                            new BaseObserver<ArticleListEntity>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    addDisposable(disposable);
                                }

                                @Override
                                public void onNext(ArticleListEntity model) {
                                    refreshlayout.finishLoadMore();
                                    if (model.getList() != null)
                                        mViewModel.mArticle2.addAll(model.getList());
                                    // Compares the page just loaded with the server's page count:
                                    // with 3 pages, page 2 calls loadMoreComplete and page 3 ends
                                    // loading; when fewer than 5 items are shown,
                                    // loadMoreEnd(true) hides the end footer.
                                    if (page < model.getPages()) {
                                        mAdapter.loadMoreComplete();
                                    } else {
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
                                    // Stepping page back means the next load-more attempt requests
                                    // the same page again.
                                    page--;
                                    refreshlayout.finishLoadMore();
                                    mAdapter.loadMoreFail();
                                }
                            });


                    }
                }, 1000);
            }
        });

        // Triggers the refresh listener above, so its delayed page-1 request also runs once the
        // view is set up.
        refreshLayout.autoRefresh();

    }

    private void getData() {
            // Fetches the tag sets with "Rec" and uses only the pregnancy-knowledge group, which
            // replaces mPregancy.
            mViewModel.getTag0("Rec", new BaseObserver<ArticleTabEntity>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onNext(final ArticleTabEntity articleTabEntity) {
                        mViewModel.mPregancy.clear();
                        mViewModel.mPregancy.addAll(articleTabEntity.getPregnancyKnowledge());
                        index =0;
                        mVals.clear();
                        // Pads each tag name with five spaces on each side; mVals keeps the same
                        // order as getPregnancyKnowledge, so a strip position maps straight to a
                        // tag.
                        while (index<mViewModel.mPregancy.size()) {
                            mVals.add(index,"     "+articleTabEntity.getPregnancyKnowledge().get(index).getName()+"     ");
                            index++;
                        }

                        final String[] mNames = mVals.toArray(new String[mVals.size()]);
                        mSymptomFl.setAdapter(new TagAdapter<String>(mNames) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag0, mSymptomFl, false);
                                tv.setText(s);
                                return tv;
                            }

                            @Override
                            public boolean setSelected(int position, String s) {
                                if (s.equals(""))
                                    return true;
                                else
                                    return false;
                            }

                        });


                        // Limits selection to one tag, so the selected set holds zero or one
                        // position and idList holds at most one id.
                        mSymptomFl.setMaxSelectCount(1);
                        mSymptomFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                int size = mSymptomFl.getSelectedList().size();
                                positionList = mSymptomFl.getSelectedList().toString();
                                // Maps each selected position back to its tag id through the
                                // articleTabEntity captured from this response, so a click
                                // resolves against the tag list that built the strip.
                                List<Integer> selectedlist = new ArrayList<>(mSymptomFl.getSelectedList());
                                idList = new ArrayList<>();
                                for(int i=0;i<size;i++){
                                    idList.add(i,articleTabEntity.getPregnancyKnowledge().get(selectedlist.get(i)).getId());
                                }
                                Log.d("lll",idList.toString());
                                // For example, idList [12] gives getid "[12]" and tagid "12",
                                // while clearing the selection gives "[]" and an empty tagid.
                                getid = idList.toString();
                                // strip the brackets from the list's string form
                                tagid = getid.substring(1,getid.length()-1);
                                onRefresh();
                                return false;
                            }

                    });
                }
            });

    }
    /**
     * Reloads page 1 with the current tagid straight away, without a delay. It is used by
     * initView, by tag clicks and by onResume, and it replaces mArticle2 just as pull-to-refresh
     * does.
     */
    public void onRefresh() {
        page = 1;
                mViewModel.getArticleList("PREGNANCY_KNOWLEDGE", userIdInt, tagid, page, PAGE_SIZE,
                        new BaseObserver<ArticleListEntity>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addDisposable(disposable);
                            }
                            @Override
                            public void onNext(ArticleListEntity model) {
                                refreshLayout.finishRefresh();
                                mViewModel.mArticle2.clear();
                                if (model.getList() != null)
                                    mViewModel.mArticle2.addAll(model.getList());
                                if (model.getList() == null || model.getList().size() == 0) {
                                    View mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                                    mAdapter.setEmptyView(mEmptyView);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

        @Override
        public void onResume() {
            super.onResume();
            // Each return to the fragment reloads page 1 with the tag that is currently selected.
            onRefresh();
        }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pregnancy;
    }

}
