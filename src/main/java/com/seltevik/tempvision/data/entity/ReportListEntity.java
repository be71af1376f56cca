/*
 * Serializable summary of one report, holding ids, equipmentUnique, an int isShare, start, end and
 * create times, alarm limits, reportStatus, a BabyBean, three Double percentages and a
 * CurveVOBean. Unlike the other report classes it has no per-reading DataBean list, and its curve
 * comes as two lists inside CurveVOBean. Both nested classes implement Serializable, so the object
 * graph can be written with the report.
 */
package com.seltevik.tempvision.data.entity;

import java.io.Serializable;
import java.util.List;

public class ReportListEntity implements Serializable {

    private int id;
    private int archivesId;
    private String equipmentUnique;
    /**
     * An int here, not a boolean as in FinishedReportEntity, so 0 is the unset value.
     */
    private int isShare;
    private long startTime;
    private long endTime;
    private long createTime;
    /**
     * highAlarm and lowAlarm are primitive doubles that read 0.0 when unset, while CurveVOBean
     * keeps highTem and lowTem as Strings.
     */
    private double highAlarm;
    private double lowAlarm;
    private int reportStatus;
    private BabyBean baby;
    /**
     * The three percentages are Double wrappers, so each may be null when absent, and unboxing one
     * into a double without a null check throws NullPointerException.
     */
    private Double highPercentage;
    private Double normalPercentage;
    /**
     * The three percentages are set independently, and nothing here keeps them summing to any
     * total.
     */
    private Double lowPercentage;
    /**
     * Null until set, and getCurveVO() returns the stored object itself rather than a copy.
     */
    private CurveVOBean curveVO;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(int archivesId) {
        this.archivesId = archivesId;
    }

    public String getEquipmentUnique() {
        return equipmentUnique;
    }

    public void setEquipmentUnique(String equipmentUnique) {
        this.equipmentUnique = equipmentUnique;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getHighAlarm() {
        return highAlarm;
    }

    public void setHighAlarm(double highAlarm) {
        this.highAlarm = highAlarm;
    }

    public double getLowAlarm() {
        return lowAlarm;
    }

    public void setLowAlarm(double lowAlarm) {
        this.lowAlarm = lowAlarm;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public BabyBean getBaby() {
        return baby;
    }

    public void setBaby(BabyBean baby) {
        this.baby = baby;
    }

    public Double getHighPercentage() {
        return highPercentage;
    }

    public void setHighPercentage(Double highPercentage) {
        this.highPercentage = highPercentage;
    }

    public Double getNormalPercentage() {
        return normalPercentage;
    }

    public void setNormalPercentage(Double normalPercentage) {
        this.normalPercentage = normalPercentage;
    }

    public Double getLowPercentage() {
        return lowPercentage;
    }

    public void setLowPercentage(Double lowPercentage) {
        this.lowPercentage = lowPercentage;
    }

    public CurveVOBean getCurveVO() {
        return curveVO;
    }

    public void setCurveVO(CurveVOBean curveVO) {
        this.curveVO = curveVO;
    }

    /**
     * Has the same three fields as FinishedReportEntity.BabyBean but is a separate type, so values
     * must be copied field by field between them.
     */
    public static class BabyBean implements Serializable {

        private String babyHead;
        private String name;
        private int sex;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBabyHead() {
            return babyHead;
        }

        public void setBabyHead(String babyHead) {
            this.babyHead = babyHead;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Keeps highTem, lowTem and maxTemData as Strings, whereas TempViewEntity holds the same names
     * as doubles. Converting them with Double.parseDouble throws on null or non-numeric text.
     */
    public static class CurveVOBean implements Serializable {

        private String highTem;
        private String lowTem;
        private String maxTemData;
        /**
         * reportTime and temData are separate lists stored and returned by reference, and nothing
         * checks that their sizes match before they are paired by index.
         */
        private List<Long> reportTime;
        private List<Double> temData;

        public String getHighTem() {
            return highTem;
        }

        public void setHighTem(String highTem) {
            this.highTem = highTem;
        }

        public String getLowTem() {
            return lowTem;
        }

        public void setLowTem(String lowTem) {
            this.lowTem = lowTem;
        }

        public String getMaxTemData() {
            return maxTemData;
        }

        public void setMaxTemData(String maxTemData) {
            this.maxTemData = maxTemData;
        }

        public List<Long> getReportTime() {
            return reportTime;
        }

        public void setReportTime(List<Long> reportTime) {
            this.reportTime = reportTime;
        }

        public List<Double> getTemData() {
            return temData;
        }

        public void setTemData(List<Double> temData) {
            this.temData = temData;
        }
    }
}
