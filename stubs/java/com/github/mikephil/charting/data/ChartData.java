// Stand-in for MPAndroidChart's ChartData (library not served by the registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * All data sets of a chart, with value text settings that apply to every set.
 */
public abstract class ChartData<T> {
    protected List<T> mDataSets;
    protected IValueFormatter mValueFormatter;
    protected boolean mDrawValues = true;
    protected Float mValueTextSize;
    protected Integer mValueTextColor;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** Recomputes each set's bounds after its values changed. */
    public abstract void notifyDataChanged();

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /**
     * This setter and setValueTextColor only store the value, while MPAndroidChart applies it to
     * every data set.
     */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
