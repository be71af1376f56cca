/*
 * One page of the user's collected articles with the page count, read through getters only.
 */
package com.seltevik.tempvision.data.entity;

import java.util.List;

/**
 * 我的收藏，分页。
 */
public class CollectionEntity {

    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Has fewer fields than ArticleListEntity.ListBean: there is no description, share link or
     * collected flag here, so screens that show this list cannot read those values.
     */
    public static class ListBean {
        /**
         * long: the article id goes out as the "articleId" extra, read with getLongExtra.
         */
        private long id;
        private String title;
        private String img;
        private long createTime;
        private String content;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
