/*
 * Applies SchedulerTransformer and then BaseErrorCheckerTransformer to a stream of response
 * models, so a request needs only one compose call.
 */
package com.seltevik.tempvision.data.remote.transform;

import com.seltevik.tempvision.data.entity.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * <p>
 * 一般的请求添加的转换器
 * 组合了调度器转换器和错误检查器转换器
 */

public class BaseTransformer<T extends BaseModel> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The error check comes after the scheduler stage, so its map, including the toast, runs
        // downstream of whatever threads that stage sets.
        return upstream
                .compose(SchedulerTransformer.<T>create())
                .compose(new BaseErrorCheckerTransformer<T>());
    }
}
