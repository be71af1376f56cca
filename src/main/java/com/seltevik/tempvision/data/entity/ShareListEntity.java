/*
 * A person a report is shared with remotely, described by name and avatar only.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 远程分享的对象。
 */
public class ShareListEntity {

    private String username;
    private String userHead;

    public String getUsername() {
        return username;
    }

    public String getUserHead() {
        return userHead;
    }
}
