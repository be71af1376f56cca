/*
 * Unwraps response models. On code "1000" it emits the model's data of type R. On any other code
 * it throws an APIException, so the stream ends in onError. Unlike BaseErrorCheckerTransformer, it
 * shows no toast.
 */
package com.seltevik.tempvision.data.remote.transform;

import com.seltevik.tempvision.data.entity.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * <p>
 * 自定义的错误检查 Transformer
 * 用来判断服务器返回的错误情况
 * 如 token 失效
 */

public class ErrorCheckerTransformer<T extends BaseModel<R>, R> implements ObservableTransformer<T, R> {

    @Override
    public ObservableSource<R> apply(Observable<T> upstream) {
        return upstream.map(new Function<T, R>() {
            @Override
            public R apply(T data) throws Exception {
                if (data != null) {
                    String returnCode = data.getReturnCode();
                    if (returnCode.equals("1000")) {
                        // Only the payload goes on; the return code and message are dropped at
                        // this point.
                        return data.getData();
                    } else {
                        // As written, ErrorMessage.get maps no code, so the exception always gets
                        // the server's returnMsg. The APIException constructor still runs its side
                        // effects for 2003, 2008 and 2009.
                        String error = ErrorMessage.get(returnCode);
                        //如果有错误提示则使用
                        if (error != null) {
                            throw new APIException(data, returnCode, error);
                        }
                        //没有则使用服务器传递过来的
                        else {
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
