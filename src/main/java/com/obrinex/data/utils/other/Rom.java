/*
 * check reports whether Build.MANUFACTURER or Build.BRAND contains the given uppercase string,
 * ignoring the case of the build values; a null build value counts as no match.
 */
package com.obrinex.data.utils.other;

import android.os.Build;

/**
 * 判断手机厂商系统
 */
public class Rom {

    public static boolean isOppo() {
        return check("OPPO");
    }

    private static boolean check(String rom) {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        return (manufacturer != null && manufacturer.toUpperCase().contains(rom))
                || (brand != null && brand.toUpperCase().contains(rom));
    }
}
