/*
 * Picks the text file and the voice model file for one of four voice codes. It copies them out of
 * the APK assets into a folder under the app's files directory and keeps their absolute paths for
 * the synthesizer to load. The constructor makes the folder and then calls setOfflineVoiceType,
 * which can be called again later to switch voices. Both getters return the paths from the latest
 * successful call. A file already on disk is reused as is, so an asset is copied only when its
 * target is absent.
 */
package com.obrinex.data.libs.baidutts.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 离线合成的资源文件 (文本模型和声音模型)：从 assets 复制到应用目录，返回文件路径。
 * voiceType: F 女声，M 男声，X 度逍遥，Y 度丫丫。
 */
public class OfflineResource {

    /**
     * These are the accepted voice codes. Any other string makes setOfflineVoiceType throw a
     * RuntimeException rather than an IOException.
     */
    public static final String VOICE_FEMALE = "F";
    public static final String VOICE_MALE = "M";
    public static final String VOICE_DUYY = "Y";
    public static final String VOICE_DUXY = "X";

    private static final String SAMPLE_DIR = "baiduTTS";

    private final AssetManager assets;
    private final String destPath;
    private String textFilename;
    private String modelFilename;

    public OfflineResource(Context context, String voiceType) throws IOException {
        // The application context keeps this object from holding on to an Activity.
        context = context.getApplicationContext();
        this.assets = context.getAssets();
        File dir = new File(context.getFilesDir(), SAMPLE_DIR);
        // exists is checked first because mkdirs also returns false for a folder that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't make dir " + dir);
        }
        this.destPath = dir.getAbsolutePath();
        setOfflineVoiceType(voiceType);
    }

    public String getModelFilename() {
        return modelFilename;
    }

    public String getTextFilename() {
        return textFilename;
    }

    public void setOfflineVoiceType(String voiceType) throws IOException {
        // The text file is the same for every voice; only the model file changes.
        String text = "bd_etts_text.dat";
        String model;
        if (VOICE_MALE.equals(voiceType)) {
            model = "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
        } else if (VOICE_FEMALE.equals(voiceType)) {
            model = "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat";
        } else if (VOICE_DUXY.equals(voiceType)) {
            model = "bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat";
        } else if (VOICE_DUYY.equals(voiceType)) {
            model = "bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat";
        } else {
            throw new RuntimeException("voice type is not in list");
        }
        // Both paths are replaced only after the voice code has been accepted, so an unknown code
        // leaves the old paths in place.
        textFilename = copyAssetsFile(text);
        modelFilename = copyAssetsFile(model);
    }

    /**
     * 复制 assets 中的文件到应用目录 (已存在时不复制)；assets 中没有该文件时只返回目标路径
     */
    private String copyAssetsFile(String sourceFilename) throws IOException {
        File dest = new File(destPath, sourceFilename);
        // An existing file is never overwritten, even if the asset with that name has changed.
        if (!dest.exists()) {
            InputStream is;
            try {
                is = assets.open(sourceFilename);
            } catch (IOException e) {
                // A missing asset is not treated as an error here: the caller gets a path to a
                // file that does not exist.
                return dest.getAbsolutePath();
            }
            try (InputStream in = is; OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                // Try-with-resources closes both streams even if a write throws.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return dest.getAbsolutePath();
    }
}
