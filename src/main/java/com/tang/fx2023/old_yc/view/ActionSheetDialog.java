/*
 * Builds its whole layout in code: a vertical white LinearLayout holding a grey centred title, a
 * ListView over the items array and a cancel row that dismisses the dialog. The window is pinned
 * to the bottom of the screen at full width. title and titleTextSize_SP return the dialog, so
 * calls can be chained before show. The click listener can be set at any time, because the list
 * forwards a tap only while one is present.
 */
package com.tang.fx2023.old_yc.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Sheet at the bottom of the screen: a title, one row per item and a cancel row. A tap on an
 * item goes to the OnOperItemClickL with the item's position in the given array.
 */
public class ActionSheetDialog extends Dialog {
    private final TextView titleTv;
    private final ListView listView;
    private OnOperItemClickL onOperItemClickL;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        // 14 dp in pixels, rounded by dp(). At density 2.0 this is 28 px, used for the padding of
        // both the title and the cancel row.
        int pad = dp(context, 14);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(pad, pad, pad, pad);
        titleTv.setTextColor(Color.GRAY);
        root.addView(titleTv);
        listView = new ListView(context);
        // Each string becomes a simple_list_item_1 row. The position handed to the listener is the
        // string's index in items.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        root.addView(listView);
        TextView cancelTv = new TextView(context);
        cancelTv.setText("取消");
        cancelTv.setGravity(Gravity.CENTER);
        cancelTv.setPadding(pad, pad, pad, pad);
        // Cancel only dismisses. It never reaches onOperItemClickL, so the listener sees real
        // items only.
        cancelTv.setOnClickListener(v -> dismiss());
        root.addView(cancelTv);
        // A window feature must be requested before setContentView, or Android refuses the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public ActionSheetDialog title(String title) {
        titleTv.setText(title);
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    /**
     * Rounds to the nearest pixel. For example, 14 dp at density 2.625 gives 36.75 + 0.5 = 37.25,
     * which truncates to 37.
     */
    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
