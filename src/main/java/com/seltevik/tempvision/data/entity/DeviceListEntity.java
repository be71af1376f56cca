package com.seltevik.tempvision.data.entity;

/**
 * 可添加的设备型号（设备模板）。
 */
public class DeviceListEntity {

    private int id;
    private String title;
    private String img;
    private String imgMini;
    /**
     * Sent back as the form field type when a device is added.
     */
    private String templateType;
    /**
     * The Bluetooth name that the scan for this model filters on.
     */
    private String templateName;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getImgMini() {
        return imgMini;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getTemplateName() {
        return templateName;
    }
}
