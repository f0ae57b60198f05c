// Stand-in for MPAndroidChart's Description (library not served by the registry).
package com.github.mikephil.charting.components;

/**
 * A text written in the chart's bottom right corner.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
