/*
 * Wraps the access token string that login returns.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 登录令牌，之后作为请求头 user-token 发送。
 */
public class TokenEntity {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
