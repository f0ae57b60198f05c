/*
 * Labels pie slices with the entry's attached text followed by the value in the inherited percent
 * format.
 */
package com.obrinex.data.pages.cpwms.other;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieValueFormatter extends PercentFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // getData() must hold a String or this cast throws; null data prints as "null".
        return  (String) entry.getData() + " " + mFormat.format(value) + " %";
    }
}
