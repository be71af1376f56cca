package com.seltevik.tempvision.data.remote.transform;

import com.seltevik.tempvision.data.entity.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * <p>
 * 返回 data 的请求使用的转换器
 * 组合了调度器转换器和错误检查器转换器，把 BaseModel&lt;T&gt; 拆成 T
 */

public class DefaultTransformer<T> implements ObservableTransformer<BaseModel<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseModel<T>> upstream) {
        // As in BaseTransformer, the check runs after the switch to the main thread, where
        // APIException can create its Handlers.
        return upstream
                .compose(SchedulerTransformer.<BaseModel<T>>create())
                .compose(new ErrorCheckerTransformer<BaseModel<T>, T>());
    }
}
