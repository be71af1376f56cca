/*
 * Lets the user change the remark on one shared-document link and send it to the server. initView
 * reads the link id from the launching intent, and initData gets the NewEditDocViewModel. The save
 * button runs save(), which checks the text, calls updateShareRemark and closes the screen on
 * success.
 */
package com.seltevik.tempvision.view.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.home.NewEditDocViewModel;

import io.reactivex.disposables.Disposable;

public class EditFamilyManageActivity extends BaseActivity {
    @BindView(R.id.et_edit_family_name)
    EditText edit_family_name;
    private NewEditDocViewModel mViewModel;

    /**
     * Stays 0 when the intent has no "userArchiveLinkId" extra.
     */
    private long userArchiveLinkId ;
    public EditFamilyManageActivity() {
        super(R.layout.activity_edit_family_manage);
    }

    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(NewEditDocViewModel.class);
    }
    @Override
    protected void initView() {
        super.initView();
        if (getIntent()!=null) {
            userArchiveLinkId = getIntent().getLongExtra("userArchiveLinkId", 0);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();

    }

    @OnClick({R.id.back_layout, R.id.tv_save_family_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_save_family_message:
                save();
                break;
        }
    }

    private void save() {
        // Only an empty string is refused. Text made only of spaces passes this check.
        if (edit_family_name.getText().toString().isEmpty()){
            ToastUtils.showNormal("修改内容不能为空");
            return;
        }

        Log.i("FamilyManageActivity", "par = " + "remark = " + edit_family_name.getText().toString()
                +", userArchiveLinkId =" +userArchiveLinkId);

        // The long id is turned into text and parsed as an int before it is passed. For example,
        // 42L becomes "42" and then 42.
        mViewModel.updateShareRemark(edit_family_name.getText().toString(),
                Integer.parseInt(userArchiveLinkId+""), new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The screen closes only after the server accepts the change.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
