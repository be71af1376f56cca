/*
 * Checks each response model from the server. Code "1000" passes the model through unchanged. Any
 * other code shows the server message as a short toast and ends the stream with an APIException.
 */
package com.seltevik.tempvision.data.remote.transform;

import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * <p>
 * 针对返回直接是Model的情况
 * 自定义的错误检查 Transformer
 * 用来判断服务器返回的错误情况
 * 如 token 失效
 */

public class BaseErrorCheckerTransformer<T extends BaseModel> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(new Function<T, T>() {
            @Override
            public T apply(T data) throws Exception {
                if (data != null) {
                    String returnCode = data.getReturnCode();
                    // "1000" is the only code treated as success, and the whole model, not only
                    // its data, goes downstream.
                    if (returnCode.equals("1000")) {
                        return data;
                    } else {
                        // The toast comes before the throw, so the user sees the text even though
                        // the error itself reaches only onError. Example: "2008" shows its
                        // message, ErrorMessage gives null, and the APIException built with the
                        // server text schedules handler2.
                        ToastUtils.showShort(data.getReturnMsg());
                        String error = ErrorMessage.get(returnCode);
                        if (error != null) {
                            throw new APIException(data, returnCode, error);
                        } else {
                            throw new APIException(data, returnCode, data.getReturnMsg());
                        }
                    }
                } else {
                    return null;
                }
            }
        });
    }

}
