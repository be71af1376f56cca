package com.seltevik.tempvision.data.entity;

/**
 * 短信登录结果。
 */
public class AuthCodeEntity {

    /**
     * The user id; stored as "user-id" and sent back as the openid of get_access_token.
     */
    private int openid;
    /**
     * Suffix of the user's MQTT topic.
     */
    private String uniqueId;
    /**
     * 0 when the user has bound no device yet.
     */
    private int hasDevice;

    public int getOpenid() {
        return openid;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getHasDevice() {
        return hasDevice;
    }
}
