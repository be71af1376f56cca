/*
 * Wraps a single Integer haveArchive, which stays null rather than zero until setHaveArchive is
 * called.
 */
package com.seltevik.tempvision.data.entity;

public class HaveDocEntity {

    private Integer haveArchive;

    public Integer getHaveArchive() {
        return haveArchive;
    }

    public void setHaveArchive(Integer haveArchive) {
        this.haveArchive = haveArchive;
    }
}
