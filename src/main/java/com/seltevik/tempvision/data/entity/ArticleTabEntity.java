/*
 * Tag lists for five article columns. Each column has its own empty subclass of TagBean, so every
 * list holds the same id and name pair while keeping a distinct element type.
 */
package com.seltevik.tempvision.data.entity;

import java.util.List;

/**
 * 各文章栏目的标签，每个栏目一组 {id, name}。
 */
public class ArticleTabEntity {

    /**
     * Each list is null when the response leaves out that column.
     */
    private List<RecommendBean> recommend;
    private List<FeverTipsBean> feverTips;
    private List<ParentingKnowledgeBean> parentingKnowledge;
    private List<PregnancyKnowledgeBean> pregnancyKnowledge;
    private List<ToConscienceBean> toConscience;

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<FeverTipsBean> getFeverTips() {
        return feverTips;
    }

    public List<ParentingKnowledgeBean> getParentingKnowledge() {
        return parentingKnowledge;
    }

    public List<PregnancyKnowledgeBean> getPregnancyKnowledge() {
        return pregnancyKnowledge;
    }

    public List<ToConscienceBean> getToConscience() {
        return toConscience;
    }

    /**
     * Shared by all five columns, so code that needs only id and name can take any of the lists as
     * a List<? extends TagBean>.
     */
    public static class TagBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class RecommendBean extends TagBean {
    }

    public static class FeverTipsBean extends TagBean {
    }

    public static class ParentingKnowledgeBean extends TagBean {
    }

    public static class PregnancyKnowledgeBean extends TagBean {
    }

    public static class ToConscienceBean extends TagBean {
    }
}
