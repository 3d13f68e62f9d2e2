/*
 * Each cell is a seventh of the width: one header row of weekday names, then one row per week.
 * onDraw works out the month from the clock on every pass and looks up each day's key in marks,
 * which is the only state addMarks changes.
 */
package com.tang.fx2023.old_yc.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Month grid of the current month, weeks starting on Sunday. Days passed to addMarks as
 * yyyy-MM-dd are drawn in a filled circle (the signed days).
 */
public class SignCalendar extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Keys are day strings. Drawing only checks whether a key is present, so the stored id is not
     * used here; adding a day twice keeps the later id.
     */
    private final Map<String, Integer> marks = new HashMap<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignCalendar(Context context) {
        this(context, null);
    }

    public SignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        markPaint.setColor(Color.parseColor("#20D3B3"));
    }

    /** Marks the given days; id is kept with each day. */
    public void addMarks(List<String> dates, int id) {
        for (String date : dates) {
            marks.put(date, id);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width measures 0, so the screen width is used instead.
        if (width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Height equals width: the header and up to six week rows fit in seven cell heights.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        // Half of descent plus ascent is negative; subtracting it lowers the baseline so text is
        // centred on the cell centre.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, cell / 2 - textOffset, textPaint);
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting one gives the Sunday-based column of the
        // 1st; e.g. a month starting Wednesday (4) begins in column 3.
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int index = firstColumn + day - 1;
            float cx = cell * (index % 7) + cell / 2;
            // The row is index / 7 plus one for the header; e.g. day 31 with firstColumn 3 is
            // index 33, column 5, drawn in grid row 5.
            float cy = cell * (index / 7 + 1) + cell / 2;
            // Calendar months start at 0, hence the +1. The key must match the addMarks strings
            // exactly with zero padding; e.g. month 0, day 5 ends in -01-05.
            String date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
            if (marks.containsKey(date)) {
                canvas.drawCircle(cx, cy, cell * 0.4f, markPaint);
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(Color.BLACK);
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }
}
