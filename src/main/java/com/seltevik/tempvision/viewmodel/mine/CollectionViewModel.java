/*
 * Holds the collected-article list for its screen and forwards the list and cancel requests
 * unchanged to the Repository. It keeps no other state and never sets the loading flag.
 */
package com.seltevik.tempvision.viewmodel.mine;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.CollectionEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Collected articles. The screen fills mCollection; the binding hands it to the list.
 */
public class CollectionViewModel extends BaseViewModel {

    /**
     * Observable, so the bound list redraws when the screen clears it or adds items. The field is
     * final, so callers change its contents rather than replacing the list.
     */
    public final ObservableList<CollectionEntity.ListBean> mCollection = new ObservableArrayList<>();

    private final Repository mRepository;

    public CollectionViewModel(Application application, Repository repository) {
        super(application);
        mRepository = repository;
    }

    /**
     * userId is unboxed, so it must not be null.
     */
    public void getCollectionList(Integer userId, int page, int size, BaseObserver<CollectionEntity> observer) {
        mRepository.getCollection(userId, page, size, observer);
    }

    /**
     * Only forwards the request. mCollection is not changed here, so the screen must update it
     * after success.
     */
    public void cancelCollect(Integer userId, long articleId, BaseObserver<BaseModel> observer) {
        mRepository.cancelCollection(userId, articleId, observer);
    }
}
