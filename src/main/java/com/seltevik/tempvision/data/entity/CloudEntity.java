/*
 * Holds one mutable archiveIds string, which stays null until setArchiveIds stores a value.
 */
package com.seltevik.tempvision.data.entity;

public class CloudEntity {

    private String archiveIds;

    public String getArchiveIds() {
        return archiveIds;
    }

    public void setArchiveIds(String archiveIds) {
        this.archiveIds = archiveIds;
    }
}
