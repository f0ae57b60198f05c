// Stand-in for MPAndroidChart's ViewPortHandler (library not served by the registry).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The area of a chart that its content is drawn in: the view size less the offsets.
 */
public class ViewPortHandler {
    protected final RectF contentRect = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
