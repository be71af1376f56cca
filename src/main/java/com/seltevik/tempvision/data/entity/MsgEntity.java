/*
 * The notice list. Unlike the article and collection lists, it carries no page count.
 */
package com.seltevik.tempvision.data.entity;

import java.util.List;

/**
 * 消息通知列表。
 */
public class MsgEntity {

    /**
     * This is null when the response leaves out the list, so iterate only after a null check.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The notice id that api/user/notice/remove takes.
         */
        private int id;
        private String title;
        private String content;
        private long createTime;
        /**
         * 1 = highlighted.
         */
        private int colorType;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getColorType() {
            return colorType;
        }
    }
}
