package com.tang.fx2023.tools.time;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.tang.fx2023.R;

import java.util.Locale;

/**
 * Picks a time range "HH:mm-HH:mm" with two 24-hour time pickers (spinners, the start above the end, each under its
 * word 开始 / 结束), starting from the given range.
 */
public class TimeRangePickerDialog extends Dialog {
    private final String initRange;
    private final ConfirmAction confirmAction;
    private TimePicker startPicker;
    private TimePicker endPicker;

    public interface ConfirmAction {
        void onLeftClick();

        void onRightClick(String time);
    }

    public TimeRangePickerDialog(Activity activity, String initRange, ConfirmAction confirmAction) {
        super(activity);
        this.initRange = initRange;
        this.confirmAction = confirmAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        startPicker = newPicker();
        endPicker = newPicker();
        root.addView(label("开始"));
        root.addView(startPicker, pickerParams());
        root.addView(label("结束"));
        root.addView(endPicker, pickerParams());
        setInitRange();

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            dismiss();
            confirmAction.onLeftClick();
        });
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            confirmAction.onRightClick(format(startPicker) + "-" + format(endPicker));
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    private TimePicker newPicker() {
        TimePicker picker = new TimePicker(getContext(), null, 0, R.style.TimePickerSpinner);
        picker.setIs24HourView(true);
        return picker;
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        return label;
    }

    private LinearLayout.LayoutParams pickerParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    /**
     * A range such as "09:00-18:00" sets both pickers; other text leaves them at the current time.
     */
    private void setInitRange() {
        if (initRange == null || !initRange.trim().matches("\\d{1,2}:\\d{2}-\\d{1,2}:\\d{2}")) {
            return;
        }
        String[] times = initRange.trim().split("-");
        setTime(startPicker, times[0]);
        setTime(endPicker, times[1]);
    }

    private void setTime(TimePicker picker, String time) {
        String[] parts = time.split(":");
        picker.setHour(Integer.parseInt(parts[0]) % 24);
        picker.setMinute(Integer.parseInt(parts[1]) % 60);
    }

    private String format(TimePicker picker) {
        return String.format(Locale.CHINA, "%02d:%02d", picker.getHour(), picker.getMinute());
    }
}
