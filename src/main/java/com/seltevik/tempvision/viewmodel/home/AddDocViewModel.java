/*
 * Forwards document creation, document editing and image upload requests from a screen to the
 * injected Repository. Each caller's BaseObserver is passed straight through, so results go back
 * to the caller rather than into this class. Only the upload path touches inherited state: it sets
 * the tip text and loading flag before the request goes out.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class AddDocViewModel extends BaseViewModel {

    private final Context mContext;
    private final Repository mRepository;

    public AddDocViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }
    /**
     * Sets the tip to an uploading-image message and turns loading on before it delegates, so a
     * bound indicator is already showing when the request starts. Nothing here turns loading off
     * again.
     */
    public void uploadAvatar(String path, String url, BaseObserver<FileEntity> observer) {
        mTip.set("上传图片中...");
        setLoadingState(true);
        mRepository.uploadAvatar(path, url, observer);
    }
    /**
     * getEditDoc includes doc_type, while getEditDoc0 sends the same id, title and content without
     * it.
     */
    public void getEditDoc(int doc_type,int doc_id,String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getEditDoc(doc_type,doc_id,title,content,observer);
    }
    public void getEditDoc0(int doc_id,String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getEditDoc0(doc_id,title,content,observer);
    }
    /**
     * addDoc calls the repository's getNewDoc with a long folder id. addDoc0 makes the same
     * request with no folder.
     */
    public void addDoc(String title,String content,long folder_id, BaseObserver<BaseModel> observer){
        mRepository.getNewDoc(title,content,folder_id,observer);
    }
    public void addDoc0(String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getNewDoc0(title,content,observer);
    }
}
