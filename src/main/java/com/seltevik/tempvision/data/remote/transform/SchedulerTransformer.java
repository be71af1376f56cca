/*
 * Moves the subscription work of a stream onto the IO pool and its results onto the main thread;
 * apply it to an Observable through compose.
 */
package com.seltevik.tempvision.data.remote.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * 调度器转换器
 * 请求在 io 线程执行，结果回到主线程
 */

public class SchedulerTransformer<T> implements ObservableTransformer<T, T> {

    /**
     * A static factory that lets callers fix the type inside compose as
     * SchedulerTransformer.<X>create().
     */
    public static <T> SchedulerTransformer<T> create() {
        return new SchedulerTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
