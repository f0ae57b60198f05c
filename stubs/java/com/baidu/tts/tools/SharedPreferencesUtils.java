// Stand-in for Baidu TTS SDK's SharedPreferencesUtils (vendor SDK, not served by the registry).
package com.baidu.tts.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small string settings in one private preferences file.
 */
public class SharedPreferencesUtils {
    private static final String PREFS_NAME = "tts_settings";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
