/*
 * Shows the user's document list in a pull-to-refresh RecyclerView and lets each row be pinned to
 * the top, edited, deleted or left as a share. onCreate reads the user id and a list string from
 * SharedPreferences. initView builds the adapter and the listeners. initData gets the
 * DocListViewModel and starts the first refresh. Each server call goes through mViewModel with a
 * BaseObserver whose subscription is handed to addDisposable, and each successful load clears and
 * refills mViewModel.mDocManagement. getId carries the chosen row's id from a row click into the
 * confirmation dialogs.
 */
package com.seltevik.tempvision.view.mine;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.seltevik.tempvision.adapter.DocManagementAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityDocManagementBinding;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.home.DocListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DocManagementActivity extends BaseActivity {

    private DocManagementAdapter mAdapter;

    private DocListViewModel mViewModel;
    @BindView(R.id.docmanage_rv)
    RecyclerView mRv;


    private Dialog mDialog;
    private Dialog exitDialog;
    private ActivityDocManagementBinding mBinding;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Read from the "userList" preference in onCreate, with an empty-string default. It is sent
     * with userId on every getDocList call.
     */
    private String usingDoc;
    /**
     * Set to -1 when the "user-id" preference is missing. It is sent with list, pin and share-exit
     * requests.
     */
    private Integer userId;
    /**
     * Lets initData start the refresh layout's auto refresh only once for each activity instance.
     */
    private boolean isFirstEnter = true;
    private String userIdString = "";
    private  Integer userIdInt=0;
    private  int isLogin=0;
    private String archivesIds="";
    private List<String> archivesArray=new ArrayList<String>();

    public DocManagementActivity() {
        super(R.layout.activity_doc_management);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Sets the content through data binding with the layout id held by BaseActivity, so
        // mBinding exists when initData hands it the view model.
        mBinding = DataBindingUtil.setContentView(mActivity,layoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("mySP", 0);
        usingDoc = sharedPreferences.getString("userList", "");
        userId = sharedPreferences.getInt("user-id", -1);
    }

    @Override
    protected void initView() {
        super.initView();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<DocListEntity> docListEntities = new ArrayList<>();
        // The adapter starts with an empty list and is attached to mRv through bindToRecyclerView.
        mAdapter = new DocManagementAdapter(docListEntities);
        mAdapter.bindToRecyclerView(mRv);
        // Row child views are told apart by view id, and position indexes the adapter's current
        // data.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.top_tv:
                    {  DocListEntity item = (DocListEntity)adapter.getItem(position);
                        // Pins this row for userId. On success it shows a toast and reloads the
                        // whole list, so the new order appears.
                        mViewModel.getTop(userId,item.getId(), new BaseObserver<BaseModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(BaseModel models) {

                                ToastUtils.showShort("置顶成功");
                                onRefresh();
                            }
                        });
                    }
                        break;
                    case R.id.delete_tv_share:
                        DocListEntity item3 = (DocListEntity) adapter.getItem(position);
                        // The row id is stored before the dialog is built because the dialog's
                        // confirm button reads getId only when it is tapped.
                        getId = item3.getId();
                        // onCreateDialog0 builds a new dialog each time it is called.
                        onCreateDialog0().show();
                        break;
                    case R.id.delete_tv:
                        DocListEntity item = (DocListEntity) adapter.getItem(position);
                        getId = item.getId();
                        onCreateDialog().show();
                        break;
                    case R.id.edit_tv:
                        DocListEntity item2 = (DocListEntity) adapter.getItem(position);
                        // Opens the editor with the row's id, owner, name, head image, sex and
                        // birthday as extras, plus a title string.
                        Intent intent = new Intent(DocManagementActivity.this, NewEditDocActivity.class);
                        intent.putExtra("recordId", item2.getId());
                        intent.putExtra("user", item2.getUserId());
                        intent.putExtra("name", item2.getBabyName());
                        intent.putExtra("headImg", item2.getBabyHeadImg());
                        intent.putExtra("sex", item2.getSex());
                        intent.putExtra("birthday", item2.getBirthday());
                        intent.putExtra("title", "编辑档案");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        // Pull-to-refresh reloads the list the same way onRefresh() does, but it uses the
        // doc_empty_view layout when the result is empty.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                mViewModel.getDocList(userId, usingDoc, new BaseObserver<List<DocListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<DocListEntity> docListEntities) {
                        // The spinner is stopped first, before the result is looked at.
                        refreshLayout.finishRefresh();
                        mViewModel.mDocManagement.clear();
                        if (docListEntities!=null)
                            mViewModel.mDocManagement.addAll(docListEntities);
                    // When the result is empty, an empty-state view is inflated with a null parent
                    // and set on the adapter.
                    if (docListEntities.size()==0){
                        View view = LayoutInflater.from(mContext).inflate(R.layout.doc_empty_view, null);
                        mAdapter.setEmptyView(view);
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model is obtained before autoRefresh, because the refresh listener calls
        // mViewModel.
        obtainViewModel();
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.autoRefresh();
        }
        mBinding.setViewModel(mViewModel);
        // While the loading flag is true, shows the loading overlay with the text from
        // mViewModel.mTip. When the flag is false, it hides the overlay.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    showLoading(mViewModel.mTip.get());
                }else {
                    dismissLoading();
                }
            }
        });
    }
    @Override
    public void onResume() {
        // Reloads every time the screen resumes, so changes made in NewEditDocActivity or
        // elsewhere show when the user comes back.
        super.onResume();
        onRefresh();
    }

    public void obtainViewModel(){
        // Uses the app-wide ViewModelFactory through ViewModelProviders, so this activity gets
        // back the same DocListViewModel after a configuration change.
        mViewModel = ViewModelProviders.of(this,ViewModelFactory.getInstance(mActivity.getApplication())).get(DocListViewModel.class);
    }

    @OnClick({R.id.back_layout, R.id.new_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.new_tv:
                Intent intent = new Intent(this, NewEditDocActivity.class);
                // Unlike the edit path, only the "newAddDoc" extra (100) is sent, with no record
                // fields.
                intent.putExtra("newAddDoc", 100);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shared reload used after pin, delete and share exit, and on resume. It uses the empty_view
     * layout when the list comes back empty.
     */
    private void onRefresh(){
        mViewModel.getDocList(userId, usingDoc, new BaseObserver<List<DocListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<DocListEntity> docListEntities) {
                refreshLayout.finishRefresh();
                mViewModel.mDocManagement.clear();
                if (docListEntities!=null)
                mViewModel.mDocManagement.addAll(docListEntities);
                if (docListEntities.size()==0){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
                    mAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Id of the row whose delete or share-exit dialog was opened last. It stays 0 until a row is
     * picked.
     */
    private int getId=0;

    /**
     * 删除档案提示弹窗
     */
    public  Dialog onCreateDialog() {
        mContext=this;
        // A new Dialog is built on each call and stored in mDialog, so the button listeners
        // dismiss the one currently shown.
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题
        mDialog.setContentView(R.layout.dialog_delete_doc);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height =WindowManager.LayoutParams.MATCH_PARENT; //设置高度
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Darkens the activity behind the dialog at 0.7 on the 0 to 1 dim scale.
        lp.dimAmount = 0.7F;
        //下面这行设置背景颜色透明化，如果不设置永远都是原样的矩形背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The changed gravity, size and dim settings take effect only once they are written back
        // with setAttributes.
        dialogWindow.setAttributes(lp);
        TextView tv=mDialog.findViewById(R.id.refuse);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView tva=mDialog.findViewById(R.id.agree);
        // Confirm deletes the record in getId. The dialog is dismissed only in onNext, so it
        // closes only after the server reports success.
        tva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除档案接口
                mViewModel.getDelete(getId, new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        ToastUtils.showShort("删除成功");
                        // Reloading before dismissing removes the deleted row from the list behind
                        // the dialog.
                        onRefresh();
                        mDialog.dismiss();
                    }
                });
            }
        });
        return mDialog;
    }

    /**
     * 退出档案分享
     */
    public  Dialog onCreateDialog0() {
        mContext=this;
        // Built fresh on each call like the delete dialog, but stored in exitDialog, so the two
        // dialogs never share a reference.
        exitDialog = new  Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题
        exitDialog.setContentView(R.layout.dialog_exit_doc);
        exitDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = exitDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height =WindowManager.LayoutParams.MATCH_PARENT; //设置高度
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7F;
        //下面这行设置背景颜色透明化，如果不设置永远都是原样的矩形背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);
        TextView tv=exitDialog.findViewById(R.id.refuse);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitDialog.dismiss();
            }
        });
        TextView tva=exitDialog.findViewById(R.id.agree);
        // Confirm removes userId from the share of record getId. On success it reloads the list
        // and closes, the same way the delete dialog does.
        tva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出分享
                mViewModel.getShareExit(getId, userId,new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        ToastUtils.showShort("退出分享成功");
                        onRefresh();
                        exitDialog.dismiss();
                    }
                });
            }
        });
        return exitDialog;
    }

    /**
     * Joins the strings with commas and no spaces. For example, ["a","b","c"] gives "a,b,c", a
     * single item gives just that item, and an empty list appends nothing.
     */
    public static String toString0(List<String> list) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            result.append(list.get(i));
            // A comma follows every element except the last, so there is no trailing separator.
            if (i != list.size() - 1)
                result.append(",");
        }
        return result.toString();
    }
}
