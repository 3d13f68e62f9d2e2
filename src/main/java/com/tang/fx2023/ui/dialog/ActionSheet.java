/*
 * Bottom-anchored dialog whose rows are TextViews built in code. DialogBuilder collects a title,
 * text rows paired with listeners, and an optional cancel label and listener. create() stacks the
 * rows top to bottom in that order: title, the sheets in insertion order, then cancel. It then
 * pins the window to the bottom at full width, shows the sheet and returns it.
 */
package com.tang.fx2023.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of text choices under a title, with a cancel row. Built with DialogBuilder; each
 * sheet row calls its own listener, and the caller dismisses the sheet there.
 */
public class ActionSheet extends Dialog {

    /**
     * Private, so sheets can only be made through DialogBuilder.create().
     */
    private ActionSheet(Activity activity) {
        super(activity);
    }

    public static class DialogBuilder {
        private final Activity activity;
        private String title;
        private String cancel;
        /**
         * Sizes are in sp, which is how TextView.setTextSize(float) reads them.
         */
        private int titleTextSize = 17;
        private int sheetTextSize = 15;
        /**
         * addSheet appends to sheets and listeners together, so index i in one always matches
         * index i in the other.
         */
        private final List<String> sheets = new ArrayList<>();
        private final List<View.OnClickListener> listeners = new ArrayList<>();
        private View.OnClickListener cancelListener;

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

        public DialogBuilder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public DialogBuilder setSheetTextSize(int sheetTextSize) {
            this.sheetTextSize = sheetTextSize;
            return this;
        }

        /**
         * A null listener leaves the row without a click handler, so tapping it does nothing.
         */
        public DialogBuilder addSheet(String text, View.OnClickListener listener) {
            sheets.add(text);
            listeners.add(listener);
            return this;
        }

        /**
         * Replaces the default cancel action. The default dismiss is then not attached, so this
         * listener has to dismiss the sheet itself.
         */
        public DialogBuilder addCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * Builds the sheet and shows it.
         */
        public ActionSheet create() {
            // Each call builds a new sheet from the builder's current values, so calling create()
            // twice gives two sheets.
            ActionSheet sheet = new ActionSheet(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // The title row gets no listener, so it only shows text.
            if (title != null) {
                root.addView(row(title, titleTextSize, null));
            }
            for (int i = 0; i < sheets.size(); i++) {
                root.addView(row(sheets.get(i), sheetTextSize, listeners.get(i)));
            }
            // With no cancel label the row reads 取消. With no cancel listener, tapping the row just
            // dismisses the sheet.
            root.addView(row(cancel == null ? "取消" : cancel, sheetTextSize,
                    cancelListener != null ? cancelListener : v -> sheet.dismiss()));
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheet.setContentView(root);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            sheet.show();
            return sheet;
        }

        private TextView row(String text, int size, View.OnClickListener listener) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextSize(size);
            view.setGravity(Gravity.CENTER);
            // 12dp converted to pixels, with the cast truncating the fraction. Density 1.5 gives
            // 18px; density 2.625 gives 31.5, cut to 31px.
            int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            if (listener != null) {
                view.setOnClickListener(listener);
            }
            return view;
        }
    }
}
