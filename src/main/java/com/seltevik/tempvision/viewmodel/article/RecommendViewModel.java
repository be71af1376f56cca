/*
 * Gives data-bound recommendation screens a list of RecommendBean items and one request method.
 * The method forwards a tag lookup by category to the injected Repository, and the result goes
 * back through the caller's observer.
 */
package com.seltevik.tempvision.viewmodel.article;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class RecommendViewModel extends BaseViewModel {

    /**
     * An ObservableArrayList tells bound views about each add, remove or set. Nothing in this
     * class writes to it.
     */
    public final ObservableList<ArticleTabEntity.RecommendBean> mRecommend = new ObservableArrayList<>();
    private final Context mContext;
    private final Repository mRepository;

    public RecommendViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }

    /**
     * Returns nothing, and categoryId reaches Repository.getTag unchanged. The outcome comes only
     * through the observer.
     */
    public void getTag0(String categoryId, BaseObserver<ArticleTabEntity> observer){
        mRepository.getTag(categoryId,observer);
    }
}
