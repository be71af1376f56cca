/*
 * Topics for sending to and receiving from the server, plus the QoS level MyMqttService passes
 * when subscribing.
 */
package com.seltevik.tempvision.mqtt;

/**
 * MQTT 收发主题与消息等级
 */
public class MqttServer {
    public static final String SEND_TOPIC = "/lvyin_topic/app_server_pro";
    public static final String RECEIVE_TOPIC = "/lvyin_topic/app_pro/";//接受来自服务器的消息/lvyin_topic/app_pro/$uniqueId
    public static final int POS = 2;
}
