/*
 * Forwards user message updates, image uploads and document create or edit requests to the
 * injected Repository. Each call hands over the caller's BaseObserver, so the outcome returns to
 * the caller. Only the upload changes inherited state, by setting the tip text and loading flag
 * first.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class NewEditUserMessageViewModel extends BaseViewModel {

    private final Context mContext;
    private final Repository mRepository;

    public NewEditUserMessageViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }
    /**
     * The tip and loading flag go up before the request starts. No method here lowers them.
     */
    public void uploadAvatar(String path, String url, BaseObserver<FileEntity> observer) {
        mTip.set("上传图片中...");
        setLoadingState(true);
        mRepository.uploadAvatar(path, url, observer);
    }
    /**
     * Both type and data go to the repository unchanged. Neither is checked, trimmed or
     * null-tested here.
     */
    public void updateUserMessage(String type, String data, BaseObserver<BaseModel> observer){
        mRepository.updateUserMessage(type, data, observer);
    }
    /**
     * getEditDoc carries doc_type. getEditDoc0 sends the same id, title and content without it.
     */
    public void getEditDoc(int doc_type,int doc_id,String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getEditDoc(doc_type,doc_id,title,content,observer);
    }
    public void getEditDoc0(int doc_id,String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getEditDoc0(doc_id,title,content,observer);
    }
    /**
     * addDoc delegates to the repository's getNewDoc with a long folder id. addDoc0 does the same
     * without a folder.
     */
    public void addDoc(String title,String content,long folder_id, BaseObserver<BaseModel> observer){
        mRepository.getNewDoc(title,content,folder_id,observer);
    }
    public void addDoc0(String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getNewDoc0(title,content,observer);
    }

}
