/*
 * One archive the user has shared out, with its baby details and one entry for each family member
 * it is shared with.
 */
package com.seltevik.tempvision.data.entity;

import java.util.List;

/**
 * 我分享出去的档案，以及正在查看它的家人。
 */
public class FamilyShareEntity {

    private long archivesId;
    private String babyName;
    private String babyHeadImg;
    private int sex;
    /**
     * This is null when the response leaves the field out and empty when it lists no members, so
     * check for both.
     */
    private List<ArchivesShareVOS> archivesShareVOS;

    public long getArchivesId() {
        return archivesId;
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

    public List<ArchivesShareVOS> getArchivesShareVOS() {
        return archivesShareVOS;
    }

    /**
     * One viewer of the shared archive: a name, an avatar, a remark, and the link id that
     * identifies this particular share.
     */
    public static class ArchivesShareVOS {
        /**
         * long: passed on as an extra that EditFamilyManageActivity reads with getLongExtra.
         */
        private long userArchiveLinkId;
        private String username;
        private String userHead;
        private String remark;

        public long getUserArchiveLinkId() {
            return userArchiveLinkId;
        }

        public String getUsername() {
            return username;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getRemark() {
            return remark;
        }
    }
}
