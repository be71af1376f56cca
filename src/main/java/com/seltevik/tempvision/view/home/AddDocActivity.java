/*
 * Lets the user create a named record with an avatar, or edit an existing one, and saves it
 * through AddDocViewModel. onCreate reads login state and the user id from the "mySP" preferences,
 * and it chooses create or edit from the "id" intent extra. Tapping the avatar opens the picture
 * selector. Its result in onActivityResult is uploaded by updateAvatar, which keeps the returned
 * path in headImg. Tapping save picks one of four view-model calls from where, mEdit and isLogin,
 * and each success handler writes to "mySP" before finishing. Every subscription is handed to
 * addDisposable.
 */
package com.seltevik.tempvision.view.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityAddDocBinding;
import com.seltevik.tempvision.util.SizeUtils;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.home.AddDocViewModel;
import com.seltevik.tempvision.widget.RoundImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.wildma.pictureselector.PictureSelector;

import io.reactivex.disposables.Disposable;

public class AddDocActivity extends BaseActivity {
    private BottomSheetDialog mDialog2;
    private final int REQUEST_CODE_SELECT = 1;
    private final int IMAGE_PICKER = 1;
    /**
     * Record id from the "id" extra. The default -1 means no record was passed, which puts
     * onCreate in create mode.
     */
    private int id = -1;
    /**
     * Mode from the "where" extra, -1 when absent. A value of 0 always creates on save, even when
     * an id was passed, so the edit branch is reached only for other values.
     */
    private int where;
    /**
     * Owner id from the "user" extra. It is read only in edit mode and sent only with logged-in
     * edits.
     */
    private int userId = -1;
    @BindView(R.id.baby_name)
    EditText nameEt;
    @BindView(R.id.baby_pic)
    RoundImageView mAvatar;
    @BindView(R.id.search)
    TextView mTitle;
    private ActivityAddDocBinding mBinding;
    private AddDocViewModel mViewModel;
    private String title;
    /**
     * Avatar path sent on save. It starts empty, is filled from the "headImg" extra when editing,
     * and is replaced by the server path after each successful upload.
     */
    private String headImg = "";
    /**
     * Set to 1 when opened with a record id and 0 otherwise. It is checked only when where is not
     * 0.
     */
    private int mEdit;
    /**
     * Logged-in user id from preferences, 0 if none is stored. Only the logged-in create calls
     * send it.
     */
    private Integer userIdInt = 0;
    /**
     * A value of 1 means preferences mark the user as logged in. This picks between the account
     * calls and the calls whose names end in 0, which send no user id.
     */
    private int isLogin = 0;

