/*
 * The display fields of a single archive: name, picture and sex, with no id or birthday.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 单个档案（如别人分享给我的档案）。
 */
public class GetEntity {

    private String babyName;
    private String babyHeadImg;
    private int sex;

    public String getBabyName() {
        return babyName;
    }

    public String getBabyHeadImg() {
        return babyHeadImg;
    }

    public int getSex() {
        return sex;
    }
}
