// Stand-in for Baidu TTS SDK's SpeechSynthesizer (vendor SDK, not served by the registry).
package com.baidu.tts.client;

/**
 * Parameter names and values the app puts in the synthesizer's parameter map.
 */
public class SpeechSynthesizer {
    // speaker voice, volume 0-15, speed 0-15, pitch 0-15
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    // how online and offline synthesis are mixed
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";
    // offline resource files
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
}
