package com.seltevik.tempvision;

import android.arch.lifecycle.MutableLiveData;

/**
 * 加载状态：true 时界面显示加载框，false 时关闭。
 */
public class LoadingState extends MutableLiveData<Boolean> {
}
