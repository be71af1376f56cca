/*
 * Holds the bound phone and code fields and forwards each sign-in or phone-change step to the
 * Repository. Only getCode touches the loading state. Every other call leaves loading and errors
 * to the observer passed in.
 */
package com.seltevik.tempvision.viewmodel.mine;

import android.app.Application;
import android.databinding.ObservableField;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.AuthCodeEntity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.TokenEntity;
import com.seltevik.tempvision.data.entity.WechatEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Sign-in, WeChat sign-in and phone change. mPhone/mCode are bound two-way on the phone sign-in
 * screen, mPhone0/mCode0 on the change-phone screen; all start as "".
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * All four fields start as "", so reading them before any input gives an empty string, not
     * null.
     */
    public final ObservableField<String> mPhone = new ObservableField<String>("");
    public final ObservableField<String> mCode = new ObservableField<String>("");
    public final ObservableField<String> mPhone0 = new ObservableField<String>("");
    public final ObservableField<String> mCode0 = new ObservableField<String>("");

    private final Repository mRepository;

    public LoginViewModel(Application application, Repository repository) {
        super(application);
        mRepository = repository;
    }

    /**
     * Raises the loading state with the tip the caller has just set; the caller lowers it in
     * onNext and onError.
     */
    public void getCode(String phone, String type, BaseObserver<BaseModel> observer) {
        // The loading state is raised before the request starts, so the dialog is already up when
        // any response arrives.
        setLoadingState(true);
        mRepository.getCode(phone, type, observer);
    }

    public void getAuthCode(String phone, String code, String ip, BaseObserver<AuthCodeEntity> observer) {
        mRepository.getAuthCode(phone, code, ip, observer);
    }

    public void getToken(String grantType, String openid, String refreshToken, BaseObserver<TokenEntity> observer) {
        mRepository.getToken(grantType, openid, refreshToken, observer);
    }

    public void weChatLogin(Integer type, Integer serviceType, String code, BaseObserver<WechatEntity> observer) {
        mRepository.weChatLogin(type, serviceType, code, observer);
    }

    /**
     * archivesIds is passed as one string; any joining of several ids is left to the caller.
     */
    public void getMerge(String archivesIds, BaseObserver<BaseModel> observer) {
        mRepository.getMerge(archivesIds, observer);
    }

    public void changePhone(String phone, String code, BaseObserver<BaseModel> observer) {
        mRepository.changePhone(phone, code, observer);
    }
}
