// Stand-in for matisse's Matisse (library not served by the registry); picks through the system's image picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;


import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Image picking: Matisse.from(activity).choose(...)...forResult(code) opens the system picker for
 * the chosen types; obtainResult reads the picked uris from the returned intent.
 */
public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity;
    }

    /**
     * The library reads the picks from its own picker screen's result extra. This stub reads the
     * system picker's ClipData, or, when there is no clip, its single data uri.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
