package com.tang.fx2023.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tang.fx2023.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: a title, one row per choice and a cancel row. DialogBuilder.create() builds
 * and shows it; each row calls its listener, which dismisses the sheet itself.
 */
public class ActionSheet extends Dialog {

    public interface OnSheetClickListener {
        void onClick(View view);
    }

    private ActionSheet(Activity activity) {
        super(activity);
    }

    public static class DialogBuilder {
        private final Activity activity;
        private String title;
        private String cancel = "取消";
        private int titleTextSize = 17;
        private int sheetTextSize = 15;
        private final List<String> sheets = new ArrayList<>();
        private final List<OnSheetClickListener> listeners = new ArrayList<>();
        private OnSheetClickListener cancelListener;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public DialogBuilder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        public DialogBuilder setSheetTextSize(int size) {
            this.sheetTextSize = size;
            return this;
        }

        public DialogBuilder addSheet(String text, OnSheetClickListener listener) {
            sheets.add(text);
            listeners.add(listener);
            return this;
        }

        public DialogBuilder addCancelListener(OnSheetClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public ActionSheet create() {
            ActionSheet sheet = new ActionSheet(activity);
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheet.setContentView(R.layout.dialog_action_sheet);
            TextView titleView = sheet.findViewById(R.id.action_sheet_title);
            if (title == null) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            }
            LinearLayout items = sheet.findViewById(R.id.action_sheet_items);
            int rowHeight = (int) (48 * activity.getResources().getDisplayMetrics().density);
            for (int i = 0; i < sheets.size(); i++) {
                TextView row = new TextView(activity);
                row.setId(View.generateViewId());
                row.setText(sheets.get(i));
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, sheetTextSize);
                OnSheetClickListener listener = listeners.get(i);
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                });
                items.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            }
            TextView cancelView = sheet.findViewById(R.id.action_sheet_cancel);
            cancelView.setText(cancel);
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                } else {
                    sheet.dismiss();
                }
            });
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            sheet.show();
            return sheet;
        }
    }
}
