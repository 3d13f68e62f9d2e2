package com.tang.fx2023.old_yc.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as the text the old screens show and send.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** e.g. 2023-05-06 14:30:00 */
    public static String currentDatetime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /** e.g. 2023-05-06 14:30 */
    public static String currentTime() {
        return format("yyyy-MM-dd HH:mm");
    }

    /** e.g. 2023-05-06 */
    public static String currentTime1() {
        return format("yyyy-MM-dd");
    }

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
