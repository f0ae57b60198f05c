// Stand-in for MPAndroidChart's XAxis (library not served by the registry).
package com.github.mikephil.charting.components;

/**
 * The horizontal axis.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * The position defaults to BOTTOM here, while MPAndroidChart's x axis defaults to TOP.
     */
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }
}
