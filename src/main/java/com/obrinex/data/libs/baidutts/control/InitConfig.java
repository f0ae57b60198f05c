/*
 * Immutable holder of text-to-speech settings: app credentials, synthesis mode, a string map of
 * SpeechSynthesizer.PARAM_* values, and an optional progress listener. MySyntherizer reads the
 * parameter map and listener from it when its engine starts and again on every speak call.
 */
package com.obrinex.data.libs.baidutts.control;

import android.speech.tts.UtteranceProgressListener;

import com.baidu.tts.client.TtsMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音合成的初始化参数：应用的 appId/appKey/secretKey、合成模式、
 * 参数表 (SpeechSynthesizer.PARAM_*)，和合成进度的监听 (可为 null)
 */
public class InitConfig {
    private String appId;
    private String appKey;
    private String secretKey;
    private TtsMode ttsMode;
    /**
     * Keyed by SpeechSynthesizer.PARAM_* names with string values such as "5"; MySyntherizer
     * parses them as floats.
     */
    private Map<String, String> params;
    private UtteranceProgressListener listener;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode,
                      Map<String, String> params, UtteranceProgressListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        // A null map becomes an empty HashMap, so getParams never returns null; a map that is
        // passed in is kept by reference, so later changes to it show up in speak.
        this.params = params == null ? new HashMap<String, String>() : params;
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public UtteranceProgressListener getListener() {
        return listener;
    }
}
