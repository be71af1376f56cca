/*
 * Shows a pull-to-refresh list of baby archives (DocListEntity) held by DocListViewModel and acts
 * on a tap according to the launch extras. Each onResume builds a comma-separated id filter,
 * usingDoc, from the unfinished-measurement list and the "mySP" preferences, then calls onRefresh.
 * A logged-in user's list is fetched by user id, a guest's by the ids kept locally. A tap may
 * record the chosen archive in preferences, rewrite the shared-archive id lists and post an
 * EventBus carrier, start Scan0Activity for a scan result, or simply finish. A scan result
 * carrying a MAC is forwarded with the saved selection to ChooseDeviceActivity.
 */
package com.seltevik.tempvision.view.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.DocListAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.AllUnfinishedEntity;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityChangeDocBinding;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.home.DocListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeDocActivity extends BaseActivity {

    /**
     * Lets initData start the automatic refresh only on its first run.
     */
    private boolean isFirstEnter = true;
    /**
     * Read from preferences in each onResume and passed to getAllList for a logged-in user.
     */
    private String userIdString = "";
    /**
     * Stays 0 until a logged-in onResume callback reads "user-id", so any earlier getDocList call
     * sends 0.
     */
    private Integer userIdInt = 0;
    private DocListAdapter mAdapter;
    private ActivityChangeDocBinding mBinding;
    private DocListViewModel mViewModel;
    @BindView(R.id.doc_rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Read once in onCreate; 1 selects the logged-in branches everywhere, any other value the
     * guest branches.
     */
    private int isLogin = 0;
    /**
     * Launch extra, -1 when absent; only 1 leads to the unfinished-measurement check or the scan
     * flow on a tap.
     */
    private int from = 0;
    /**
     * Comma-joined ids of the guest's archives that have an unfinished measurement, built in
     * onResume.
     */
    private String unLoginUsing="";
    /**
     * Archive ids from the last getAllList result, joined into the "userList" preference.
     */
    private List<Integer> usingList = new ArrayList<>();
    /**
     * Comma-separated id filter for getDocList/getDocList0; it is local_doc until onResume
     * rebuilds it.
     */
    private String usingDoc;
    /**
     * Guest's local_doc with one leading comma removed before it goes to getAllList.
     */
    private String local ="";
    /**
     * Matched in onActivityResult to recognise the reply from Scan0Activity.
     */
    private int REQUEST_CODE_SCAN = 111;
    private int title = 0;
    /**
     * Rebuilt from the "sharelist" preference on each shared tap; when that preference is empty,
     * the in-memory list is kept and appended to.
     */
    private List<String> sharelist = new ArrayList<>();
    /**
     * Id of the shared archive being replaced; 0 means none, so no id is removed from the share
     * lists.
     */
    private int shareId = 0;
    /**
     * 1 or 2 selects which set of preference keys a tap writes; any other value writes none.
     */
    private int measurement = 0;
    /**
     * When 1, a from==1 tap on a non-shared archive just closes the screen.
     */
    private int from_mea = 0;
    /**
     * img, name, arc_id and doc_id keep the tapped archive so onActivityResult can pass it on;
     * arc_id holds getUserId(), doc_id holds getId().
     */
    private String img ="";
    private String name ="";
    private int arc_id ;
    private int doc_id;

    /**
     * Hands the layout to BaseActivity, which exposes it as layoutId for bindingData.
     */
    public ChangeDocActivity() {
        super(R.layout.activity_change_doc);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Inflates through data binding so mBinding can receive the view model in initData.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for handleEvent to receive carriers; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
        // Login state is fixed for this instance; a later login is not seen until the activity is
        // created again.
        isLogin = sp.getInt("isLogin",0);
        // The first automatic refresh runs before onResume's callbacks: a guest's asks for its own archives.
        usingDoc = sp.getString("local_doc","");
        from = getIntent().getIntExtra("from",-1);
        title = getIntent().getIntExtra("title",-1);
        shareId = getIntent().getIntExtra("shareid",0);
        measurement = getIntent().getIntExtra("measuringfragment",0);
        from_mea = getIntent().getIntExtra("from_mea",0);
        // Only title 1 gets the first heading; -1 (absent) and other values get the second.
        if(title ==1){

            mTitle.setText("选择档案");
        }else{
            mTitle.setText("切换档案");
        }
    }

    @BindView(R.id.search)
    TextView mTitle;

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts with an empty list and is bound to mRv; fetched rows are placed in
        // mViewModel.mDoc.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<DocListEntity> docListEntities = new ArrayList<>();
        mAdapter = new DocListAdapter(docListEntities);
        mAdapter.bindToRecyclerView(mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row; the handler below first writes preferences, then picks one of
                // the share, scan or finish paths.
                DocListEntity docListEntity = (DocListEntity) adapter.getItem(position);
                // measurement 1 stores head image, name and id under
                // change_head/change_name/change_id, measurement 2 under the same keys suffixed
                // with 0; a shared archive (isShare 1) stores nothing, though commit still runs.
                if(measurement == 1){
                    SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor  =sp.edit();
                    if(docListEntity.getIsShare()!=1){
                        editor.putString("change_head",docListEntity.getBabyHeadImg());
                        editor.putString("change_name",docListEntity.getBabyName());
                        editor.putInt("change_id",docListEntity.getId());
                    }
                    editor.commit();
                }else if(measurement == 2){
                    SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor  =sp.edit();
                    if(docListEntity.getIsShare()!=1){
                        editor.putString("change_head0",docListEntity.getBabyHeadImg());
                        editor.putString("change_name0",docListEntity.getBabyName());
                        editor.putInt("change_id0",docListEntity.getId());
                    }
                    editor.commit();
                }
                // A logged-in user tapping a shared archive: with from 1 it is accepted only if it
                // has an unfinished measurement; otherwise it is recorded at once.
                if(isLogin ==1 && docListEntity.getIsShare()== 1){
                        if(from == 1){
                            // Fetches the user's unfinished measurements; the archive counts as in
                            // use if any entry's archive id equals the tapped id.
                            mViewModel.getAllList(userIdString, "", new BaseObserver<List<AllUnfinishedEntity>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(List<AllUnfinishedEntity> allUnfinishedEntities) {
                                    boolean isUsing = false;
                                    for(int i=0;i<allUnfinishedEntities.size();i++){
                                        if(allUnfinishedEntities.get(i).getArchivesId()== docListEntity.getId()){
                                            isUsing =true;
                                        }
                                    }
                                    if(isUsing == true){

                                        SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
                                        SharedPreferences.Editor  editor = sp.edit();
                                        String shareIds = sp.getString("sharelist","");
                                        // "".split(",") yields one empty string, so with no stored
                                        // value the list starts with "" and joins with a leading
                                        // comma: empty used_share plus id 7 gives ",7".
                                        String[] beforesortStrs =  sp.getString("used_share","").split(",");
                                        List<String> usingList =Arrays.asList(beforesortStrs);
                                        // Copied because Arrays.asList is fixed-size and
                                        // add/remove on it would throw
                                        // UnsupportedOperationException.
                                        List<String> usingDocList = new ArrayList<>(usingList);
                                        usingDocList.add(""+docListEntity.getId());
                                        if(shareId!=0){
                                            // remove(Object) drops the first matching string, so
                                            // the new shared archive replaces the old one: "3,5"
                                            // with shareId 5 and tapped id 9 becomes "3,9".
                                            usingDocList.remove(""+shareId);
                                        }
                                        editor.putString("used_share",toString0(usingDocList));
                                        Log.d("lll","remove or add:"+toString0(usingDocList));

                                        // Only a non-empty stored list replaces the in-memory
                                        // sharelist.
                                        if(!shareIds.equals("")){
                                            String[] sortStrs =  shareIds.split(",");
                                            List<String> shareIdLists =Arrays.asList(sortStrs);
                                            sharelist = new ArrayList<>(shareIdLists);
                                        }

                                        sharelist.add(""+docListEntity.getId());
                                        if(shareId!=0){
                                            sharelist.remove(""+shareId);
                                        }
                                        editor.putString("sharelist",toString0(sharelist));
                                        editor.commit();
                                        // Both branches post event type "1"; only the payload
                                        // string differs, chosen by measurement 1 or not. The
                                        // screen then closes.
                                        if(measurement == 1){
                                            EventBusCarrier carier = new EventBusCarrier();
                                            carier.setEventType("1");
                                            carier.setObject("第一次分享测量");
                                            EventBus.getDefault().post(carier);
                                        }else{
                                            EventBusCarrier carier = new EventBusCarrier();
                                            carier.setEventType("1");
                                            carier.setObject("分享测量");
                                            EventBus.getDefault().post(carier);

                                        }
                                        finish();


                                    }else{
                                        // The archive has no unfinished measurement, so only a
                                        // toast is shown and the screen stays open.
                                        ToastUtils.showShort("该宝宝档案尚未开始测量");

                                    }
                                }
                            });




                        }else{
                            // Same used_share/sharelist update and event as above, without the
                            // unfinished-measurement check.
                            SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
                            SharedPreferences.Editor  editor = sp.edit();
                            String shareIds = sp.getString("sharelist","");
                            String[] beforesortStrs =  sp.getString("used_share","").split(",");
                            List<String> usingList =Arrays.asList(beforesortStrs);
                            List<String> usingDocList = new ArrayList<>(usingList);
                            usingDocList.add(""+docListEntity.getId());
                            if(shareId!=0){
                                usingDocList.remove(""+shareId);
                            }
                            editor.putString("used_share",toString0(usingDocList));
                            Log.d("lll","remove or add:"+toString0(usingDocList));

                            if(!shareIds.equals("")){
                                String[] sortStrs =  shareIds.split(",");
                                List<String> shareIdLists =Arrays.asList(sortStrs);
                                sharelist = new ArrayList<>(shareIdLists);
                            }

                            sharelist.add(""+docListEntity.getId());
                            if(shareId!=0){
                                sharelist.remove(""+shareId);
                            }

                            editor.putString("sharelist",toString0(sharelist));
                            editor.commit();
                            if(measurement == 1){
                                EventBusCarrier carier = new EventBusCarrier();
                                carier.setEventType("1");
                                carier.setObject("第一次分享测量");
                                EventBus.getDefault().post(carier);
                            }else{
                                EventBusCarrier carier = new EventBusCarrier();
                                carier.setEventType("1");
                                carier.setObject("分享测量");
                                EventBus.getDefault().post(carier);

                            }
                            finish();

                        }
                }else if(from == 1){
                            if(from_mea == 1){
                                finish();
                            }else{
                                // Saved for onActivityResult, since Scan0Activity's reply does not
                                // bring these values back.
                                img = docListEntity.getBabyHeadImg();
                                name = docListEntity.getBabyName();
                                arc_id = docListEntity.getUserId();
                                doc_id  =docListEntity.getId();
                                //切换
                                Intent intent = new Intent(ChangeDocActivity.this, Scan0Activity.class);
                                intent.putExtra("from",1);
                                intent.putExtra("img",docListEntity.getBabyHeadImg());
                                intent.putExtra("name",docListEntity.getBabyName());
                                intent.putExtra("arc_id",docListEntity.getUserId());
                                intent.putExtra("doc_id",docListEntity.getId());
                                intent.putExtra("shareid",shareId);
                                Log.d("ppp","change:arc_id:"+docListEntity.getId());
                                // The result is handled in onActivityResult under
                                // REQUEST_CODE_SCAN.
                                startActivityForResult(intent,REQUEST_CODE_SCAN);
                            }


                }else{
                            // In every other case the preference writes above are the tap's only
                            // effect before closing.
                            finish();

                }
            }
        });


        // Pull-to-refresh handler with the same requests as onRefresh, using the current usingDoc;
        // unlike onRefresh, its guest branch also sets the empty view.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                if(isLogin ==1){
                    mViewModel.getDocList(userIdInt,usingDoc, new BaseObserver<List<DocListEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(List<DocListEntity> docListEntities) {
                            refreshLayout.finishRefresh();
                            mViewModel.mDoc.clear();
                            if (docListEntities != null) {
                                mViewModel.mDoc.addAll(docListEntities);

                            }
                            // The empty placeholder is inflated and set only when the result has
                            // no entries.
                            if(docListEntities.size()==0){
                                View notDataView = LayoutInflater.from(mContext)
                                        .inflate(R.layout.doc_empty_view, null);
                                mAdapter.setEmptyView(notDataView);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                        }

                    });
                }else{
                    mViewModel.getDocList0(usingDoc, new BaseObserver<List<DocListEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(List<DocListEntity> docListEntities) {
                            refreshLayout.finishRefresh();
                            mViewModel.mDoc.clear();
                            if (docListEntities != null) {
                                mViewModel.mDoc.addAll(docListEntities);

                            }
                            if(docListEntities.size()==0){
                                View notDataView = LayoutInflater.from(mContext)
                                        .inflate(R.layout.doc_empty_view, null);
                                mAdapter.setEmptyView(notDataView);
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
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // The view model must exist before autoRefresh, whose listener calls mViewModel, and
        // before it is bound.
        obtainViewModel();
        if (isFirstEnter) {
            isFirstEnter = false;
            // Fires the listener above with usingDoc still as read in onCreate.
            refreshLayout.autoRefresh();
        }

        mBinding.setViewModel(mViewModel);

        // Shows the loading dialog with the current mTip text while the state is true and
        // dismisses it otherwise.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Scoped to this activity through the application-level factory, so repeated calls return the
     * same instance.
     */
    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity
                .getApplication()))
                .get(DocListViewModel.class);
    }

    /**
     * The back area closes the screen; new_tv opens AddDocActivity, and the list is rebuilt by
     * onResume on return.
     */
    @OnClick({R.id.back_layout,R.id.new_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:

                finish();

                break;
            case R.id.new_tv:
                startActivity(AddDocActivity.class);
                break;
        }
    }

    /**
     * Rebuilds the id filter each time the screen comes to the front, e.g. after AddDocActivity;
     * each branch calls onRefresh only from its getAllList callback.
     */
    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sp = mContext.getSharedPreferences("mySP", Context.MODE_PRIVATE);
        userIdString = sp.getString("user-id-string","");
        local = sp.getString("local_doc","");
        Log.d("ppp","local:"+local);
        if(isLogin == 1){
            // Logged-in: the user's unfinished measurements; only non-shared entries (isShare 0)
            // go into usingList and the "userList" preference.
            mViewModel.getAllList(userIdString, "", new BaseObserver<List<AllUnfinishedEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(List<AllUnfinishedEntity> objects) {
                    usingList.clear();
                    for(int i=0;i<objects.size();i++){
                        if(objects.get(i).getIsShare()==0){
                            usingList.add(objects.get(i).getArchivesId());
                        }

                    }
                    SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("userList", toString1(usingList));
                    editor.commit();
                    //share id
                    String[] beforesortStrs =  sp.getString("used_share","").split(",");
                    List<String> usingSHareList =Arrays.asList(beforesortStrs);
                    List<String> usingDocList = new ArrayList<>(usingSHareList);
                        // usingDoc becomes userList joined with used_share ids: userList "4,6" and
                        // used_share ",9" give [4,6,"",9], the loop removes the "", and the result
                        // is "4,6,9".
                        usingDoc = sp.getString("userList","");
                    // With an empty userList, usingDoc stays "" and the used_share ids are not
                    // added.
                    if(!usingDoc.equals("")){
                        String beforesortStrs0[] =  usingDoc.split(",");
                        List<String> usingDocLists =Arrays.asList(beforesortStrs0);
                        List<String> usingLists = new ArrayList<>(usingDocLists);
                        usingLists.addAll(usingDocList);
                        for(int i=0;i<usingLists.size();i++){
                            if(usingLists.get(i).equals("")){
                                usingLists.remove(i);
                            }
                        }
                        usingDoc = toString0(usingLists);
                    }


                    // Read here, so only refreshes after this callback use the real user id.
                    userIdString = sp.getString("user-id-string","");
                    userIdInt = sp.getInt("user-id",0);
                    onRefresh();
                }
            });
        }else{
            // Guest: nothing is fetched or refreshed when local_doc is empty.
            local =getSharedPreferences("mySP",Context.MODE_PRIVATE).getString("local_doc","");
           if(!local.equals("")){
               if(local.substring(0,1).equals(",")){
                   local =local.substring(1,local.length());
               }
               mViewModel.getAllList("", local, new BaseObserver<List<AllUnfinishedEntity>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                   addDisposable(d);
                   }

                   @Override
                   public void onNext(List<AllUnfinishedEntity> objects) {
                       // Unlike the logged-in branch, every unfinished entry counts, shared or
                       // not.
                       usingList.clear();
                       for (int i = 0; i < objects.size(); i++) {
                           usingList.add(objects.get(i).getArchivesId());
                       }
                       SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
                       SharedPreferences.Editor editor = sp.edit();
                       editor.putString("userList", toString1(usingList));

                       usingDoc = sp.getString("local_doc","");
                       // The leading comma is stripped and written back to local_doc in the same
                       // commit.
                       if(usingDoc.substring(0,1).equals(",")){
                           usingDoc = usingDoc.substring(1,usingDoc.length());
                           editor.putString("local_doc",usingDoc);
                       }

                       editor.commit();
                       unLoginUsing = toString1(usingList);
                       // The current change_id and every archive with an unfinished measurement
                       // are removed from the local ids: local_doc "2,5,8", unfinished [5] and
                       // change_id 8 leave "2". Each remove drops only the first equal string.
                       int change_id =sp.getInt("change_id",0);
                       String change_str = change_id+"";
                       Log.d("jjj",change_str);
                       String beforesortStrs0[] =  usingDoc.split(",");

                       List<String> usingDocLists =Arrays.asList(beforesortStrs0);

                       String beforesortStrs1[] =  unLoginUsing.split(",");
                       List<String> unLoginUsingLists =Arrays.asList(beforesortStrs1);

                       List<String> usingLists = new ArrayList<>(usingDocLists);
                       List<String> unLoginUsingList = new ArrayList<>(unLoginUsingLists);
                       usingLists.remove(change_str);
                       for(int i=0;i<unLoginUsingList.size();i++){
                           usingLists.remove(unLoginUsingList.get(i));
                       }
                       usingDoc = toString0(usingLists);
                       onRefresh();
                 }
               });
           }
        }


    }

    /**
     * Loads the list using the id filter built in onResume: getDocList with the user id when
     * logged in, getDocList0 otherwise. Only the logged-in branch sets the empty view. usingDoc is
     * local_doc until an onResume callback has set it.
     */
    public void onRefresh() {
        if(isLogin ==1){
            Log.d("lll","onRefresh :"+usingDoc);
            mViewModel.getDocList(userIdInt,usingDoc, new BaseObserver<List<DocListEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(List<DocListEntity> docListEntities) {
                    // Stops the refresh indicator even when the call came from onResume rather
                    // than a pull.
                    refreshLayout.finishRefresh();
                    mViewModel.mDoc.clear();
                    if (docListEntities != null) {
                        mViewModel.mDoc.addAll(docListEntities);

                    }
                    if(docListEntities.size()==0){
                        View notDataView = LayoutInflater.from(mContext)
                                .inflate(R.layout.doc_empty_view, null);
                        mAdapter.setEmptyView(notDataView);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                }

            });
        }else{
            mViewModel.getDocList0(usingDoc, new BaseObserver<List<DocListEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(List<DocListEntity> docListEntities) {
                    refreshLayout.finishRefresh();
                    mViewModel.mDoc.clear();
                    if (docListEntities != null) {
                        mViewModel.mDoc.addAll(docListEntities);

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
    /**
     * Paired with the register in onCreate so the bus stops delivering to this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; the carrier's object is cast to String before comparison, so every
     * carrier reaching here must hold a String. Only the compared payload closes the screen; the
     * carriers this activity posts do not match it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carier) {
        if(((String) carier.getObject()).equals("去刷新")){
            finish();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 获取返回数据
         */
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Only result type 1 carries the JSON scan string.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                JsonParser parser = new JsonParser();  //创建JSON解析器
                String mac;
                try {
                    // A null or malformed string, a non-object value or a missing "MAC" key all
                    // throw RuntimeException subclasses, which end handling silently.
                    JsonObject object = parser.parse(result).getAsJsonObject();  //创建JsonObject对象
                    mac = object.get("MAC").getAsString();
                } catch (RuntimeException e) {
                    return;
                }
                Log.d("vvv","扫描结果"+mac);
                SharedPreferences sp = getSharedPreferences("mySP",Context.MODE_PRIVATE);
                SharedPreferences.Editor  editor = sp.edit();
                // The scanned MAC is kept in "scan_mac" for other screens to read.
                editor.putString("scan_mac",mac);
                editor.commit();
                // Forwards the archive saved at tap time along with shareId.
                Intent intent = new Intent(ChangeDocActivity.this, ChooseDeviceActivity.class);
                intent.putExtra("from",1);
                intent.putExtra("img",img);
                intent.putExtra("name",name);
                intent.putExtra("arc_id",arc_id);
                intent.putExtra("doc_id",doc_id);
                intent.putExtra("shareid",shareId);
                startActivity(intent);
                // The carrier is posted 1000 ms after startActivity, so only subscribers
                // registered by then receive it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBusCarrier carrier = new EventBusCarrier();
                        carrier.setEventType("1");
                        carrier.setObject("扫描到结果"+0);
                        EventBus.getDefault().post(carrier);
                    }
                }, 1000);
            }
        }
    }
    /**
     * Joins with commas and no trailing separator: ["","7"] gives ",7", and an empty list gives
     * "".
     */
    public static String toString0(List<String> list){
        StringBuilder sb=new StringBuilder();
        for(int i=0;i<list.size();i++){
            sb.append(list.get(i));
            if(i!=list.size()-1){
                sb.append(",");
            }
        }
        return sb.toString();
    }
    /**
     * Same join for integers: [5,8] gives "5,8".
     */
    public static String toString1(List<Integer> list){
        StringBuilder sb=new StringBuilder();
        for(int i=0;i<list.size();i++){
            sb.append(list.get(i));
            if(i!=list.size()-1){
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
