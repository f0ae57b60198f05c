// Stand-in for Android-PickerView's TimePickerBuilder (library not served by the registry).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the options of a time picker and builds it.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    // year, month, day, hour, minute, second
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private Calendar date;
    private int cancelColor = 0xFF057DFF;
    private int submitColor = 0xFF057DFF;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The time shown first; now when not set. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, cancelColor, submitColor);
    }
}
