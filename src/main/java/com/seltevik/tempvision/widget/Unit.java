/*
 * Immutable data point for SuitLinesCopy: the plotted value and the label drawn under it on the X
 * axis.
 */
package com.seltevik.tempvision.widget;

/**
 * SuitLinesCopy 曲线上的一个点: 数值和X轴文字
 */
public class Unit {

    private float value;
    private String xValue;

    public Unit(float value, String xValue) {
        this.value = value;
        this.xValue = xValue;
    }

    public float getValue() {
        return value;
    }

    public String getXValue() {
        return xValue;
    }
}
