// Stand-in for MPAndroidChart's Legend (library not served by the registry).
package com.github.mikephil.charting.components;

/**
 * The list of data set labels with their colour marks.
 */
public class Legend extends ComponentBase {

    public enum LegendPosition {
        ABOVE_CHART_CENTER
    }

    public enum LegendForm {
        CIRCLE
    }

    private LegendPosition position = LegendPosition.ABOVE_CHART_CENTER;
    private LegendForm form = LegendForm.CIRCLE;
    private float formSize = 8f;
    private float formLineWidth = 3f;
    private boolean wordWrapEnabled;

    public void setPosition(LegendPosition position) {
        // The position is only stored; neither chart here reads it when placing the legend.
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
