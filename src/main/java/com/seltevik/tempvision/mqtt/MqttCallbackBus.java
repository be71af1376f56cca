package com.seltevik.tempvision.mqtt;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttCallbackBus implements MqttCallback {

    private MqttListener mqttListener;

    public MqttCallbackBus(MqttListener mqttListener) {
        this.mqttListener = mqttListener;
    }

    @Override
    public void connectionLost(Throwable throwable) {
        Log.e("MqttManager", "cause : " + throwable.toString());
        mqttListener.onConnectFailure();
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
        Log.e("MqttManager", "topic : " + s + "\t MqttMessage : " + mqttMessage.toString());
        mqttListener.onMessageResponse(mqttMessage.toString());
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        Log.e("MqttManager", "token : " + iMqttDeliveryToken.toString());
    }
}
