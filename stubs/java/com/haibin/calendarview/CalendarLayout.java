// Stand-in for calendarview's CalendarLayout (library not served by the registry).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the month view above its content list, one under the other.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No month-to-week collapse here, unlike the library's layout.
        setOrientation(VERTICAL);
    }
}
