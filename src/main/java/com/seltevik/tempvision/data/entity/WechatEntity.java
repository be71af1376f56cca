/*
 * Pairs a String authCode with an int openid, which are null and zero respectively until their
 * setters are called.
 */
package com.seltevik.tempvision.data.entity;

public class WechatEntity {

    private String authCode;
    private int openid;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public int getOpenid() {
        return openid;
    }

    public void setOpenid(int openid) {
        this.openid = openid;
    }
}
