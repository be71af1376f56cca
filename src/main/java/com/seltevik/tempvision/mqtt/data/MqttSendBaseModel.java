/*
 * Holds one outgoing message; it has setters but no getters, and the generic T lets each command
 * carry its own payload type in data.
 */
package com.seltevik.tempvision.mqtt.data;

/**
 * app 发给服务器的消息：{"cmd": ..., "userId": ..., "uniqueId": ..., "data": ...}
 */
public class MqttSendBaseModel<T> {

    private String cmd;
    private String userId;
    private String uniqueId;
    private T data;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setData(T data) {
        this.data = data;
    }
}
