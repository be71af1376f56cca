/*
 * Android service that keeps the app's MQTT connection alive and turns incoming messages into
 * EventBus events. Each start command registers the service as listener, then on one background
 * thread connects and subscribes. The client id is built from the stored user id and the device
 * uuid, and the receive topic is suffixed with the stored unique id. Payloads are parsed for their
 * code and converted to a matching entity for posting. onDestroy queues release on the same
 * thread, and on Android 8.0 and above the service runs in the foreground.
 */
package com.seltevik.tempvision.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.seltevik.tempvision.mqtt.data.Cmd;
import com.seltevik.tempvision.mqtt.data.MqttConstant;
import com.seltevik.tempvision.mqtt.data.MqttReceiveBaseModel;
import com.seltevik.tempvision.util.DeviceIdUtil;
import com.seltevik.tempvision.util.JsonUtil;
import com.seltevik.tempvision.util.spUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyMqttService extends Service implements MqttListener {

    public final String TAG = MyMqttService.class.getSimpleName();
    // 连接、订阅和释放都在这一个线程里按顺序做，前一个服务的释放不会赶在后一个的连接之后
    private static final ExecutorService mConnectThread = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//开启前台服务，防止被杀
            Log.i("MyMqttService", "======8.0====>onCreate ");
            setForeground();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("MyMqttService", "==========>onStartCommand ");

        // Registered before the connect task is queued, so failures inside creatConnect reach this
        // service.
        MqttManager.setListener(this);//自定义监听

        // 连接会阻塞到连上或超时，所以在子线程里依次连接、订阅，不卡主线程
        mConnectThread.execute(new Runnable() {
            @Override
            public void run() {
                //客户端创建连接（服务器地址，用户名，密码，clientId，主题）
                MqttManager.getInstance().creatConnect(MqttConstant.BROKERURL, MqttConstant.USERNAME, MqttConstant.PASSWORD, getClientId(), MqttConstant.TOPIC);
                //客户端订阅服务器消息（订阅主题名字，等级）
                MqttManager.getInstance().subscribe(MqttServer.RECEIVE_TOPIC + getUniqueId(), MqttServer.POS);
            }
        });
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public void onMessageResponse(Object result) {
        Log.i("MyMqttService", ", 接受服务器返回消息 msg = " + result.toString());
//        返回信息转发出去
        if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.GET_TEMPERATURE)) {
            EventBus.getDefault().post(JsonUtil.jsonToDownloadTempEntity(result));
        } else if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.PUSH_SHARE_RECORD)) {
            EventBus.getDefault().post(JsonUtil.jsonToShareEntity(result));
        } else if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.PUSH_SHARE_BACK)) {
            EventBus.getDefault().post(JsonUtil.jsonToShareEntity(result));
        } else if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.GET_SHARE_REAL_DATA)) {
            EventBus.getDefault().post(JsonUtil.jsonToDownloadTempEntity(result));
        } else if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.CANCEL_SHARE_RECORD)) {
            EventBus.getDefault().post(JsonUtil.jsonToShareEntity(result));
        } else if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.FINISH_MEASURE)) {
            EventBus.getDefault().post(JsonUtil.jsonToShareEntity(result));
        }
        else if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.PUSH_NOTE)) {
            EventBus.getDefault().post(JsonUtil.jsonToBaseObject(result));
        } else if (((MqttReceiveBaseModel) JsonUtil.jsonToBaseObject(result)).getCode().equals(Cmd.FORCED_EXIT)) {
            EventBus.getDefault().post(JsonUtil.jsonToEixtEntity(result));
        }
    }

    @Override
    public void onConnectFailure() {
        // Only logs; no retry is started here.
        Log.i("MyMqttService", "连接失败");
    }

    public String getClientId() {
        // With no stored user id the client id starts with ":"; for example, user id "42" and uuid
        // "abc" give "42:abc".
        String detailName = spUtils.getString(this, "user-id-string", "");
        DeviceIdUtil deviceIdUtil = new DeviceIdUtil(this);
        String uuid = deviceIdUtil.getDeviceUuid();
        String clientId = detailName + ":" + uuid;
        Log.i("MyMqttService", "getClientId clientId = " + clientId);
        return clientId;
    }

    public String getUniqueId() {
        // An empty unique id leaves the subscribe topic as the bare receive prefix ending in "/".
        String UniqueId = spUtils.getString(this, "unique-id", "");
        Log.i("MyMqttService", "getUniqueId UniqueId = " + UniqueId);
        return UniqueId;
    }

    @Override
    public void onDestroy() {
        // Queued behind any pending connect task rather than run here, so it cannot overlap a
        // connect in progress and does not block the main thread.
        mConnectThread.execute(new Runnable() {
            @Override
            public void run() {
                MqttManager.release();
            }
        });
        stopForeground(true);
        super.onDestroy();
    }

    private static final String ID = "channel_1";
    private static final String NAME = "前台服务";

    public void setForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(ID, NAME, NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, ID)
                .build();
        // Runs from onCreate on Android 8.0 and above, matching MyReceiver's
        // startForegroundService, which requires the service to enter the foreground soon after
        // starting.
        startForeground(1, notification);
    }
}
