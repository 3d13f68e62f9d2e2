/*
 * Opens PickviewUtils date or time pickers and sends the picked value either into a TextView or
 * onto the default EventBus. On the EventBus the value travels as a MessageEvent tagged with an
 * integer code. Subscribers can tell the pickers apart only by that code.
 */
package com.tang.fx2023.old_yc.contract;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.tools.time.PickviewUtils;

import org.greenrobot.eventbus.EventBus;

public class TimePickerUtil {


    public static void seletTimeShow(Context context, View view) {
        // Casts view to TextView, so any other View type throws ClassCastException once a value is
        // picked.
        PickviewUtils.getInstance().AddDeviceTimerPicker(context, tem -> ((TextView) view).setText(tem));
    }


    public static void seletTime(Context context) {
        PickviewUtils.getInstance().AddDeviceTimerPicker(context, time -> {
            // Every pick made through this method is posted with code 20.
            EventBus.getDefault().post(new MessageEvent(20, time));
        });
    }

    // i == 0 posts event 31, i == 1 posts event 32
    public static void seletTimeFood(Context context, int i) {
        PickviewUtils.getInstance().AddDeviceTimerPicker(context, time -> {
            // Any i other than 0 or 1 still opens the picker but posts nothing.
            if (i == 0) {
                EventBus.getDefault().post(new MessageEvent(31, time));
            } else if (i == 1) {
                EventBus.getDefault().post(new MessageEvent(32, time));
            }
        });

    }

    public static void seletTimeShowSimpleDate(Context context) {
        // Uses the year-month picker instead of the device timer picker and posts its result with
        // code 65.
        PickviewUtils.getInstance().addYearMonthPick(context, time -> {
            EventBus.getDefault().post(new MessageEvent(65, time));

        });
    }
}
