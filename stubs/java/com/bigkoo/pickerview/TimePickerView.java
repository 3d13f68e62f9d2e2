// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView): wheels for the date/time fields
// setType shows (year, month, day, hours, minutes, seconds), starting at now; submit calls back with the Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    private TimePickerView(Builder builder) {
        super(builder.context, builder.title, builder.submitText, builder.cancelText,
                builder.titleColor, builder.submitColor, builder.cancelColor);
        listener = builder.listener;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            // The day wheel always spans 1 to 31, whatever month is picked, unlike the library's
            // day wheel, which follows the picked month.
            picker.setMinValue(RANGES[i][0]);
            picker.setMaxValue(RANGES[i][1]);
            picker.setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            pickers[i] = picker;
            // the shown wheels share the dialog's width
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void onSubmit(View submit) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            int value = pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            calendar.set(FIELDS[i], value);
        }
        // a day past the picked month's end becomes its last day
        if (pickers[2] != null) calendar.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), maxDay(calendar)));
        if (listener != null) listener.onTimeSelect(calendar.getTime(), submit);
    }

    private static int maxDay(Calendar calendar) {
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        return first.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends Settings<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
