/*
 * Reads text aloud with the platform TextToSpeech engine. init starts the engine asynchronously,
 * and onInit applies the language, rate and pitch from InitConfig and then marks it ready. speak
 * queues text only after that, mapping the 0–15 level strings onto the engine's scales; stop
 * clears the queue and release shuts the engine down.
 */
package com.obrinex.data.libs.baidutts.control;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;

import java.util.Locale;
import java.util.Map;

/**
 * 语音合成：用系统的 TextToSpeech 朗读文字，音量、语速、音调取自 InitConfig 的参数
 * (百度参数 0-15，5 为正常)。speak 返回 0 表示已加入朗读队列。
 */
public class MySyntherizer {

    private static final String TAG = "MySyntherizer";

    protected Context context;
    protected InitConfig initConfig;
    protected Handler mainHandler;
    private TextToSpeech tts;
    /**
     * Volatile so a speak call on another thread sees the flag set by onInit or cleared by
     * release.
     */
    private volatile boolean isInitied;
    /**
     * Incremented for each speak call so every utterance gets its own id for the progress
     * listener.
     */
    private int utteranceId;

    public MySyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        // Keeps the application context so the engine does not hold an Activity alive.
        this.context = context.getApplicationContext();
        this.initConfig = initConfig;
        this.mainHandler = mainHandler;
        init();
    }

    protected void init() {
        // The engine is ready only when onInit runs, so speak returns -1 until then; on failure
        // the flag stays false and every speak call returns -1.
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS) {
                    Log.w(TAG, "TextToSpeech init failed: " + status);
                    return;
                }
                tts.setLanguage(Locale.CHINA);
                Map<String, String> params = initConfig.getParams();
                // Level 5 maps to rate 1.0; "10" gives 2.0 and "0" is raised to 1, giving 0.2.
                tts.setSpeechRate(level(params.get(SpeechSynthesizer.PARAM_SPEED)) / 5f);
                tts.setPitch(level(params.get(SpeechSynthesizer.PARAM_PITCH)) / 5f);
                if (initConfig.getListener() != null) {
                    tts.setOnUtteranceProgressListener(initConfig.getListener());
                }
                isInitied = true;
            }
        });
    }

    // 百度参数 0-15，缺省 5
    private static float level(String value) {
        try {
            // Missing or unparsable values give 5; anything below 1 becomes 1, with no upper bound
            // applied here.
            return value == null ? 5f : Math.max(1f, Float.parseFloat(value));
        } catch (NumberFormatException e) {
            return 5f;
        }
    }

    public int speak(String text) {
        if (!isInitied || tts == null) {
            return -1;
        }
        Bundle bundle = new Bundle();
        // Volume is read on every call, so changes to the parameter map take effect on the next
        // utterance.
        String vol = initConfig.getParams().get(SpeechSynthesizer.PARAM_VOLUME);
        if (vol != null) {
            // Volume level divided by 15, capped at 1: "9" gives 0.6 and "15" or more gives 1.0.
            bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.min(1f, level(vol) / 15f));
        }
        // QUEUE_ADD appends to whatever is already playing instead of cutting it off.
        int result = tts.speak(text, TextToSpeech.QUEUE_ADD, bundle, String.valueOf(utteranceId++));
        // Success is reported as 0; any other engine code is returned as is.
        return result == TextToSpeech.SUCCESS ? 0 : result;
    }

    public int stop() {
        if (tts == null) {
            return -1;
        }
        return tts.stop() == TextToSpeech.SUCCESS ? 0 : -1;
    }

    public void release() {
        // The flag is cleared first so speak rejects new text while the engine is shutting down.
        isInitied = false;
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            // After release, speak and stop both return -1 until a new instance is created.
            tts = null;
        }
    }
}
