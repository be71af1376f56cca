/*
 * Serializable tree for one finished report, made of top-level fields and three nested types. The
 * top level holds ids, equipmentUnique, highAlarm and lowAlarm doubles, reportStatus, start and
 * end times, maxTemData and a boolean share. BabyBean holds babyHead, name and sex, TemCurveBean
 * holds the lists x_time and y_temDate, and DataBean holds one reading with an optional
 * NoteMarkBean. Each nested class implements Serializable, because Java serialization needs every
 * object reachable from baby, temCurve and data to be serializable to write them with the report.
 */
package com.seltevik.tempvision.data.entity;

import java.io.Serializable;
import java.util.List;

public class FinishedReportEntity implements Serializable {

    /**
     * baby and temCurve start null, so callers of getBaby() or getTemCurve() must handle a report
     * whose nested parts were never set.
     */
    private BabyBean baby;
    private TemCurveBean temCurve;
    private int id;
    private int archivesId;
    private String equipmentUnique;
    /**
     * highAlarm and lowAlarm are independent doubles, and no setter checks that lowAlarm stays
     * below highAlarm.
     */
    private double highAlarm;
    private double lowAlarm;
    private int reportStatus;
    private long startTime;
    private long endTime;
    private double maxTemData;
    /**
     * Stored as a boolean with isShare/setShare accessors, whereas FamilyListEntity and
     * ReportListEntity declare an int isShare field, so code moving values between them must
     * convert.
     */
    private boolean share;
    /**
     * The list is stored and returned by reference without copying, so changing the list from
     * getData() alters this report directly. It is null until setData is called.
     */
    private List<DataBean> data;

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

    public double getMaxTemData() {
        return maxTemData;
    }

    public void setMaxTemData(double maxTemData) {
        this.maxTemData = maxTemData;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public BabyBean getBaby() {
        return baby;
    }

    public void setBaby(BabyBean baby) {
        this.baby = baby;
    }

    public TemCurveBean getTemCurve() {
        return temCurve;
    }

    public void setTemCurve(TemCurveBean temCurve) {
        this.temCurve = temCurve;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same simple name as the BabyBean types in ReportDetailEntity, which lacks sex, and
     * in ReportListEntity, which has the same three fields. Each is a separate nested type, so
     * values must be copied between them.
     */
    public static class BabyBean implements Serializable {

        private String babyHead;
        private String name;
        /**
         * An int that reads as 0 when never set.
         */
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
     * Holds x_time and y_temDate as two separate lists, and nothing here keeps them the same
     * length, so code pairing entries by index must check both sizes.
     */
    public static class TemCurveBean implements Serializable {
        private List<Long> x_time;
        private List<Double> y_temDate;

        public List<Long> getX_time() {
            return x_time;
        }

        public void setX_time(List<Long> x_time) {
            this.x_time = x_time;
        }

        public List<Double> getY_temDate() {
            return y_temDate;
        }

        public void setY_temDate(List<Double> y_temDate) {
            this.y_temDate = y_temDate;
        }
    }

    /**
     * One entry of data, made of a double temperatureData, int temperatureType and reportDataType
     * codes, a long reportTime and an optional noteMark.
     */
    public static class DataBean implements Serializable {

        private double temperatureData;
        private int temperatureType;
        private long reportTime;
        private int reportDataType;
        /**
         * Null when the entry carries no note, so callers must check it before reading its
         * strings.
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
         * Four nullable String fields. The name noteMark is used both for a String here and for
         * the DataBean field holding this bean, so getNoteMark() returns a bean on DataBean and a
         * String on this class.
         */
        public static class NoteMarkBean implements Serializable {

            private String noteStatus;
            private String noteMedicine;
            private String noteMethods;
            private String noteMark;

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
