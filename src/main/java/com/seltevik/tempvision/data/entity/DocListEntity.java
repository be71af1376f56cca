package com.seltevik.tempvision.data.entity;

/**
 * 档案列表项。
 */
public class DocListEntity {

    private int id;
    /**
     * The owner's user id.
     */
    private int userId;
    private String babyName;
    private String babyHeadImg;
    /**
     * 10 = boy.
     */
    private int sex;
    private String birthday;
    /**
     * 1 = shared with this user by another one.
     */
    private int isShare;
    private boolean select;

    /**
     * For list tiles made on the phone, e.g. the "添加" tile with id -1000.
     */
    public DocListEntity(int id, String babyName, String babyHeadImg) {
        this.id = id;
        this.babyName = babyName;
        this.babyHeadImg = babyHeadImg;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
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

    public String getBirthday() {
        return birthday;
    }

    public int getIsShare() {
        return isShare;
    }

    public boolean isSelect() {
        return select;
    }
}
