package com.seltevik.tempvision.mqtt.data;

/**
 * 服务器推送的消息：{"code": ..., "data": ...}，code 见 Cmd。
 */
public class MqttReceiveBaseModel {

    private String code;
    /**
     * JsonUtil fills this so that a whole number comes out as an Integer (PUSH_NOTE carries the
     * report id).
     */
    private Object data;

    public MqttReceiveBaseModel(String code, Object data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
