/*
 * Computes the first and last instants of yesterday, the current Monday-to-Sunday week and the
 * current month, using the device's default calendar and time zone. Each method takes the current
 * time, clamps it to the start or end of its day with the shared helpers, and then moves the day.
 * The week's end is built from its start, and the month's end uses the month's real length.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import java.util.Calendar;
import java.util.Date;

/**
 * Start and end instants of yesterday, this week (Monday to Sunday) and this month.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Mutates and returns the same Calendar so callers can chain it; the time becomes
     * 00:00:00.000.
     */
    private static Calendar dayStart(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * 23:59:59.999 is the last millisecond of the day, so a range from dayStart to dayEnd covers
     * the whole day.
     */
    private static Calendar dayEnd(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal;
    }

    public static Date getBeginDayOfYesterday() {
        Calendar cal = dayStart(Calendar.getInstance());
        // add() rolls over month and year, so on January 1 this gives December 31 of the previous
        // year.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    public static Date getEndDayOfYesterDay() {
        Calendar cal = dayEnd(Calendar.getInstance());
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    public static Date getBeginDayOfWeek() {
        Calendar cal = dayStart(Calendar.getInstance());
        // Wednesday is 4 and MONDAY is 2, so back is 2; Sunday is 1 and would give -1, hence the
        // special case of 6.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as the last day of the week.
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        cal.add(Calendar.DAY_OF_MONTH, -back);
        return cal.getTime();
    }

    public static Date getEndDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        // Starting from Monday 00:00 and adding 6 days lands on Sunday, and dayEnd then moves it
        // to that day's last millisecond.
        cal.setTime(getBeginDayOfWeek());
        cal.add(Calendar.DAY_OF_MONTH, 6);
        return dayEnd(cal).getTime();
    }

    public static Date getBeginDayOfMonth() {
        Calendar cal = dayStart(Calendar.getInstance());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    public static Date getEndDayOfMonth() {
        Calendar cal = dayEnd(Calendar.getInstance());
        // getActualMaximum gives 28 to 31 for the current month, for example 29 for February in a
        // leap year.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }
}
