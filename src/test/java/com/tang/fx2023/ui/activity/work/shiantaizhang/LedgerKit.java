package com.tang.fx2023.ui.activity.work.shiantaizhang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.net.AppInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the ledger, check, warning, inspection and purchase screens share: a logged-in
 * user the way the app keeps one, screens started and followed like the phone does, and calls to
 * the backend stand-in to seed or read its store.
 */
public final class LedgerKit {

    /** The photo and signature every stored ledger entry carries (a file the stand-in serves). */
    public static final String PHOTOS = "\"photoPath\":\"/upload/ad/splash.png\",\"signPhotoPath\":\"/upload/ad/splash.png\",";

    private LedgerKit() {
    }

    /** Stores the token and the user info of a seeded user, as a login does. */
    public static void loginAs(String userName) {
        // the phone's zone: the app reads and writes the server's times in China time (GMT+8)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        String token = BackendStandIn.tokenFor(userName);
        AppInfo.getInstance().setToken(token);
        JsonObject info = call("user/userBaseInfo", token, "{}").getAsJsonObject("data");
        AppInfo.getInstance().setUserInfoEntity(new Gson().fromJson(info, UserInfoEntity.class));
    }

    /** Posts to the stand-in as the given user and answers its whole reply. */
    public static JsonObject post(String path, String userName, String json) {
        return call(path, BackendStandIn.tokenFor(userName), json);
    }

    private static JsonObject call(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://203.0.113.10:11004/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", token);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }

    /** Starts a screen with string extras (key, value, ...), the way its callers do. */
    public static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** The screen the given one started last, opened with the intent it was given. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started from " + from.getClass().getSimpleName(), intent != null);
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive on it). */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /** Runs what is due on the main looper, frames (layout) included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until the screen (or a dialog over it) shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            waitFor("\"" + text + "\"", () -> shows(activity, text));
        } catch (AssertionError e) {
            List<String> shown = new ArrayList<>();
            for (TextView v : texts(activity)) {
                if (v.isShown()) {
                    shown.add(String.valueOf(v.getText()));
                }
            }
            throw new AssertionError(e.getMessage() + " on " + activity.getClass().getSimpleName() + ", which shows " + shown);
        }
    }

    public static boolean shows(Activity activity, String text) {
        for (TextView v : texts(activity)) {
            if (v.isShown() && String.valueOf(v.getText()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the nearest clickable view around the shown text. */
    public static void tapText(Activity activity, String text) {
        waitForText(activity, text);
        for (TextView v : texts(activity)) {
            if (v.isShown() && String.valueOf(v.getText()).equals(text)) {
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" to tap on " + activity.getClass().getSimpleName());
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static List<TextView> texts(Activity activity) {
        List<TextView> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                collect(d.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** On a history list: opens the row showing rowText, sees detailText, deletes it (删除, 确定). */
    public static void openAndDelete(Activity list, String rowText, String detailText) {
        tapText(list, rowText);
        Activity detail = next(list);
        waitForText(detail, detailText);
        tapText(detail, "删除");
        tapText(detail, "确定");
        waitFor("the detail to close after the delete", detail::isFinishing);
    }

    /** Taps the form's camera slot and hands back one photo, as the camera screen does (URIS). */
    public static void takePhoto(Activity form, int slot) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        tap(form, slot);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<Uri> photos = new ArrayList<>();
        photos.add(Uri.fromFile(new File(System.getProperty("basedir", "."), "stubs/server/files/ad/splash.png")));
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("URIS", photos));
        idle();
    }

    /**
     * Opens the signature pad with the tap on signText, draws a stroke and confirms it. The forms
     * keep the signature in the gallery before encoding it, so the gallery gets room for it.
     */
    public static void sign(Activity form, int signText) {
        for (int i = 1; i <= 50; i++) {
            Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(i));
            shadowOf(form.getContentResolver()).registerOutputStream(image, new ByteArrayOutputStream());
            shadowOf(form.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        }
        tap(form, signText);
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View board = pad.findViewById(com.tang.fx2023.R.id.sign_content);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        pad.findViewById(com.tang.fx2023.R.id.btn_sign_ok).performClick();
        idle();
    }

    public static void type(Activity form, int field, String text) {
        ((TextView) form.findViewById(field)).setText(text);
    }
}
