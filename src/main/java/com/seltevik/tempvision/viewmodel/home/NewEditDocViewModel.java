/*
 * Forwards document create, update, share-remark and image-upload requests from an editing screen
 * to the injected Repository. Each call passes the caller's BaseObserver along and returns
 * nothing. uploadAvatar alone changes inherited state, setting the tip text and loading flag
 * before the upload begins.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class NewEditDocViewModel extends BaseViewModel {

    private final Context mContext;
    private final Repository mRepository;

    public NewEditDocViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }
    /**
     * The tip and loading flag are set before the request so the indicator shows from the start.
     * Nothing in this class clears them afterwards.
     */
    public void uploadAvatar(String path, String url, BaseObserver<FileEntity> observer) {
        mTip.set("上传图片中...");
        setLoadingState(true);
        mRepository.uploadAvatar(path, url, observer);
    }
    /**
     * Content comes before title here, the opposite of addDoc. folder_id is a boxed Integer that
     * may be null.
     */
    public void addNewEditDoc(String doc_content,String doc_title,Integer folder_id,String doc_categroy, BaseObserver<BaseModel> observer){
        mRepository.addNewEditDoc(doc_content,doc_title,folder_id,doc_categroy,observer);
    }
    /**
     * Keeps the same content-then-title order and adds doc_id and trip. All are handed over
     * unchanged.
     */
    public void updateDoc(Integer doc_id,String doc_content,String doc_title,Integer folder_id,String trip, BaseObserver<BaseModel> observer){
        mRepository.updateDoc(doc_id,doc_content,doc_title,folder_id,trip,observer);
    }
    /**
     * shareId is a String and type a boxed Integer. Both are forwarded without checks.
     */
    public void updateShareRemark(String shareId, Integer type, BaseObserver<BaseModel> observer){
        mRepository.updateShareRemark(shareId,type,observer);
    }
    public void getEditDoc(int doc_type,int doc_id,String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getEditDoc(doc_type,doc_id,title,content,observer);
    }
    public void getEditDoc0(int doc_id,String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getEditDoc0(doc_id,title,content,observer);
    }
    /**
     * Calls the repository's getNewDoc with a long folder id, whereas addNewEditDoc takes an
     * Integer. addDoc0 drops the folder altogether.
     */
    public void addDoc(String title,String content,long folder_id, BaseObserver<BaseModel> observer){
        mRepository.getNewDoc(title,content,folder_id,observer);
    }
    public void addDoc0(String title,String content, BaseObserver<BaseModel> observer){
        mRepository.getNewDoc0(title,content,observer);
    }
}
