/*
 * Mutable holder pairing one temperature value with the id of its report and the report time. The
 * constructor sets all three fields and each field has a getter and setter, with no check on range
 * or units.
 */
package com.seltevik.tempvision.mqtt.data;

public class UploadTempEntity {
    private long reportId;
    private double temperature;
    private long reportTime;

    public UploadTempEntity(long reportId, double temperature, long reportTime) {
        this.reportId = reportId;
        this.temperature = temperature;
        this.reportTime = reportTime;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }
}
