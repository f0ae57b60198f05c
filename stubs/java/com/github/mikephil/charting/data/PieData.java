// Stand-in for MPAndroidChart's PieData (library not served by the registry).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart's data: one data set of slices.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(single(dataSet));
    }

    private static List<PieDataSet> single(PieDataSet dataSet) {
        List<PieDataSet> list = new ArrayList<>();
        if (dataSet != null) {
            list.add(dataSet);
        }
        return list;
    }

    @Override
    public void notifyDataChanged() {
        for (PieDataSet set : mDataSets) {
            set.calcMinMax();
        }
    }

    @Override
    public void setValueTextSize(float size) {
        super.setValueTextSize(size);
        for (PieDataSet set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    @Override
    public void setValueTextColor(int color) {
        super.setValueTextColor(color);
        for (PieDataSet set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieDataSet set : mDataSets) {
            for (PieEntry e : set.getValues()) {
                // Adds the absolute value of each slice, so a negative slice raises the sum.
                // MPAndroidChart's PieData adds the raw values instead.
                sum += Math.abs(e.getValue());
            }
        }
        return sum;
    }
}
