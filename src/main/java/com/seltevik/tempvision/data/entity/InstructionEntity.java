/*
 * A read-only pair of strings; any field missing from the response stays null.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 系统设置项：说明文字（HTML）或安卓版下载地址，按 uniqueType 取。
 */
public class InstructionEntity {

    private String content;
    private String androidDownload;

    public String getContent() {
        return content;
    }

    public String getAndroidDownload() {
        return androidDownload;
    }
}
