/*
 * A device the user has bound, with its id, name and image.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 用户已绑定的设备；名称和图片可能为空。
 */
public class UserDeviceListEntity {

    /**
     * The type is Integer rather than int, so a missing id reads as null instead of 0.
     */
    private Integer deviceId;
    private String deviceName;
    private String img;

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getImg() {
        return img;
    }
}
