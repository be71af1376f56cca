/*
 * Serializable holder for one curve, made of a list of long reportTime values, a list of Double
 * temData values, and the three doubles highTem, lowTem and maxTemData.
 */
package com.seltevik.tempvision.data.entity;

import java.io.Serializable;
import java.util.List;

public class TempViewEntity implements Serializable {

    /**
     * Both lists are null until set and are stored and returned by reference, so a caller's later
     * edits show through. Nothing here keeps the two lists the same length.
     */
    private List<Long> reportTime;
    private List<Double> temData;
    private double highTem;
    private double lowTem;
    private double maxTemData;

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

    public double getHighTem() {
        return highTem;
    }

    public void setHighTem(double highTem) {
        this.highTem = highTem;
    }

    public double getLowTem() {
        return lowTem;
    }

    public void setLowTem(double lowTem) {
        this.lowTem = lowTem;
    }

    public double getMaxTemData() {
        return maxTemData;
    }

    public void setMaxTemData(double maxTemData) {
        this.maxTemData = maxTemData;
    }
}
