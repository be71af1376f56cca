/*
 * String codes carried in the code field of server messages; MyMqttService compares against them
 * to choose which entity to post on EventBus. ADD_TEMPERATURE is not among the codes it handles.
 */
package com.seltevik.tempvision.mqtt.data;

public class Cmd {
    public static final String ADD_TEMPERATURE = "ADD_TEMPERATURE";
    public static final String GET_TEMPERATURE = "GET_TEMPERATURE";
    public static final String PUSH_SHARE_RECORD = "PUSH_SHARE_RECORD";
    public static final String PUSH_SHARE_BACK = "PUSH_SHARE_BACK";
    public static final String GET_SHARE_REAL_DATA = "GET_SHARE_REAL_DATA";
    public static final String CANCEL_SHARE_RECORD = "CANCEL_SHARE_RECORD";
    public static final String FINISH_MEASURE = "FINISH_MEASURE";
    public static final String FORCED_EXIT = "FORCED_EXIT";
    public static final String PUSH_NOTE = "PUSH_NOTE";
}
