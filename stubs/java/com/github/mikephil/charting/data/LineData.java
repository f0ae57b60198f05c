// Stand-in for MPAndroidChart's LineData (library not served by the registry).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line chart's data: one or more lines.
 */
public class LineData extends ChartData<ILineDataSet> {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

    @Override
    public void notifyDataChanged() {
        for (ILineDataSet set : mDataSets) {
            set.calcMinMax();
        }
    }

    /** Bounds over the visible sets: {xMin, xMax, yMin, yMax}, or null when none has points. */
    public float[] getBounds() {
        float[] b = null;
        for (ILineDataSet set : mDataSets) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            if (b == null) {
                b = new float[]{set.getXMin(), set.getXMax(), set.getYMin(), set.getYMax()};
            } else {
                b[0] = Math.min(b[0], set.getXMin());
                b[1] = Math.max(b[1], set.getXMax());
                b[2] = Math.min(b[2], set.getYMin());
                b[3] = Math.max(b[3], set.getYMax());
            }
        }
        return b;
    }
}
