/*
 * Lets the user create a new archive or edit an existing one, with a name, sex, birthday and
 * picture. initView reads recordId from the intent, where -1 means a new archive, and fills the
 * form from the extras when editing. initData then obtains the view model and ties its loading
 * state to the progress dialog. Picking a picture uploads it at once and stores the returned
 * server path in headImg. save sends that path with the form to updateDoc or addNewEditDoc,
 * depending on recordId.
 */
package com.seltevik.tempvision.view.mine;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityNewEditDocBinding;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.viewmodel.home.NewEditDocViewModel;
import com.wildma.pictureselector.PictureSelector;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Locale;

/**
 * Creates an archive (name, sex, birthday, picture) or edits one: extra "recordId" with "name",
 * "headImg", "sex", "birthday" and "title" selects editing. Started with no extras (first archive
 * after sign-in or device binding, or the "添加" tile) it goes on to the main screen after saving.
 */
public class NewEditDocActivity extends BaseActivity {
    /**
     * Passed to PictureSelector and checked again in onActivityResult; the two uses must match.
     */
    private static final int REQUEST_PICTURE = 21;
    /**
     * getSex returns SEX_GIRL only when rb_girl is checked. Any other state, including no choice
     * at all, is sent as SEX_BOY.
     */
    private static final int SEX_BOY = 10;
    private static final int SEX_GIRL = 20;

    private NewEditDocViewModel mViewModel;
    private ActivityNewEditDocBinding mBinding;
    /**
     * -1 means a new archive. Any other value is the id of the archive being edited, and it makes
     * save call updateDoc.
     */
    private int recordId;
    /**
     * Holds the server path of the picture. While it is empty, showAvatar shows the default
     * picture for the chosen sex, and save sends the empty string.
     */
    private String headImg = "";

    public NewEditDocActivity() {
        super(R.layout.activity_new_edit_doc);
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // initView and initData both use mBinding, so this must have run before them.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // An intent with recordId 7 fills the form below. An intent without recordId gets -1 and
        // shows the new-archive title with rb_boy checked.
        recordId = intent.getIntExtra("recordId", -1);
        if (recordId != -1) {
            mBinding.search.setText(intent.getStringExtra("title"));
            mBinding.babyName.setText(intent.getStringExtra("name"));
            mBinding.birthdayTv.setText(intent.getStringExtra("birthday"));
            // Any sex value other than 10, including 20, checks rb_girl. A missing "sex" extra
            // defaults to 10 and checks rb_boy.
            mBinding.rgSex.check(intent.getIntExtra("sex", SEX_BOY) == SEX_BOY ? R.id.rb_boy : R.id.rb_girl);
            // A missing headImg extra leaves headImg as "", so the default picture is shown and
            // null is never handed to Glide.
            if (intent.getStringExtra("headImg") != null) {
                headImg = intent.getStringExtra("headImg");
            }
        } else {
            mBinding.search.setText("新增档案");
            mBinding.rgSex.check(R.id.rb_boy);
        }
        // Runs once here for the starting state. The listener below runs it again on every sex
        // change, because the default picture depends on sex while no picture is set.
        showAvatar();
        // The listener is attached after the check() calls above, so filling the form does not
        // fire it.
        mBinding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showAvatar();
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        mBinding.backLayout.setOnClickListener(listener);
        mBinding.babyPic.setOnClickListener(listener);
        mBinding.birthdayTv.setOnClickListener(listener);
        mBinding.saveTv.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get(NewEditDocViewModel.class);
        mBinding.setViewModel(mViewModel);
        // The text of the loading dialog is read from mTip at the moment the flag turns true.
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

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.baby_pic:
                // Request code 21 and the "image_Path" result extra, as in AddDocActivity.
                PictureSelector.create(this, REQUEST_PICTURE).selectPicture(true, 200, 200, 1, 1);
                break;
            case R.id.birthday_tv:
                // The dialog opens on today's date, not on the birthday already shown.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months count from 0, hence month + 1. Picking month index 2
                        // and day 5 gives "03" and "05".
                        mBinding.birthdayTv.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.save_tv:
                save();
                break;
        }
    }

    private int getSex() {
        // Reads the radio group live, so save sends whichever button is checked when it runs.
        return mBinding.rgSex.getCheckedRadioButtonId() == R.id.rb_girl ? SEX_GIRL : SEX_BOY;
    }

    private void showAvatar() {
        if (TextUtils.isEmpty(headImg)) {
            mBinding.babyPic.setImageResource(getSex() == SEX_BOY ? R.mipmap.iv_default_doc_boy : R.mipmap.iv_default_doc_girl);
        } else {
            // A non-empty headImg is loaded the same way for either sex, whether it came from the
            // extras or from an upload.
            Glide.with(mContext).load(headImg).into(mBinding.babyPic);
        }
    }

    private void save() {
        // Only the name is checked. The birthday is sent exactly as the text currently shown.
        String name = mBinding.babyName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入宝宝昵称");
            return;
        }
        String birthday = mBinding.birthdayTv.getText().toString();
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseModel baseModel) {
                // Only onNext closes the screen. A failed save goes to BaseObserver's onError, and
                // this code leaves the form open.
                ToastUtils.showShort(recordId != -1 ? "修改成功" : "添加成功");
                // The first archive leads into the app; from inside it this screen just closes.
                if (getIntent().getExtras() == null) {
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the back stack
                    // and removes the screens above it. An intent with any extras at all, even
                    // without recordId, skips this step and only finishes.
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
            }
        };
        // The argument orders differ: updateDoc takes recordId first, while addNewEditDoc takes
        // headImg before name.
        if (recordId != -1) {
            mViewModel.updateDoc(recordId, name, headImg, getSex(), birthday, observer);
        } else {
            mViewModel.addNewEditDoc(headImg, name, getSex(), birthday, observer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker returns no image_Path, so nothing is uploaded and headImg keeps
        // its value.
        if (requestCode == REQUEST_PICTURE && data != null && data.getStringExtra("image_Path") != null) {
            // The picture appears only after the upload returns a server path. save therefore
            // always sends that path, never the local file.
            mViewModel.uploadAvatar(data.getStringExtra("image_Path"), "20", new BaseObserver<FileEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(FileEntity value) {
                    // The loading state is lowered in onNext and in onError alike, so the dialog
                    // closes whether the upload succeeds or fails.
                    mViewModel.setLoadingState(false);
                    headImg = value.getFilePath();
                    showAvatar();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mViewModel.setLoadingState(false);
                }
            });
        }
    }
}
