/*
 * Exposes three bindable lists and a group of one-line pass-throughs to the injected Repository.
 * The pass-throughs cover document listing, getTop, getShareExit, deletion and getAllList
 * requests. Each method returns nothing and hands its BaseObserver to the repository, so the
 * caller gets every result. None of these methods reads or writes the lists, so what they hold
 * depends on code outside this class.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.AllUnfinishedEntity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

import java.util.List;

public class DocListViewModel extends BaseViewModel {

    /**
     * mDoc and mDocManagement share the DocListEntity element type but are separate lists.
     * Clearing or refilling one leaves the other as it was.
     */
    public final ObservableList<DocListEntity> mDoc = new ObservableArrayList<>();
    public final ObservableList<DocListEntity> mDocManagement = new ObservableArrayList<>();
    public final ObservableList<AllUnfinishedEntity> mAllList = new ObservableArrayList<>();
    private final Context mContext;
    private final Repository mRepository;

    public DocListViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }

    /**
     * sharesType is a boxed Integer and may be null. It goes to the repository unchanged along
     * with key, and getDocList0 is the same request without sharesType.
     */
    public void getDocList(Integer sharesType,String key, BaseObserver<List<DocListEntity>> observer) {
        mRepository.getDocList(sharesType,key, observer);
    }
    public void getDocList0(String key, BaseObserver<List<DocListEntity>> observer) {
        mRepository.getDocList0(key, observer);
    }
    /**
     * Both ids are longs passed as given. No range or zero check happens here.
     */
    public void getTop(long doc_id,long user_id, BaseObserver<BaseModel> observer) {
        mRepository.getTop(doc_id,user_id,observer);
    }
    public void getShareExit(long doc_id,long open_id, BaseObserver<BaseModel> observer) {
        mRepository.getShareExit(doc_id,open_id,observer);
    }
    public void getDelete(long doc_id, BaseObserver<BaseModel> observer) {
        mRepository.getDelete(doc_id,observer);
    }
    /**
     * getAllList sends an explicit token with type. getAllList0 makes the same request with type
     * alone.
     */
    public void getAllList(String token,String type, BaseObserver<List<AllUnfinishedEntity>> observer){
        mRepository.getAllList(token,type,observer);
    }
    public void getAllList0(String type, BaseObserver<List<AllUnfinishedEntity>> observer){
        mRepository.getAllList0(type,observer);
    }

}
