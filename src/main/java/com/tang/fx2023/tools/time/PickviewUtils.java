package com.tang.fx2023.tools.time;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time pickers: each shows the wheels its format needs and calls back with the picked
 * time as text in that format.
 */
public class PickviewUtils {
    private static final String YEAR_MONTH = "yyyy-MM";
    private static final String DAY = "yyyy-MM-dd";
    private static final String DAY_HOUR = "yyyy-MM-dd HH:mm";
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String HOUR = "HH:mm";

    private static final PickviewUtils INSTANCE = new PickviewUtils();

    public interface StringCallBack {
        void StringCallBack(String result);
    }

    public interface TimePickerClickListener extends StringCallBack {
        void onTimePickerClickListener(String time);

        @Override
        default void StringCallBack(String result) {
            onTimePickerClickListener(result);
        }
    }

    public interface PickCallBack {
        void pickCallBack(String data);
    }

    public interface DateCallBack {
        void dateCallBack(Date date, String time);
    }

    public static PickviewUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Date and time to the second.
     */
    public void AddDeviceTimerPicker(Context context, StringCallBack callBack) {
        pick(context, new boolean[]{true, true, true, true, true, true}, FULL, callBack);
    }

    /**
     * Year and month; time is the text the field shows now.
     */
    public void addYearMonthPick(String time, Context context, StringCallBack callBack) {
        addYearMonthPick(context, callBack);
    }

    public void addYearMonthPick(Context context, StringCallBack callBack) {
        pick(context, new boolean[]{true, true, false, false, false, false}, YEAR_MONTH, callBack);
    }

    /**
     * A day, for start and end fields; time is the text the field shows now.
     */
    public void addYearMonthPick2(String time, Context context, StringCallBack callBack) {
        pick(context, new boolean[]{true, true, true, false, false, false}, DAY, callBack);
    }

    /**
     * Date and time to the second; time is the text the field shows now.
     */
    public void addYearMonthHourPick(String time, Context context, PickCallBack callBack) {
        pick(context, new boolean[]{true, true, true, true, true, true}, FULL, callBack::pickCallBack);
    }

    /**
     * Date and time to the second, handed back both as a Date and as text.
     */
    public void addYearMonthDataPick(String time, Context context, DateCallBack callBack) {
        new TimePickerView.Builder(context, (date, v) -> callBack.dateCallBack(date, format(date, FULL)))
                .setType(new boolean[]{true, true, true, true, true, true})
                .build()
                .show();
    }

    public void addDayPick(Activity activity, StringCallBack callBack) {
        pick(activity, new boolean[]{true, true, true, false, false, false}, DAY, callBack);
    }

    public void addDayTimePick(Activity activity, StringCallBack callBack) {
        pick(activity, new boolean[]{true, true, true, false, false, false}, DAY, callBack);
    }

    public void addDayHourPick(Activity activity, StringCallBack callBack) {
        pick(activity, new boolean[]{true, true, true, true, true, false}, DAY_HOUR, callBack);
    }

    /**
     * Hours and minutes.
     */
    public void addHourTimePick(Activity activity, StringCallBack callBack) {
        pick(activity, new boolean[]{false, false, false, true, true, false}, HOUR, callBack);
    }

    /**
     * The start day of a range: a day after endTime is refused.
     */
    public void addStartDayTimePick(Activity activity, String endTime, String startTime, StringCallBack callBack) {
        pick(activity, new boolean[]{true, true, true, false, false, false}, DAY, day -> {
            if (compareDay(day, endTime) > 0) {
                Toast.makeText(activity, "开始时间不能晚于结束时间", Toast.LENGTH_SHORT).show();
            } else {
                callBack.StringCallBack(day);
            }
        });
    }

    /**
     * The end day of a range: a day before startTime is refused.
     */
    public void addEndDayTimePick(Activity activity, String startTime, String endTime, StringCallBack callBack) {
        pick(activity, new boolean[]{true, true, true, false, false, false}, DAY, day -> {
            if (compareDay(startTime, day) > 0) {
                Toast.makeText(activity, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
            } else {
                callBack.StringCallBack(day);
            }
        });
    }

    private void pick(Context context, boolean[] type, String pattern, StringCallBack callBack) {
        new TimePickerView.Builder(context, (date, v) -> callBack.StringCallBack(format(date, pattern)))
                .setType(type)
                .build()
                .show();
    }

    private String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Compares two "yyyy-MM-dd" days; an empty or unreadable one does not limit the other.
     */
    private int compareDay(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.CHINA);
        try {
            return format.parse(first).compareTo(format.parse(second));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
