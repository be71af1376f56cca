/*
 * Holds one process-wide Paho MqttClient in static state and wraps connecting, publishing,
 * subscribing and teardown around it. creatConnect builds the options, closes any earlier client,
 * creates a new one with the current callback and connects synchronously. subscribe records its
 * topic so resubscribe can restore it after an automatic reconnect. setListener may run before or
 * after the instance exists, and release disconnects, closes the client and clears the singleton
 * so the next getInstance starts fresh.
 */
package com.seltevik.tempvision.mqtt;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class MqttManager {
    private static MqttManager mInstance;

    /**
     * Static so that the static disConnect, isConnected and release can reach it without the
     * instance; creatConnect replaces it and release sets it to null.
     */
    private static MqttClient client;
    private MqttConnectOptions conOpt;
    /**
     * Built when the instance is constructed, from whatever listener setListener has stored by
     * then; a later setListener call replaces it.
     */
    private MqttCallback mCallback = new MqttCallbackBus(mqttListener);
    private static MqttListener mqttListener;
    // 订阅的主题和等级：自动重连后重新订阅
    private String subscribedTopic;
    private int subscribedQos;

    private MqttManager() {
    }

    /**
     * Double-checked creation: the outer check avoids locking once the instance exists, and the
     * inner one stops two threads that both saw null from building two managers.
     */
    public static MqttManager getInstance() {
        if (mInstance == null) {
            synchronized (MqttManager.class) {
                if (mInstance == null) {
                    mInstance = new MqttManager();
                }
            }
        }
        return mInstance;
    }

    public static void release() {
        try {
            if (mInstance != null) {
                // If disconnecting or closing throws, the exception is logged and mInstance is not
                // cleared, so the old singleton stays in place.
                disConnect();
                if (client != null) {
                    client.close();
                    client = null;
                }
                mInstance = null;
            }
        } catch (Exception e) {
            Log.e("MqttManager", "release : " + e.toString());
        }
    }


    /**
     * 创建连接
     *
     * @param brokerUrl 服务地址
     * @param userName  用户名：服务器提供
     * @param password  密码：服务器提供
     * @param clientId  clientId
     * @param topic     遗嘱消息的主题
     */
    public void creatConnect(String brokerUrl, String userName, String password, String clientId, String topic) {
        // 会话数据保存在临时目录的文件中
        MqttDefaultFilePersistence persistence = new MqttDefaultFilePersistence(
                System.getProperty("java.io.tmpdir"));
        try {
            conOpt = new MqttConnectOptions();
            conOpt.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
            // 设置为true表示每次连接到服务器都以新的身份连接
            conOpt.setCleanSession(true);
            // 心跳间隔（秒）
            conOpt.setKeepAliveInterval(10);
            if (userName != null)
                conOpt.setUserName(userName);
            if (password != null)
                conOpt.setPassword(password.toCharArray());
            // last will message
            // 最后的遗嘱
            String message = "close";
            // The will payload "close" is sent at QoS 2 and retained, so the broker publishes it
            // on the given topic if this client drops without a clean disconnect.
            conOpt.setWill(topic, message.getBytes(), 2, true);
            // 设置自动重连：网络中断会自动重连
            conOpt.setAutomaticReconnect(true);
            // 先断开并关闭上一个客户端：只留一个连接，上一个用户的订阅不再收到消息
            disConnect();
            if (client != null) client.close();
            client = new MqttClient(brokerUrl, clientId, persistence);
            // 设置回调函数
            client.setCallback(mCallback);
            // 连接mqtt服务器
            doConnect();
        } catch (MqttException e) {
            Log.e("MqttManager", "creatConnect : " + e.toString());
        }

    }

    /**
     * 连接MQTT服务器
     */
    public void doConnect() {
        if (client != null) {
            try {
                // Blocks until connected or the attempt fails; a failure is logged and reported to
                // the static listener, so setListener must have been called first.
                client.connect(conOpt);
            } catch (Exception e) {
                Log.e("MqttManager", "doConnect : " + e.toString());
                mqttListener.onConnectFailure();
            }
        }

    }

    /**
     * @param topic   主题
     * @param qos     消息质量(0)(1)(2)
     * @param message 消息
     */
    public void publish(String topic, int qos, byte[] message) {
        if (client != null && client.isConnected()) {
            MqttMessage msg = new MqttMessage(message);
            msg.setPayload(message);
            msg.setQos(qos);
            try {
                client.publish(topic, msg);
            } catch (MqttException e) {
                Log.e("MqttManager", "publish : " + e.toString());
            }
        }

    }

    public void publish(String topic, int qos, String message) {
        if (client != null && client.isConnected()) {
            MqttMessage msg = new MqttMessage(message.getBytes());
            msg.setPayload(message.getBytes());
            msg.setQos(qos);
            try {
                client.publish(topic, msg);
            } catch (MqttException e) {
                Log.e("MqttManager", "publish : " + e.toString());
            }
        }

    }

    /**
     * 订阅主题
     *
     * @param topic 主题
     * @param qos   消息质量(0)(1)(2)
     */
    public void subscribe(String topic, int qos) {
        // Topic and QoS are recorded before the connection check, so a subscribe attempted while
        // disconnected is still replayed by resubscribe after the next automatic reconnect.
        subscribedTopic = topic;
        subscribedQos = qos;
        if (client != null && client.isConnected()) {
            try {
                client.subscribe(topic, qos);
            } catch (MqttException e) {
                Log.e("MqttManager", "subscribe : " + e.toString());
            }
        }

    }

    /**
     * 重新订阅上次订阅的主题：以新的身份（cleanSession）自动重连后，服务器上已没有之前的订阅
     */
    public void resubscribe() {
        // Called by MqttCallbackBus on its own thread after a reconnect; only the single most
        // recent topic is restored.
        if (subscribedTopic != null) subscribe(subscribedTopic, subscribedQos);
    }

    /**
     * 断开连接
     *
     * @throws MqttException 断开失败
     */
    public static void disConnect() throws MqttException {
        if (client != null && client.isConnected()) {
            client.disconnect();
        }
    }

    /**
     * 判断是否连接
     */
    public static boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * Static so the service can register before getInstance runs; a new MqttCallbackBus is built
     * because each bus keeps the listener it was constructed with.
     */
    public static void setListener(MqttListener listener) {
        mqttListener = listener;
        if (mInstance != null) {
            mInstance.mCallback = new MqttCallbackBus(listener);
            if (client != null) client.setCallback(mInstance.mCallback);
        }
    }
}
