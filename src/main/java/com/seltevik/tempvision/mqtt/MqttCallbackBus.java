/*
 * Adapts Paho client events to an MqttListener. A lost connection is reported as a connect
 * failure, and each arrived message's payload text is passed on. After an automatic reconnect, the
 * manager's remembered subscription is restored on a new thread. Delivery acknowledgements are
 * only logged.
 */
package com.seltevik.tempvision.mqtt;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttCallbackBus implements MqttCallbackExtended {

    /**
     * Receives every failure and message this callback forwards; it is assigned only in the
     * constructor.
     */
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
    public void connectComplete(boolean reconnect, String serverURI) {
        // 自动重连后重新订阅；回调线程里不能做阻塞的订阅，所以另开线程
        if (reconnect) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MqttManager.getInstance().resubscribe();
                }
            }).start();
        }
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
        Log.e("MqttManager", "topic : " + s + "\t MqttMessage : " + mqttMessage.toString());
        // The listener gets only the payload text; the topic s is logged and then dropped.
        mqttListener.onMessageResponse(mqttMessage.toString());
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        Log.e("MqttManager", "token : " + iMqttDeliveryToken.toString());
    }
}
