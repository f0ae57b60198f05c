// Stand-in for calendarview's CalendarView (library not served by the registry).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid: a header with the shown month and arrows to the month before/after, a week row,
 * and six rows of seven days. Tapping a day selects it and tells the select listener; days that
 * carry a scheme (setSchemeDate) show its text in its colour under the number.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;

    private final int curYear, curMonth, curDay;
    private int showYear, showMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    private TextView titleTv;
    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDays = new Calendar[42];

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        buildViews(context);
        refresh();
    }

    private void buildViews(Context context) {
        // The month title and arrow buttons are built here, and the arrows are the only way to
        // change month. The library's CalendarView has no title or arrows: apps add their own and
        // page with swipes or scrollToNext and scrollToPre.
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = headerButton(context, "<");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        TextView next = headerButton(context, ">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setTextSize(16);
        header.addView(prev, new LayoutParams(0, dp(40), 1));
        header.addView(titleTv, new LayoutParams(0, dp(40), 3));
        header.addView(next, new LayoutParams(0, dp(40), 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            week.addView(tv, new LayoutParams(0, dp(28), 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar d = cellDays[index];
                        if (d != null) {
                            select(d, true);
                        }
                    }
                });
                cells[index] = tv;
                row.addView(tv, new LayoutParams(0, dp(46), 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView headerButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setTextSize(18);
        return tv;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void moveMonth(int step) {
        int y = showYear;
        int m = showMonth + step;
        if (m < 1) {
            m = 12;
            y--;
        } else if (m > 12) {
            m = 1;
            y++;
        }
        if (y < MIN_YEAR || y > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day(y, m, 1));
            }
            return;
        }
        showMonth(y, m);
    }

    private void showMonth(int y, int m) {
        boolean yearChanged = y != showYear;
        showYear = y;
        showMonth = m;
        refresh();
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(y);
        }
    }

    private void select(Calendar d, boolean isClick) {
        selected = d;
        if (d.getYear() != showYear || d.getMonth() != showMonth) {
            showMonth(d.getYear(), d.getMonth());
        } else {
            refresh();
        }
        if (selectListener != null) {
            Calendar out = day(d.getYear(), d.getMonth(), d.getDay());
            Calendar s = schemes.get(out.toString());
            if (s != null) {
                out.setScheme(s.getScheme());
                out.setSchemeColor(s.getSchemeColor());
            }
            selectListener.onCalendarSelect(out, isClick);
        }
    }

    /** Redraws the shown month: numbers, scheme marks, today and the selected day. */
    private void refresh() {
        titleTv.setText(showYear + "年" + showMonth + "月");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(showYear, showMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView tv = cells[i];
            int d = i - offset + 1;
            // Cells outside the shown month stay blank and do nothing when tapped. By default the
            // library fills these cells with days of the months before and after.
            if (d < 1 || d > days) {
                cellDays[i] = null;
                tv.setText("");
                tv.setBackground(null);
                continue;
            }
            Calendar c = day(showYear, showMonth, d);
            cellDays[i] = c;
            boolean isToday = showYear == curYear && showMonth == curMonth && d == curDay;
            boolean isSelected = c.equals(selected);
            SpannableStringBuilder sb = new SpannableStringBuilder(String.valueOf(d));
            Calendar s = schemes.get(c.toString());
            String sub = s != null && s.getScheme() != null ? s.getScheme() : c.getLunar();
            int start = sb.length();
            sb.append("\n").append(sub);
            sb.setSpan(new RelativeSizeSpan(0.7f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int subColor = s != null ? s.getSchemeColor() : Color.GRAY;
            if (isSelected) {
                subColor = Color.WHITE;
            }
            sb.setSpan(new ForegroundColorSpan(subColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(sb);
            tv.setTextColor(isSelected ? Color.WHITE : isToday ? 0xFFFF6600 : Color.BLACK);
            if (isSelected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(s != null ? s.getSchemeColor() : 0xFF3CB371);
                tv.setBackground(bg);
            } else {
                tv.setBackground(null);
            }
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearListener = listener;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        select(day(curYear, curMonth, curDay), false);
    }

    /** Replaces all scheme marks; the keys are the days' toString (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) {
            // Each entry is re-keyed by its value's toString, so the map's own keys are ignored.
            // The library looks days up by the keys the caller gave.
            for (Calendar c : map.values()) {
                schemes.put(c.toString(), c);
            }
        }
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }
}
