/*
 * Serializable record of one archive entry: int id and userId, a babyName, a babyHeadImg string,
 * an archivesName, a long createTime, and three int fields named measuring, measuredReportId and
 * isShare. Every field is a primitive or a String, so implementing Serializable is enough for Java
 * serialization to write the whole object.
 */
package com.seltevik.tempvision.data.entity;

import java.io.Serializable;

public class FamilyListEntity implements Serializable {

    /**
     * id and userId are int, so they cannot hold values above 2147483647, while ReportDetailEntity
     * declares its ids as long.
     */
    private int id;
    private int userId;
    private String babyName;
    private String babyHeadImg;
    private String archivesName;
    private long createTime;
    /**
     * measuring, measuredReportId and isShare are plain ints, so an unset value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int measuring;
    private int measuredReportId;
    private int isShare;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getBabyHeadImg() {
        return babyHeadImg;
    }

    public void setBabyHeadImg(String babyHeadImg) {
        this.babyHeadImg = babyHeadImg;
    }

    public String getArchivesName() {
        return archivesName;
    }

    public void setArchivesName(String archivesName) {
        this.archivesName = archivesName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMeasuring() {
        return measuring;
    }

    public void setMeasuring(int measuring) {
        this.measuring = measuring;
    }

    public int getMeasuredReportId() {
        return measuredReportId;
    }

    public void setMeasuredReportId(int measuredReportId) {
        this.measuredReportId = measuredReportId;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
}
