/*
 * One page of articles from the server, holding the items and a page count. The class has getters
 * only, so every value comes from the parsed response.
 */
package com.seltevik.tempvision.data.entity;

import java.util.List;

/**
 * 文章分页列表。
 */
public class ArticleListEntity {

    /**
     * A field missing from the response keeps its Java default, so list can be null and pages can
     * be 0.
     */
    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public static class ListBean {
        /**
         * long, because WebActivity reads the "articleId" extra with getLongExtra.
         */
        private long id;
        private String title;
        private String img;
        private long createTime;
        /**
         * The article's page URL, loaded by WebActivity.
         */
        private String content;
        private String contentDesc;
        /**
         * The link used for sharing, a separate field from content, so the shared link need not be
         * the page that is loaded.
         */
        private String shareUrl;
        private int isCollect;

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

        public String getContentDesc() {
            return contentDesc;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getIsCollect() {
            return isCollect;
        }
    }
}
