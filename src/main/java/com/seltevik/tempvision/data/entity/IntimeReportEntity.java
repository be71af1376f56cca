/*
 * The running report: the baby it belongs to and the time it started.
 */
package com.seltevik.tempvision.data.entity;

/**
 * 正在进行的测温报告。
 */
public class IntimeReportEntity {

    private BabyBean baby;
    private long startTime;

    public BabyBean getBaby() {
        return baby;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * The baby fields here are name and babyHead, which differ from babyName and babyHeadImg in
     * the archive entities.
     */
    public static class BabyBean {
        private String name;
        private String babyHead;
        private int sex;

        public String getName() {
            return name;
        }

        public String getBabyHead() {
            return babyHead;
        }

        public int getSex() {
            return sex;
        }
    }
}
