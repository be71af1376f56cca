/*
 * A report still in progress, reduced to its archive id and its share flag.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 未结束的测温报告，只用来判断哪个档案正在测温。
 */
public class AllUnfinishedEntity {

    private int archivesId;
    private int isShare;

    public int getArchivesId() {
        return archivesId;
    }

    public int getIsShare() {
        return isShare;
    }
}
