/*
 * Serializable tree for one report's detail: long id and archivesId, equipmentUnique, highAlarm
 * and lowAlarm, reportStatus, start and end times, a BabyBean, and a list of DataBean readings
 * that may each hold a NoteMarkBean. It shares many fields with FinishedReportEntity but has no
 * curve, maxTemData or share field, and its ids are long rather than int. Every nested class
 * implements Serializable, so Java serialization can write the whole object graph with the outer
 * object.
 */
package com.seltevik.tempvision.data.entity;

import java.io.Serializable;
import java.util.List;

public class ReportDetailEntity implements Serializable {

    /**
     * The ids here are long, so assigning them to the int id fields of FinishedReportEntity or
     * ReportListEntity needs an explicit narrowing cast, which drops the high bits of values
     * beyond the int range.
     */
    private long id;
    private long archivesId;
    private String equipmentUnique;
    private double highAlarm;
    private double lowAlarm;
    private int reportStatus;
    private long startTime;
    private long endTime;
    private BabyBean baby;
    /**
     * Stored and returned by reference and null until setData is called, so callers must treat a
     * null list and an empty list as different states.
     */
    private List<DataBean> data;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(long archivesId) {
        this.archivesId = archivesId;
    }

    public String getEquipmentUnique() {
        return equipmentUnique;
    }

    public void setEquipmentUnique(String equipmentUnique) {
        this.equipmentUnique = equipmentUnique;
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

    public BabyBean getBaby() {
        return baby;
    }

    public void setBaby(BabyBean baby) {
        this.baby = baby;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds only babyHead and name, and unlike the BabyBean types in FinishedReportEntity and
     * ReportListEntity it has no sex field.
     */
    public static class BabyBean implements Serializable {

        private String babyHead;
        private String name;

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
     * Has the same fields as FinishedReportEntity.DataBean but is a separate type, so a list of
     * one cannot be passed where a list of the other is expected.
     */
    public static class DataBean implements Serializable {

        private double temperatureData;
        private int temperatureType;
        private long reportTime;
        private int reportDataType;
        /**
         * Null when no note was set for the reading.
         */
        private NoteMarkBean noteMark;

        public double getTemperatureData() {
            return temperatureData;
        }

        public void setTemperatureData(double temperatureData) {
            this.temperatureData = temperatureData;
        }

        public int getTemperatureType() {
            return temperatureType;
        }

        public void setTemperatureType(int temperatureType) {
            this.temperatureType = temperatureType;
        }

        public long getReportTime() {
            return reportTime;
        }

        public void setReportTime(long reportTime) {
            this.reportTime = reportTime;
        }

        public int getReportDataType() {
            return reportDataType;
        }

        public void setReportDataType(int reportDataType) {
            this.reportDataType = reportDataType;
        }

        public NoteMarkBean getNoteMark() {
            return noteMark;
        }

        public void setNoteMark(NoteMarkBean noteMark) {
            this.noteMark = noteMark;
        }

        /**
         * Uses noteDrug where the NoteMarkBean types in FinishedReportEntity and NoteListEntity
         * use noteMedicine, so code copying between them must map that field by hand.
         */
        public static class NoteMarkBean implements Serializable {

            private String noteStatus;
            private String noteDrug;
            private String noteMethods;
            /**
             * Holds a String, while the enclosing DataBean's noteMark field holds this bean, so
             * the same name refers to two different things.
             */
            private String noteMark;

            public String getNoteStatus() {
                return noteStatus;
            }

            public void setNoteStatus(String noteStatus) {
                this.noteStatus = noteStatus;
            }

            public String getNoteDrug() {
                return noteDrug;
            }

            public void setNoteDrug(String noteDrug) {
                this.noteDrug = noteDrug;
            }

            public String getNoteMethods() {
                return noteMethods;
            }

            public void setNoteMethods(String noteMethods) {
                this.noteMethods = noteMethods;
            }

            public String getNoteMark() {
                return noteMark;
            }

            public void setNoteMark(String noteMark) {
                this.noteMark = noteMark;
            }
        }
    }
}
