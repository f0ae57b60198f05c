// Stand-in for Android-PickerView's OnTimeSelectListener (library not served by the registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called when the user confirms a time in a TimePickerView.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
