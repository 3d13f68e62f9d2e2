// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.view.BasePickerView, kept in this package): a bottom
// dialog with a cancel / title / submit bar above the wheels the subclass adds.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    BasePickerView(Context context, String title, String submitText, String cancelText,
                   int titleColor, int submitColor, int cancelColor) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(cancelText == null ? "取消" : cancelText, cancelColor);
        TextView titleView = button(title == null ? "" : title, titleColor);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = button(submitText == null ? "确定" : submitText, submitColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color == 0 ? 0xFF057DFF : color);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    protected abstract void onSubmit(View submit);

    public void show() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The builder settings both pickers share. */
    @SuppressWarnings("unchecked")
    abstract static class Settings<B extends Settings<B>> {
        final Context context;
        String title;
        String submitText;
        String cancelText;
        int titleColor;
        int submitColor;
        int cancelColor;
        int contentTextSize;
        boolean centerLabel;

        Settings(Context context) {
            this.context = context;
        }

        public B setTitleText(String title) {
            this.title = title;
            return (B) this;
        }

        public B setSubmitText(String text) {
            submitText = text;
            return (B) this;
        }

        public B setCancelText(String text) {
            cancelText = text;
            return (B) this;
        }

        public B setTitleColor(int color) {
            titleColor = color;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelColor = color;
            return (B) this;
        }

        /**
         * Nothing in the pickers here reads contentTextSize or centerLabel, so the wheels keep
         * NumberPicker's own text size and label layout. The library applies both settings to its
         * wheels.
         */
        public B setContentTextSize(int size) {
            contentTextSize = size;
            return (B) this;
        }

        public B isCenterLabel(boolean center) {
            centerLabel = center;
            return (B) this;
        }
    }
}
