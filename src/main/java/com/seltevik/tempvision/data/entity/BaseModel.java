package com.seltevik.tempvision.data.entity;

/**
 * 服务器返回的统一外层结构：{"returnCode": "1000", "returnMsg": "...", "data": ...}
 * "1000" 表示成功，其他 returnCode 由 transform 包里的检查器转成 APIException。
 */
public class BaseModel<T> {

    private String returnCode;
    private String returnMsg;
    /**
     * Used raw (BaseModel without a type argument), Gson reads data as Object: a JSON number
     * becomes a Double, e.g. 123 -> 123.0.
     */
    private T data;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public T getData() {
        return data;
    }
}
