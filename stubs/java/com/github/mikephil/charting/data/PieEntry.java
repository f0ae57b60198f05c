// Stand-in for MPAndroidChart's PieEntry (library not served by the registry).
package com.github.mikephil.charting.data;

/**
 * One pie slice: value, label and an optional data object.
 */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
