/*
 * Static helpers that convert between date text, Date objects and Unix timestamps, print the
 * current time in fixed patterns, and build relative "ago" labels. Each method makes its own
 * SimpleDateFormat or Calendar per call, so nothing is shared between calls and no call order
 * matters. Timestamp units differ: the long overloads, stampToDate, timeToYYYY... and
 * getShowTimeChange read seconds and multiply by 1000, while the String overloads of
 * timeStamp2Date and timeStamp3Date read milliseconds. parseServerTime, parseServerTime2 and the
 * month-boundary helpers fix the zone to GMT+8; the others use the device's default zone.
 */
package com.tang.fx2023.tools.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeChange {
    /**
     * 解析服务器日期
     *
     * @param date            原始日期
     * @param parsePatternStr 解析格式
     */
    public static Date parseServerTime(String date, String parsePatternStr) {
        // A null or empty pattern falls back to the full date-and-time pattern.
        if (parsePatternStr == null || parsePatternStr.isEmpty()) {
            parsePatternStr = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(parsePatternStr, Locale.CHINESE);
        // Pinning GMT+8 makes the same text map to the same instant whatever the device's zone is.
        String timeZone = "GMT+8:00";
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        try {
            return sdf.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 秒转换成时分秒
     *
     * @param seconds
     */
    public static String convertSecToTimeString(long seconds) {
        // Example: 3725 s gives hour 1, remainder 125, second 5 and minute 2, so "01小时02分钟05秒";
        // hours are not wrapped at 24, so 90000 s prints 25 hours.
        long hour = seconds / 3600;
        seconds %= 3600;
        long second = seconds % 60;
        long minute = seconds / 60;
        return String.format("%02d小时%02d分钟%02d秒", hour, minute, second);
    }

    /**
     * 根据日期获取字串
     */
    public static String getDateStr(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Formats in the device's default zone and locale, unlike the GMT+8 parsers above.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 根据时间戳获取字串
     *
     * @param timeStamp 服务器时间戳
     * @param format    日期格式
     * @return 对应格式的日期字串
     */
    public static String timeStamp2Date(long timeStamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The stamp is in seconds, so it is scaled to the milliseconds Date expects; 1 becomes
        // 1000 ms.
        return sdf.format(new Date(timeStamp * 1000));
    }

    /**
     * This String overload takes milliseconds, not seconds; empty or non-numeric input returns "".
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        if (TextUtils.isEmpty(timeStamp)) return "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(Long.valueOf(timeStamp)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same millisecond reading as above, but prints only the date part.
     */
    public static String timeStamp2Date(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) return "";
        try {
            String format = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(Long.valueOf(timeStamp)));
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Millisecond input printed with date and time; empty or unparsable input gives "".
     */
    public static String timeStamp3Date(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) return "";
        try {
            String format = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(Long.valueOf(timeStamp)));
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 根据服务器时间戳获取日期
     */
    public static Date timeStamp2Date(long timeStamp) {
        // Seconds in, scaled to milliseconds.
        return new Date(timeStamp * 1000);
    }

    /**
     * The SystemTimeToData variants each print the current wall-clock time in the default zone and
     * differ only in pattern.
     */
    public static String SystemTimeToData() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    public static String SystemTimeToData4() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    public static String SystemTimeToData2() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    public static String SystemTimeToData3() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    public static String SystemYearMonthToData() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(time));
    }

    public static String timeToYYYY_MM_DD_H_M_S(String time) {
        // Long.valueOf is outside any try, so null or non-numeric text throws
        // NumberFormatException to the caller; the value is read as seconds.
        long a = Long.valueOf(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(a * 1000));
    }

    public static String timeToYYYY_MM_DD_____H_M_S(String time) {
        long a = Long.valueOf(time);
        // The pattern puts five spaces between the date and the time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd     HH:mm:ss");
        return sdf.format(new Date(a * 1000));
    }

    // 时间戳转换成时间
    public static String stampToDate(long timeStamp, String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Date date = new Date(timeStamp * 1000);
        return simpleDateFormat.format(date);
    }

    /**
     * Applies the caller's pattern to the current instant.
     */
    public static String systemTimeToData(String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(new Date());
    }

    /**
     * Same pattern as SystemTimeToData2, so both give identical text.
     */
    public static String SystemTimeToData5() {
        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    // 此方法可以不用将传值传过来，直接在工具类获取当前时间，然后判断是星期几
    public static String getWeek() {
        String week = "";
        Calendar calendar = Calendar.getInstance();
        // Calendar numbers days from 1 for Sunday to 7 for Saturday, which the switch maps to the
        // Chinese weekday names.
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        switch (i) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }
        return week;

    }

    /**
     * 时间转时间戳
     *
     * @param data
     * @return
     */
    public static String date2TimeStamp(String data, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // getTime is in milliseconds; dividing by 1000 truncates to whole seconds. Parse
            // failure prints the trace and falls through to "".
            return String.valueOf(sdf.parse(data).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getShowTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff;
        Date d1;
        Date today;
        try {
            d1 = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            d1 = null;
        }
        // Text that can't be parsed as "yyyy-MM-dd HH:mm:ss" comes back unchanged.
        if (d1 == null) return time;
        today = new Date();
        diff = today.getTime() - d1.getTime();
        long sec = diff / 1000;
        // A time in the future or within the same second counts as "刚刚".
        if (sec - 0 <= 0) {
            return "刚刚";
        }
        // Three days or more shows the original string instead of a relative label.
        if (sec / (3 * 24 * 60 * 60) > 0) {
            return time;
        }
        // Example: a gap of 190800 s divides to 2 days, giving "2天前"; anything under 60 s ends at
        // "刚刚".
        if (sec / (24 * 60 * 60) > 0) {
            return sec / (24 * 60 * 60) + "天前";
        }
        if (sec / (60 * 60) > 0) {
            return sec / (60 * 60) + "小时前";
        }
        if (sec / 60 > 0) {
            return sec / 60 + "分钟前";
        }
        return "刚刚";
    }

    public static String getShowTimeChange(String time2) {
        // The second-based stamp is formatted and then parsed back below, which gives a Date at
        // whole-second precision; a non-numeric stamp throws here.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.valueOf(time2) * 1000));//时间转成指定格式

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff;
        Date d1;
        Date today;
        try {
            d1 = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            d1 = null;
        }
        today = new Date();
        diff = today.getTime() - d1.getTime();
        long sec = diff / 1000;
        if (sec - 0 <= 0) {
            return "刚刚";
        }
        if (sec / (3 * 24 * 60 * 60) > 0) {
            return time;
        }
        if (sec / (24 * 60 * 60) > 0) {
            return sec / (24 * 60 * 60) + "天前";
        }
        if (sec / (60 * 60) > 0) {
            return sec / (60 * 60) + "小时前";
        }
        if (sec / 60 > 0) {
            return sec / 60 + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 获取当前时间戳
     *
     * @return long型时间戳
     */
    public static long getNowTime() {
        // Current epoch time in whole seconds.
        return Calendar.getInstance().getTimeInMillis() / 1000;
    }

    /***获取当月第一天***/
    public static String getFirstMonthDay(String time) {
        // Only year and month are read; the parser pins GMT+8.
        Date date = parseServerTime(time, "yyyy-MM");
        // The calendar uses the same GMT+8 zone as the parser, so setTime keeps the same month and
        // day.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        c.setTime(date);
        int nLastDay = 1;
        c.set(Calendar.DAY_OF_MONTH, nLastDay);//设为当前月的1号
        // The output pattern holds no time of day, so these time fields do not change the returned
        // text.
        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE, 00);
        c.set(Calendar.SECOND, 00);
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
        // The formatter shares the calendar's zone so the printed day is the GMT+8 day.
        sdfTime.setTimeZone(c.getTimeZone());
        return sdfTime.format(c.getTime());
    }

    /***获取当月最后一天***/
    public static String getLastDay(String time) {
        Date date = parseServerTime(time, "yyyy-MM");
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        c.setTime(date);
        // getActualMaximum follows month length and leap years, e.g. 29 for February in a leap
        // year and 30 for April.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));//设为当前月的最后一天
        c.set(Calendar.HOUR, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
        sdfTime.setTimeZone(c.getTimeZone());
        return sdfTime.format(c.getTime());
    }

    /**
     * @param parsePatternStr　yyyy-MM-dd
     */
    public static Date parseServerTime2(String date, String parsePatternStr) {
        // Same as parseServerTime, but a null or empty pattern falls back to date only.
        if (parsePatternStr == null || parsePatternStr.isEmpty()) {
            parsePatternStr = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(parsePatternStr, Locale.CHINESE);
        String timeZone = "GMT+8:00";
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        try {
            return sdf.parse(date);
        } catch (Exception e) {
            return null;
        }
    }


    public static String getOldDateByDay(Date date, int day, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat dft = new SimpleDateFormat(format);
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar is lenient by default, so out-of-range days roll into the next or previous
        // month; adding 1 to day 31 of a 31-day month gives day 1 of the next month, and a
        // negative count moves backward.
        cd.set(Calendar.DATE, cd.get(Calendar.DATE) + day);// 减1，today为今天,加1 为明天

        String dayBefore = null;
        Date dateBefore = null;
        try {
            // Formatting then parsing cuts the date down to the pattern's precision before the
            // final format prints it again.
            dayBefore = dft.format(cd.getTime());
            dateBefore = dft.parse(dayBefore);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dft.format(dateBefore);
    }
}
