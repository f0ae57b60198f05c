// Stand-in for Baidu TTS SDK's TtsMode (vendor SDK, not served by the registry).
package com.baidu.tts.client;

/**
 * Synthesis mode; MIX uses online synthesis and falls back to the offline resources.
 */
public enum TtsMode {
    MIX
}
