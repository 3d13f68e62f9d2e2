/*
 * Builds a small white dialog in code that shows a title chosen by type and the weight text. The
 * factory puts both values in the arguments, and those arguments also keep the latest weight, so a
 * rebuilt view shows it.
 */
package com.tang.fx2023.blue;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tang.fx2023.ui.dialog.AbstractCustomDialogFragment;

/**
 * Shows the weight read from the Bluetooth scale; a new reading updates the open dialog. Type "2"
 * is the outbound screen's dialog, "1" any other screen's.
 */
public class BluDialog extends AbstractCustomDialogFragment {

    private static final String TYPE = "TYPE";
    private static final String WEIGHT = "WEIGHT";
    private TextView weightText;

    public static BluDialog createBluDialog(String type, String weight) {
        BluDialog dialog = new BluDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(WEIGHT, weight);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateDialogView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(getContext());
        // Type "2" gives the outbound weighing title; any other value, null included, gives the
        // plain weighing title.
        title.setText("2".equals(getArguments().getString(TYPE)) ? "出库称重" : "称重");
        layout.addView(title);
        weightText = new TextView(getContext());
        weightText.setTextSize(24);
        weightText.setText(getArguments().getString(WEIGHT));
        layout.addView(weightText);
        return layout;
    }

    public void changeWight(String weight) {
        // The weight goes into the arguments first, so a view created later starts from it.
        // weightText stays null until onCreateDialogView runs; before that, only the arguments
        // change.
        getArguments().putString(WEIGHT, weight);
        if (weightText != null) {
            weightText.setText(weight);
        }
    }
}
