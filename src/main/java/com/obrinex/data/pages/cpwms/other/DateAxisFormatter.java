/*
 * Labels chart axis positions with date strings, using each axis value as an index into the
 * supplied list.
 */
package com.obrinex.data.pages.cpwms.other;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class DateAxisFormatter implements IAxisValueFormatter {

    List<String> dates;

    public DateAxisFormatter(List<String> dates) {
        this.dates = dates;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        if (dates == null || dates.size() == 0) {
            return "";
        } else {
            // The cast truncates, so 2.9 reads index 2; a value outside the list's range throws.
            return dates.get((int) value);
        }
    }
}
