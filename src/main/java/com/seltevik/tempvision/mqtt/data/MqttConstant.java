/*
 * Connection settings passed to creatConnect: the broker URL, the credentials and the will topic.
 */
package com.seltevik.tempvision.mqtt.data;

public class MqttConstant {
    //服务器地址，可用系统属性 tempvision.brokerUrl 设置
    public static final String BROKERURL = System.getProperty("tempvision.brokerUrl", "tcp://203.0.113.10:1883");
    //账号
    public static final String USERNAME = "YOUR_MQTT_USERNAME";
    //默认密码
    public static final String PASSWORD = "YOUR_MQTT_PASSWORD";

    public static final String TOPIC = "/lvyin_topic";//主题
    public static final String CLIENTID = "1";//客户端唯一标识
}
