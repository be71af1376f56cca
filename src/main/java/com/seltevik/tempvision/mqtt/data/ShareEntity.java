/*
 * Parsed push for sharing events; data carries only the archive id, and since it is a primitive
 * int an id never filled in reads as 0.
 */
package com.seltevik.tempvision.mqtt.data;

/**
 * 远程分享的推送（PUSH_SHARE_RECORD、PUSH_SHARE_BACK、CANCEL_SHARE_RECORD、FINISH_MEASURE）。
 */
public class ShareEntity {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The shared archive.
         */
        private int archiveId;

        public int getArchiveId() {
            return archiveId;
        }
    }
}
