// Stand-in for MPAndroidChart's ComponentBase (library not served by the registry).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart part has: on/off, text size (sp) and text colour.
 */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float size) {
        // Any size is kept here, while MPAndroidChart clamps text size to between 6 and 24.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
