/*
 * Receives incoming MQTT message text and connection failures from MqttCallbackBus and
 * MqttManager.
 */
package com.seltevik.tempvision.mqtt;

public interface MqttListener {
    void onMessageResponse(Object result);

    void onConnectFailure();
}
