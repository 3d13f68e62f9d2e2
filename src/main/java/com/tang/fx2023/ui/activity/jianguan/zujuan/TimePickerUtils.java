/*
 * Opens year-only, date, or hour-minute pickers and, instead of returning the choice, posts it on
 * the default EventBus as a MessageEvent carrying an event code, the caller's code and the picked
 * Date, so callers must be subscribed to receive it. The rest are static helpers: formatting a
 * Date, parsing a full date-time string, turning seconds into a countdown-style string, and
 * comparing or subtracting dates by year or by hour and minute only. Each picker or formatter is
 * built fresh per call, and nothing is shared between calls.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.tang.fx2023.event_bus.MessageEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 时间选择器工具类
 */

public class TimePickerUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * The only pattern getDate parses with; the other constants are offered for callers of
     * dateToString.
     */
    public static final String FULL_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_YEAR_FORMAT = "yyyy";

    public static final String TIME_SIMPLE_FORMAT = "HH:mm";


    /**
     * 年
     *
     * @param context
     * @param modeType 时间选择的模式  0 开始时间  其他 结束时间
     */
    public static void showYear(Context context, final int modeType, String code) {

        //时间选择器
        TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            // Posts event code 99 when modeType is 0 and 100 for any other value, including
            // negatives.
            @Override
            public void onTimeSelect(Date date, View v) {
                // 选中事件回调

                //如果传进来的是开始时间
                if (modeType == 0) {
                    EventBus.getDefault().post(new MessageEvent(99, code, date));
                } else {
                    //如果传进来的是结束时间
                    EventBus.getDefault().post(new MessageEvent(100, code, date));
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, false, false, false, false, false})
                .build();
        timePickerView.show();
    }

    /**
     * 年月日
     *
     * @param context
     * @param modeType 时间选择的模式  -1、-2 另发事件  0 开始时间  其他 结束时间
     */
    public static void showDate(Context context, final int modeType, String code) {

        //时间选择器
        TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 选中事件回调
                if (modeType == -1) {
                    EventBus.getDefault().post(new MessageEvent(103, code, date));
                } else if (modeType == -2) {
                    EventBus.getDefault().post(new MessageEvent(104, code, date));
                } else if (modeType == 0) {
                    //如果传进来的是开始时间
                    EventBus.getDefault().post(new MessageEvent(99, code, date));
                } else {
                    //如果传进来的是结束时间
                    EventBus.getDefault().post(new MessageEvent(100, code, date));
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        timePickerView.show();
    }

    /**
     * 时分
     *
     * @param context
     * @param modeType 时间选择的模式  0 开始时间  其他 结束时间
     */
    public static void showTimeSimple(Context context, final int modeType, String code) {

        //时间选择器
        TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 选中事件回调

                //如果传进来的是开始时间
                if (modeType == 0) {
                    EventBus.getDefault().post(new MessageEvent(101, code, date));
                } else {
                    //如果传进来的是结束时间
                    EventBus.getDefault().post(new MessageEvent(102, code, date));
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();
        timePickerView.show();
    }

    /**
     * 按传入的格式把日期转成字符串
     *
     * @param date
     * @return
     */
    public static String dateToString(Date date, String formatString) {
        // A new formatter per call, using the default locale and time zone; the pattern must be
        // valid for SimpleDateFormat or construction throws.
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        return sdf.format(date);
    }


    /**
     * 字符串转日期 时间
     *
     * @param times
     * @return
     */
    public static Date getDate(String times) {
        SimpleDateFormat formatter = new SimpleDateFormat(FULL_FORMAT);
        Date date = null;
        try {
            // Input must match yyyy-MM-dd HH:mm:ss; a date-only string fails to parse, the stack
            // trace is printed and null is returned, so callers must check for null.
            date = formatter.parse(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 传入秒，根据秒转换成时间
     *
     * @param sec
     * @return
     */
    public static String getStringTime(int sec) {
        // Splits seconds into days, hours within the day, minutes within the hour and seconds.
        // Example: 3725 gives 0, 1, 2, 5; 90061 gives 1, 1, 1, 1.
        int day = sec / (60 * 60 * 24);
        int hour = (sec / (60 * 60)) % 24;
        int min = (sec % (60 * 60)) / 60;
        int s = sec % 60;
        StringBuilder timeBuilder = new StringBuilder();

        // Leading zero units are dropped: 125 gives "02:05", 3725 gives "01:02:05", and 90061
        // gives "01天01:01:01".
        if (day == 0) {
            if (hour == 0) {
                timeBuilder.append(String.format(Locale.CHINA, "%02d:%02d", min, s));
            } else {
                timeBuilder.append(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s));
            }
        } else {
            timeBuilder.append(String.format(Locale.CHINA, "%02d天%02d:%02d:%02d", day, hour, min, s));
        }

        return timeBuilder.toString();
    }


    /**
     * 比较两个日期大小(只比较年)
     *
     * @param startDate: 开始日期
     * @param endDate:   结束日期
     * @return : 开始年份不大于结束年份时为 true
     */
    public static boolean compareYear(Date startDate, Date endDate) {
        //开始日期
        Calendar rightNow = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        rightNow.setTime(startDate);
        calendarEnd.setTime(endDate);

        //比较年
        int beginYear = rightNow.get(Calendar.YEAR);
        int endYear = calendarEnd.get(Calendar.YEAR);

        // Only the calendar year in the default time zone counts, so two dates in the same year
        // return true whatever their month or day.
        if (beginYear <= endYear) {
            return true;
        }
        return false;
    }

    /**
     * 比较两个日期大小(只比较时分)
     *
     * @param startDate: 开始日期
     * @param endDate:   结束日期
     * @return : 开始时分早于结束时分时为 true
     */
    public static boolean compareMinute(Date startDate, Date endDate) {
        //开始日期
        Calendar rightNow = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        rightNow.setTime(startDate);
        calendarEnd.setTime(endDate);

        //取时分
        int beginHour = rightNow.get(Calendar.HOUR_OF_DAY);
        int beginMinute = rightNow.get(Calendar.MINUTE);

        int endHour = calendarEnd.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendarEnd.get(Calendar.MINUTE);

        //小时相同时再比较分钟
        if (beginHour < endHour) {
            return true;
        } else if (beginHour == endHour) {
            if (beginMinute < endMinute) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取 时：分 相差的分钟数
     *
     * @param beforeTime:
     * @param afterTime
     * @return
     */
    public static int getMinuteDuration(Date beforeTime, Date afterTime) {
        // Either date null yields 0 rather than an exception.
        if (beforeTime == null || afterTime == null) {
            return 0;
        }

        Calendar rightNow = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        rightNow.setTime(beforeTime);
        calendarEnd.setTime(afterTime);

        //取时分
        int beginHour = rightNow.get(Calendar.HOUR_OF_DAY);
        int beginMinute = rightNow.get(Calendar.MINUTE);

        int endHour = calendarEnd.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendarEnd.get(Calendar.MINUTE);

        // Example: 09:30 to 11:15 gives 2*60 + (15-30) = 105. Dates are ignored, so an end before
        // the start, such as 23:50 to 00:10, gives a negative value (-1420).
        return (endHour - beginHour) * 60 + (endMinute - beginMinute);
    }

}
