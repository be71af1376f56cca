/*
 * The default archive's id, name, picture and sex, along with the device bound to it, all filled
 * from the server response.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 当前默认档案，以及与它绑定的体温贴（蓝牙名和 MAC，可能为空）。
 */
public class DefaultEntity {

    private int id;
    private String babyName;
    /**
     * "" when the archive has no picture; callers call isEmpty() on it.
     */
    private String babyHeadImg;
    /**
     * 10 = boy.
     */
    private int sex;
    /**
     * Read deviceName and macAddress together, and handle either one being empty.
     */
    private String deviceName;
    private String macAddress;

    public int getId() {
        return id;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBabyHeadImg() {
        return babyHeadImg;
    }

    public int getSex() {
        return sex;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
