package com.lanmevia.label.model;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import com.orhanobut.hawk.Hawk;

/**
 * The phone's own beeps. The beeper type is kept in Hawk: 1 quiet, 2 a beep after each inventory
 * round, 3 a beep for every tag. beep(1) is a single beep, beep(2) a short per-tag one.
 */
public class BeeperHelper {

    private static final String KEY_BEEPER_TYPE = "beeper_type";
    private static ToneGenerator sToneGenerator;

    public static void init(Context context) {
        try {
            sToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            // No audio on this device: beeps stay silent.
            sToneGenerator = null;
        }
    }

    public static void beep(int type) {
        if (sToneGenerator != null) {
            sToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, type == 1 ? 150 : 50);
        }
    }

    public static int getBeeperType() {
        return Hawk.get(KEY_BEEPER_TYPE, 2);
    }

    public static void setBeeperType(int type) {
        Hawk.put(KEY_BEEPER_TYPE, type);
    }

    public static void release() {
        if (sToneGenerator != null) {
            sToneGenerator.release();
            sToneGenerator = null;
        }
    }
}
