/*
 * Plays short feedback tones through one ToneGenerator shared by the whole process. init creates
 * it once, on the music stream at full volume. The Play methods do nothing before init or after a
 * failed init. release frees the generator so a later init can create a new one.
 */
package com.obrinex.data.utils.other;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 扫描提示音：成功、失败、结束各一种声音
 */
public class DevBeep {

    private static ToneGenerator toneGenerator;

    public static void init(Context context) {
        // Repeated calls keep the existing generator instead of creating a second one.
        if (toneGenerator != null) {
            return;
        }
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            // 设备没有可用的音频输出
            toneGenerator = null;
        }
    }

    public static boolean isInit() {
        return toneGenerator != null;
    }

    // 成功
    public static void PlayOK() {
        play(ToneGenerator.TONE_PROP_BEEP, 150);
    }

    // 失败
    public static void PlayErr() {
        play(ToneGenerator.TONE_PROP_NACK, 300);
    }

    // 结束
    public static void PlayEnd() {
        play(ToneGenerator.TONE_PROP_BEEP2, 200);
    }

    /**
     * durationMs is in milliseconds, e.g. PlayErr's tone lasts 300 ms; with no generator the call
     * is silently ignored.
     */
    private static void play(int tone, int durationMs) {
        if (toneGenerator != null) {
            toneGenerator.startTone(tone, durationMs);
        }
    }

    public static void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
