// Stand-in for MPAndroidChart's AxisBase (library not served by the registry).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * What both axes have: line, grid, labels, limit lines and the label formatter.
 */
public abstract class AxisBase extends ComponentBase {
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected float[] gridDash;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected int gridColor = Color.GRAY;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = 1f;
    protected IAxisValueFormatter valueFormatter;
    protected final List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return gridDash;
    }

    public void setLabelCount(int count, boolean force) {
        // Counts below 2 become 2, but there is no upper bound here, unlike MPAndroidChart, which
        // also caps the count at 25. The force flag is stored and never read.
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of a value: the formatter's text, or the value itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return new DecimalFormat("#.##").format(value);
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
