package com.seltevik.tempvision.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * 提示音；由 TiwentieApplication 初始化。声音 1 为体温报警音（系统通知铃声）。
 */
public class SoundPlayUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void play(int soundID) {
        if (sContext == null || soundID != 1) {
            return;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(sContext,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
