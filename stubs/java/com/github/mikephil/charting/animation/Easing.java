// Stand-in for MPAndroidChart's Easing (library not served by the registry).
package com.github.mikephil.charting.animation;

/**
 * Names of easing curves for chart animations.
 */
public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
