/*
 * Plays the alarm sound by id through the system notification ringtone.
 */
package com.seltevik.tempvision.util;

import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * 提示音。声音 1 为体温报警音（系统通知铃声）。
 */
public class SoundPlayUtils {

    public static void play(int soundID) {
        // Any id other than 1 plays nothing.
        if (soundID != 1) {
            return;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(Utils.getContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone may return null, and then nothing plays.
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
