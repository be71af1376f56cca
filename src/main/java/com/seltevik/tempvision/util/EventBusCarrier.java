/*
 * A holder that is posted through EventBus; subscribers such as MainActivity.handleEvent test the
 * object with equals, and both fields stay null until set.
 */
package com.seltevik.tempvision.util;

/**
 * EventBus 事件：类型加内容（内容都是字符串）。
 */
public class EventBusCarrier {

    private String eventType;
    private Object object;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
