// Stand-in for rollviewpager's Util (library not served by the registry).
package com.jude.rollviewpager;

import android.content.Context;

/**
 * Unit conversion used by the app: dp to px for the screen's density, rounded.
 */
public class Util {

    public static int dip2px(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
