/*
 * Restarts MyMqttService when the destroy action is broadcast, using a foreground start on Android
 * 8.0 and above, where background service starts are restricted.
 */
package com.seltevik.tempvision.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action triggers a restart; every other action is ignored.
        if (intent.getAction().equals("com.seltevik.tempvision.mqtt.destroy")) {
            Log.i("MyMqttService", "MyReceiver==========>onDestroy ");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, MyMqttService.class));
            } else context.startService(new Intent(context, MyMqttService.class));
        }
    }
}
