/*
 * Serializable record of one note, holding its own id, a reportId, int noteType and
 * temperatureType codes, a double temperatureData, a long createTime and a nested NoteMarkBean
 * with four text fields. The nested bean also implements Serializable, which Java serialization
 * needs to write the noteMark field along with the outer object.
 */
package com.seltevik.tempvision.data.entity;

import java.io.Serializable;

public class NoteListEntity implements Serializable {

    private int id;
    private int reportId;
    /**
     * Null until setNoteMark runs, and getNoteMark returns the stored bean itself, so changing
     * that bean changes this note.
     */
    private NoteMarkBean noteMark;
    private int noteType;
    private int temperatureType;
    /**
     * A primitive double, so an absent value reads as 0.0.
     */
    private double temperatureData;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public NoteMarkBean getNoteMark() {
        return noteMark;
    }

    public void setNoteMark(NoteMarkBean noteMark) {
        this.noteMark = noteMark;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public int getTemperatureType() {
        return temperatureType;
    }

    public void setTemperatureType(int temperatureType) {
        this.temperatureType = temperatureType;
    }

    public double getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(double temperatureData) {
        this.temperatureData = temperatureData;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Has the same four String fields as FinishedReportEntity.DataBean.NoteMarkBean but is a
     * separate type, so one cannot be assigned to the other without copying each field.
     */
    public static class NoteMarkBean implements Serializable {

        private String noteMark;
        private String noteMethods;
        private String noteStatus;
        private String noteMedicine;

        public String getNoteMark() {
            return noteMark;
        }

        public void setNoteMark(String noteMark) {
            this.noteMark = noteMark;
        }

        public String getNoteMethods() {
            return noteMethods;
        }

        public void setNoteMethods(String noteMethods) {
            this.noteMethods = noteMethods;
        }

        public String getNoteStatus() {
            return noteStatus;
        }

        public void setNoteStatus(String noteStatus) {
            this.noteStatus = noteStatus;
        }

        public String getNoteMedicine() {
            return noteMedicine;
        }

        public void setNoteMedicine(String noteMedicine) {
            this.noteMedicine = noteMedicine;
        }
    }
}
