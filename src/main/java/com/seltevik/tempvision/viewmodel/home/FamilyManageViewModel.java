/*
 * Backs a data-bound screen with three observable lists and forwards several requests to the
 * injected Repository: document lists, getTop, getShareExit, deletes and getAllList. Every method
 * is a single delegation that returns nothing. Each passes its observer on, so results land with
 * the caller. No method here changes the lists, so filling them is left to outside code.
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

public class FamilyManageViewModel extends BaseViewModel {

    /**
     * Two DocListEntity lists are kept apart so that two views can bind different contents.
     * Changes to one are never mirrored into the other.
     */
    public final ObservableList<DocListEntity> mDoc = new ObservableArrayList<>();
    public final ObservableList<DocListEntity> mDocManagement = new ObservableArrayList<>();
    public final ObservableList<AllUnfinishedEntity> mAllList = new ObservableArrayList<>();
    private final Context mContext;
    private final Repository mRepository;

    public FamilyManageViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }

    /**
     * A null sharesType is forwarded as is, since it is boxed. getDocList0 omits that argument and
     * sends only key.
     */
    public void getDocList(Integer sharesType,String key, BaseObserver<List<DocListEntity>> observer) {
        mRepository.getDocList(sharesType,key, observer);
    }
    public void getDocList0(String key, BaseObserver<List<DocListEntity>> observer) {
        mRepository.getDocList0(key, observer);
    }
    /**
     * doc_id and user_id are forwarded unchecked. A zero or negative id reaches the repository
     * without any guard here.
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
     * The token-taking form and getAllList0, which omits it, both deliver a list of
     * AllUnfinishedEntity to the observer.
     */
    public void getAllList(String token,String type, BaseObserver<List<AllUnfinishedEntity>> observer){
        mRepository.getAllList(token,type,observer);
    }
    public void getAllList0(String type, BaseObserver<List<AllUnfinishedEntity>> observer){
        mRepository.getAllList0(type,observer);
    }
}
