package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tang.fx2023.ui.ScreenKit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the training / exam management tests share: the wheels of the date and time pickers, the rows of the
 * drop-down lists (popup windows) the forms open, and reads of the stand-in's store as the supervisor.
 */
final class ZuJuanKit extends ScreenKit {

    private ZuJuanKit() {
    }

    /** Sets the shown picker's wheels (in their order: year, month, day / hour, minute) and submits it. */
    static void pick(Activity screen, int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        tapText(screen, "确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the row of the latest drop-down list (popup window) that shows the text. */
    static void tapInPopup(String text) {
        idle();
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        assertNotNull("no row \"" + text + "\" in the drop-down list", row);
        tap(row);
        idle();
    }

    /** The records a stand-in path answers (its data array) for the supervisor jianguan01. */
    static List<JsonObject> records(String pathAndQuery) {
        JsonElement data = post(pathAndQuery, BackendStandIn.tokenFor("jianguan01"), "{}").get("data");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : (JsonArray) data) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The record among them whose field holds the value, or null. */
    static JsonObject find(List<JsonObject> records, String field, String value) {
        for (JsonObject o : records) {
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }
}
