// Stand-in for calendarview's Calendar (library not served by the registry).
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * One day of the month view: year, month (1-12), day, and an optional scheme mark
 * (short text and colour) shown under the day number.
 */
public class Calendar implements Serializable {

    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * The Chinese lunar day of this date, e.g. "初五"; the first day of a lunar month shows the
     * month name instead, e.g. "正月".
     */
    public String getLunar() {
        // Computed on each call with android.icu, and any failure there gives an empty string; the
        // library's Calendar only returns a lunar text it stored.
        try {
            GregorianCalendar g = new GregorianCalendar(year, month - 1, day, 12, 0);
            ChineseCalendar c = new ChineseCalendar(g.getTime());
            int lDay = c.get(ChineseCalendar.DAY_OF_MONTH);
            int lMonth = c.get(ChineseCalendar.MONTH);
            if (lDay == 1) {
                String name = LUNAR_MONTHS[lMonth % 12];
                return c.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
            }
            return LUNAR_DAYS[(lDay - 1) % 30];
        } catch (Throwable e) {
            return "";
        }
    }

    /** Same date, same key: yyyyMMdd. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