    /**
     * Passes the layout id to BaseActivity, which exposes it as the layoutId used in bindingData.
     */
    public AddDocActivity() {
        super(R.layout.activity_add_doc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameEt.setSelection(0);
        // Both reads default to 0, so missing entries are treated as logged out with user id 0.
        SharedPreferences sharedPreferences = getSharedPreferences("mySP", Context.MODE_PRIVATE);
        isLogin = sharedPreferences.getInt("isLogin", 0);
        userIdInt = sharedPreferences.getInt("user-id", 0);
        where = getIntent().getIntExtra("where", -1);
        id = getIntent().getIntExtra("id", -1);
        // Any id other than -1 means edit. The name, avatar and title are prefilled from the
        // extras, and headImg keeps the current avatar path, so saving without picking a new
        // picture resends the old one.
        if (id != -1) {
            userId = getIntent().getIntExtra("user", -1);
            nameEt.setText(getIntent().getStringExtra("name"));
            Glide.with(mContext).load(getIntent().getStringExtra("headImg")).into(mAvatar);
            headImg = getIntent().getStringExtra("headImg");
            mEdit = 1;
            mTitle.setText(getIntent().getStringExtra("title"));
        } else {
            // Create mode shows a fixed title instead of one from the intent.
            mEdit = 0;
            mTitle.setText("新增档案");
        }

    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Inflates the layout through data binding and keeps the binding object in mBinding.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    /**
     * Gets the AddDocViewModel scoped to this activity through the app's ViewModelFactory. Repeat
     * calls within the same activity lifecycle return the same instance.
     */
    public void obtainViewModel() {
        mViewModel = ViewModelProviders
                .of(this, ViewModelFactory.getInstance(mActivity.getApplication())).get
                        (AddDocViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();

        // Shows the loading overlay with the view model's mTip text while the loading state is
        // true, and hides it when the state turns false. Observing with this activity ties the
        // subscription to its lifecycle.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Single handler for avatar, back and save taps. The binding class routes clicks on all three
     * views here.
     */
    @OnClick({R.id.baby_pic, R.id.back_layout, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baby_pic:
                // Request code 21 must match the code that onActivityResult checks, or the picked
                // image is never uploaded.
                PictureSelector.create(this, 21)
                        .selectPicture(true,
                                200,
                                200,
                                1,
                                1);
                break;

            case R.id.back_layout:
                finish();
                break;
            case R.id.save_tv:
                if (where == 0) {
                    // Logged-in users create the record under their account id. Users who are not
                    // logged in use addDoc0, which takes only the avatar and name.
                    if (isLogin == 1) {
                        mViewModel.addDoc(headImg,
                                nameEt.getText().toString(),
                                userIdInt,
                                new BaseObserver<BaseModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(BaseModel value) {
                                        // Sets newdoc to "1" and havedoc to 1. commit writes
                                        // synchronously, so the values are stored before finish.
                                        ToastUtils.showShort("创建成功");
                                        SharedPreferences sharedPreferences = getSharedPreferences
                                                ("mySP", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor SP_editor = sharedPreferences.edit();
                                        SP_editor.putString("newdoc", "1");
                                        SP_editor.putInt("havedoc", 1);
                                        SP_editor.commit();
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // Every failure shows the same fixed message about the
                                        // name rules and duplicate names, whatever the actual
                                        // error was.
                                        ToastUtils.showShort("名字必填，不超过5个汉字或10个英文字符，不得包含特殊符号。同一帐号下，不能有两个相同名字的档案。");
                                    }
                                });
                    } else {
                        // Without login, the new record's id is also appended to the
                        // comma-separated local_doc list in preferences.
                        mViewModel.addDoc0(headImg,
                                nameEt.getText().toString(),
                                new BaseObserver<BaseModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(BaseModel value) {
                                        ToastUtils.showShort("创建成功");
                                        SharedPreferences sharedPreferences = getSharedPreferences
                                                ("mySP", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor SP_editor = sharedPreferences.edit();
                                        SP_editor.putString("newdoc", "1");
                                        SP_editor.putInt("havedoc", 1);
                                        String s = sharedPreferences.getString("local_doc", "");
                                        // strip up to two leading commas
                                        if (s.startsWith(",")) {
                                            // For example, ",,7,8" becomes "7,8" after both
                                            // checks. A third leading comma would remain.
                                            s = s.substring(1, s.length());
                                            if (s.startsWith(",")) {
                                                s = s.substring(1, s.length());
                                            }
                                        }
                                        // The new id is the text of the response data up to its
                                        // last dot, so 12.0 becomes 12. With the stored list
                                        // "7,8", the result is "7,8,12".
                                        SP_editor.putString("local_doc", s + "," + value.getData().toString().substring(0, value
                                                .getData().toString().lastIndexOf(".")));

                                        SP_editor.commit();
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        ToastUtils.showShort("名字必填，不超过5个汉字或10个英文字符，不得包含特殊符号。同一帐号下，不能有两个相同名字的档案。");
                                    }
                                });
                    }
                } else {
                    // Edit sends the record id with the current name and headImg, whether or not
                    // either one changed.
                    if (mEdit == 1) {


                        // Logged-in edits also pass the owner id from the "user" extra. Edits by
                        // users who are not logged in send only the record id.
                        if (isLogin == 1) {
                            mViewModel.getEditDoc(id,
                                    userId,
                                    nameEt.getText().toString(), headImg,
                                    new BaseObserver<BaseModel>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(BaseModel value) {
                                            SharedPreferences sharedPreferences = getSharedPreferences("mySP", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor SP_editoredit = sharedPreferences.edit();
                                            // Saves the new avatar path and name under change_head
                                            // and change_name. These are committed before finish.
                                            SP_editoredit.putString("change_head", headImg);
                                            SP_editoredit.putString("change_name", nameEt.getText().toString());
                                            SP_editoredit.commit();
                                            ToastUtils.showShort("修改成功");
                                            finish();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            ToastUtils.showShort("名字必填，不超过5个汉字或10个英文字符，不得包含特殊符号。同一帐号下，不能有两个相同名字的档案。");

                                        }
                                    });
                        } else {
                            // Same edit without the owner id. Its success handling is identical to
                            // the logged-in branch.
                            mViewModel.getEditDoc0(id,
                                    nameEt.getText().toString(), headImg,
                                    new BaseObserver<BaseModel>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(BaseModel value) {
                                            SharedPreferences sharedPreferences = getSharedPreferences("mySP", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor SP_editoredit = sharedPreferences.edit();
                                            SP_editoredit.putString("change_head", headImg);
                                            SP_editoredit.putString("change_name", nameEt.getText().toString());
                                            SP_editoredit.commit();
                                            ToastUtils.showShort("修改成功");
                                            finish();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            ToastUtils.showShort("名字必填，不超过5个汉字或10个英文字符，不得包含特殊符号。同一帐号下，不能有两个相同名字的档案。");

                                        }
                                    });
                        }

                    } else {
                        // Create path for a where other than 0 and no record id. Unlike the where
                        // 0 branch, this logged-in success writes no newdoc or havedoc flags.
                        if (isLogin == 1) {
                            mViewModel.addDoc(headImg,
                                    nameEt.getText().toString(),
                                    userIdInt,
                                    new BaseObserver<BaseModel>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(BaseModel value) {
                                            ToastUtils.showShort("创建成功");
                                            finish();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            ToastUtils.showShort("名字必填，不超过5个汉字或10个英文字符，不得包含特殊符号。同一帐号下，不能有两个相同名字的档案。");
                                        }
                                    });
                        } else {

                            mViewModel.addDoc0(headImg,
                                    nameEt.getText().toString(),
                                    new BaseObserver<BaseModel>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(BaseModel value) {
                                            ToastUtils.showShort("创建成功");
                                            SharedPreferences sharedPreferences = getSharedPreferences
                                                    ("mySP", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor SP_editor = sharedPreferences.edit();
                                            // Here local_doc is appended without trimming leading
                                            // commas or setting newdoc and havedoc. An empty list
                                            // plus id 12 gives ",12", and a later write through
                                            // the where 0 branch trims that comma.
                                            String s = sharedPreferences.getString("local_doc", "");
                                            String p = value.getData().toString().substring(
                                                    0, value.getData().toString().lastIndexOf("."));
                                            Log.d("lll", s);
                                            SP_editor.putString("local_doc", s + "," + p);
                                            Log.d("ppp", "local_add:" + s + "," + p);
                                            SP_editor.commit();
                                            finish();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            ToastUtils.showShort("名字必填，不超过5个汉字或10个英文字符，不得包含特殊符号。同一帐号下，不能有两个相同名字的档案。");
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry request code 21 and non-null data are handled. The image_Path
        // extra is uploaded as the new avatar.
        if (requestCode == 21 && data != null) {
            String picPath = data.getStringExtra("image_Path");
            Log.d("ddd", picPath);
            updateAvatar(picPath);

        }
    }

    /**
     * 相册选择 拍照
     */
    private void initDialog2() {
        mDialog2 = new BottomSheetDialog(mContext);
        mDialog2.setCancelable(true);
        mDialog2.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_upload, null);
        TextView uploadTakePhoto = view.findViewById(R.id.take_photo);
        TextView uploadPhotoAlbum = view.findViewById(R.id.photo_album);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);

        uploadTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog2 != null) {
                    mDialog2.dismiss();
                }

                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(false);
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });

        uploadPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog2 != null) {
                    mDialog2.dismiss();
                }
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setShowCamera(true); // 显示拍照按钮
                imagePicker.setCrop(true); // 允许裁剪（单选才有效）
                imagePicker.setStyle(CropImageView.Style.RECTANGLE); // 裁剪框的形状
                // 裁剪框的高度。单位像素（圆形自动取最小边长）
                imagePicker.setFocusHeight(SizeUtils.dp2px(300));
                imagePicker.setFocusWidth(SizeUtils.dp2px(300)); // 裁剪框的宽度。单位像素（圆形自动取最小边长）
                imagePicker.setMultiMode(false);
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog2 != null) {
                    mDialog2.dismiss();
                }
            }
        });

        mDialog2.setContentView(view);

    }

    /**
     * 上传头像
     */
    public void updateAvatar(String filePathStr) {
        // Uploads the file with the fixed "20" argument. On success, the avatar view shows the
        // returned server path and headImg stores it for the next save. The loading state is
        // cleared on both success and error.
        mViewModel.uploadAvatar(filePathStr, "20", new BaseObserver<FileEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(FileEntity value) {
                mViewModel.setLoadingState(false);
                Glide.with(mContext)
                        .load(value.getFilePath()
                        )
                        .into(mAvatar);
                headImg = value.getFilePath();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mViewModel.setLoadingState(false);
            }
        });
    }


}
