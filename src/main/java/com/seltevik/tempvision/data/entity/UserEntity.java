/*
 * The user's nickname and avatar, read-only; any value missing from the response stays null.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 用户资料。
 */
public class UserEntity {

    private String nickName;
    private String headImg;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
