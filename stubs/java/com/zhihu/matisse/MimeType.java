// Stand-in for matisse's MimeType (library not served by the registry).
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Media types that can be picked.
 */
public enum MimeType {
    /**
     * The library's MimeType also lists video types and has ofVideo and ofAll; this stub has image
     * types only.
     */
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
