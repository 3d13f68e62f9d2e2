package com.tang.fx2023.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tang.fx2023.AppStatusManager;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.RetrofitClient;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share (the part kits extend it): a saved login, screens started by intent
 * and followed like the phone does, waits on the main looper, and calls to the backend stand-in.
 */
public class ScreenKit {

    /** The Rx io work (the old_yc presenters' requests) runs on these threads, counted, so that the waits see it. */
    private static final ExecutorService IO_THREADS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "rx-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger IO_TASKS = new AtomicInteger();

    static {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> {
            IO_TASKS.incrementAndGet();
            IO_THREADS.execute(() -> {
                try {
                    task.run();
                } finally {
                    IO_TASKS.decrementAndGet();
                }
            });
        }));
    }

    protected ScreenKit() {
    }

    /** Stores the token and the user info of a seeded user, as a login does. */
    public static void loginAs(String userName) {
        // the app has been through its splash, which marks it started (else each screen goes back to the splash)
        AppStatusManager.getInstance().setAppStatus(1);
        String token = BackendStandIn.tokenFor(userName);
        AppInfo.getInstance().setToken(token);
        JsonObject info = post("user/userBaseInfo", token, "{}").getAsJsonObject("data");
        AppInfo.getInstance().setUserInfoEntity(new Gson().fromJson(info, UserInfoEntity.class));
    }

    /** Posts to the stand-in with the token and answers its whole reply. */
    public static JsonObject post(String path, String token, String json) {
        BackendStandIn.ensureStarted();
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

    /** Starts a screen with extras (key, value, ...), the way its callers do. */
    public static <T extends Activity> T start(Class<T> screen, Object... extras) {
        BackendStandIn.ensureStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        return open(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        waitForAnswers();
        return activity;
    }

    /** Starts the app with the user's saved login and answers the main screen it goes on to, shown. */
    public static Activity mainAs(String userName) {
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor(userName));
        Activity splash = Screens.splash();
        Screens.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        waitForAnswers();
        return main;
    }

    /** The next screen the given one starts (waited for), opened with the intent it was given. */
    public static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            return open(Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class), intent[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive on it). */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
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

    /** Waits until the latest dialog (a screen's loading dialog) has closed: its requests have answered. */
    public static void waitForLoading(String what) {
        waitFor(what, () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits until the app's requests have been answered and the answers handed to the screens
     * (a screen's lists arrive before it is tapped).
     */
    public static void waitForAnswers() {
        waitFor("the app's requests to be answered", () -> {
            idle();
            Dispatcher calls = dispatcher();
            return IO_TASKS.get() == 0 && (calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        });
    }

    /** The dispatcher the app's Retrofit clients share (they are built from one OkHttp builder), or null before the first. */
    @SuppressWarnings("unchecked")
    private static Dispatcher dispatcher() {
        try {
            Field clients = RetrofitClient.class.getDeclaredField("Retrofits");
            clients.setAccessible(true);
            List<Retrofit> all = (List<Retrofit>) clients.get(null);
            return all == null || all.isEmpty() ? null : ((OkHttpClient) all.get(0).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper, frames (layout) included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until the screen (or a dialog over it) shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows: " + screen(activity));
        }
    }

    /** The texts that show, and the last toast, to tell why a wait timed out. */
    public static String screen(Activity activity) {
        StringBuilder b = new StringBuilder();
        for (TextView v : texts(activity)) {
            if (v.isShown() && v.getText().length() > 0) {
                b.append(v.getText()).append(" | ");
            }
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof ViewGroup) {
            b.append(" toast: ").append(((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).getText());
        }
        return b.toString();
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity, text, false) != null;
    }

    /** Taps the nearest clickable view around the shown text (a text that is just it first). */
    public static void tapText(Activity activity, String text) {
        waitForText(activity, text);
        View target = find(activity, text, true);
        tap(target != null ? target : find(activity, text, false));
        waitForAnswers();
    }

    /** Taps the row until its picker opens (the picker's list may still be on the way), then the picker's button. */
    public static void pick(Activity activity, int row, String button) {
        waitFor("the picker of " + activity.getResources().getResourceEntryName(row), () -> {
            tap(activity, row);
            return shows(activity, button);
        });
        tapText(activity, button);
    }

    /**
     * The screen the activity started for a result (the camera or the gallery) hands one picture
     * back under the key, beside result's own extras. Answers the intent that screen was started with.
     */
    public static Intent handBackPhoto(Activity from, String key, Intent result) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        ArrayList<Uri> photos = new ArrayList<>();
        photos.add(Uri.fromFile(new File(System.getProperty("basedir", "."), "stubs/server/files/ad/splash.png")));
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, result.putParcelableArrayListExtra(key, photos));
        idle();
        return started;
    }

    /** Taps the photo slot and picks 从相册选择; the gallery hands back one picture, and its upload is waited for. */
    public static void pickFromGallery(Activity screen, View slot) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(slot);
        tapText(screen, "从相册选择");
        handBackPhoto(screen, "extra_result_selection", new Intent());
        waitForLoading("the picked photo's upload");
    }

    /** The phone's GPS gives this fix (the location permissions allowed), as on the phone of ./start. */
    public static void phoneAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager phone = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(phone).simulateLocation(fix);
    }

    /** Taps the view, or the nearest of its parents that listens for taps. */
    public static void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The first TextView under root (itself included) that shows the text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the id in the row that shows the text. */
    public static void tapInRow(Activity activity, String text, int id) {
        waitForText(activity, text);
        View row = find(activity, text, false);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        idle();
    }

    private static TextView find(Activity activity, String text, boolean exact) {
        for (TextView v : texts(activity)) {
            String shown = String.valueOf(v.getText());
            if (v.isShown() && (exact ? shown.equals(text) : shown.contains(text))) {
                return v;
            }
        }
        return null;
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitForAnswers();
    }

    public static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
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
}
