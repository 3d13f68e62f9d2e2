package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone: starts the backend stand-in, lets Robolectric create the manifest's Application,
 * launches the manifest's launcher activity and plays the steps of the file named by -Dsteps (one a line):
 * tap ID-or-"text" | type ID text | back | wait MILLIS | shot NAME | start ACTIVITY key=value...
 * After each step it prints the top activity and the texts that show (dialogs and toasts too).
 * Run: ./start [STEPS_FILE]  (mvn test -Dtest=PhoneHost -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=FILE)
 */
@RunWith(PhoneHost.Runner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneHost {

    static final String MANIFEST = read(new File(System.getProperty("basedir", "."), "src/main/AndroidManifest.xml"));

    /** Falls back to a plain Application (and says so) while the manifest's application class is not built yet. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
        }

        static {
            Matcher m = Pattern.compile("<application[^>]*?android:name=\"([^\"]+)\"").matcher(MANIFEST);
            try {
                Class.forName(full(m.find() ? m.group(1) : "android.app.Application"));
            } catch (ClassNotFoundException e) {
                System.out.println("application " + full(m.group(1)) + " is not in the build yet: using android.app.Application");
                try {
                    Field global = Class.forName(RobolectricTestRunner.class.getName() + "$DeprecatedTestRunnerDefaultConfigProvider")
                            .getDeclaredField("globalConfig");
                    global.setAccessible(true);
                    global.set(null, new Config.Builder().setApplication(Application.class).build());
                } catch (ReflectiveOperationException r) {
                    throw new IllegalStateException(r);
                }
            }
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsSeen;

    @Test
    public void play() throws Exception {
        BackendStandIn.ensureStarted();
        Matcher m = Pattern.compile("<activity[^>]*?android:name=\"([^\"]+)\"(?:(?!</activity>|<activity).)*?android.intent.category.LAUNCHER",
                Pattern.DOTALL).matcher(MANIFEST);
        if (!m.find()) {
            System.out.println("the manifest names no launcher activity");
            return;
        }
        List<String> steps = new ArrayList<>();
        steps.add("launch " + full(m.group(1)));
        String file = System.getProperty("steps", "");
        if (!file.isEmpty()) {
            steps.addAll(Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8));
        }
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("=== " + line);
            try {
                step(line);
                settle(200);
            } catch (Throwable t) {
                System.out.println("the app crashed at this step:");
                t.printStackTrace(System.out);
                return;
            }
            show();
        }
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                View v = find(line.substring(4).trim());
                if (v != null) {
                    tap(v);
                }
                break;
            case "type":
                View e = find(w[1]);
                if (e instanceof TextView) {
                    ((TextView) e).setText(w.length > 2 ? w[2] : "");
                } else if (e != null) {
                    System.out.println("not a text field: " + w[1]);
                }
                break;
            case "back":
                Dialog d = topDialog();
                if (d != null) {
                    d.onBackPressed();
                } else if (top() != null) {
                    top().onBackPressed();
                }
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            case "shot":
                shot(w[1]);
                break;
            case "launch":
                launch(new Intent(Intent.ACTION_MAIN).setClassName(pkg(), w[1]));
                break;
            case "start":
                Intent intent = new Intent().setClassName(pkg(), activityName(w[1]));
                Matcher kv = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S*)").matcher(w.length > 2 ? w[2] : "");
                while (kv.find()) {
                    intent.putExtra(kv.group(1), kv.group(2).replaceAll("^\"|\"$", ""));
                }
                launch(intent);
                break;
            default:
                System.out.println("unknown step: " + w[0]);
        }
    }

    /** Runs the main looper and the clock forward by millis (in small real-time slices so HTTP answers arrive). */
    private void settle(long millis) throws InterruptedException {
        long slice = 50;
        for (long t = 0; t <= millis; t += slice) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            follow();
            Thread.sleep(slice);
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts the activities the app asked for and removes the finished ones, as the phone would. */
    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() == null) {
                System.out.println("(intent for another app: " + next + ")");
            } else {
                launch(next);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                if (i > 0) {
                    try { // the result goes back when the screen below started this one for a result
                        shadowOf(stack.get(i - 1).get()).receiveResult(c.get().getIntent(),
                                shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code
                    }
                }
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).restart().resume();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet");
            return;
        }
        int flags = intent.getFlags();
        for (int i = stack.size() - 1; i >= 0; i--) {
            boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.subList(0, i + 1).stream().anyMatch(c -> c.get().getClass() == cls);
            if (!clearTask && !clearTop) {
                break;
            }
            ActivityController<? extends Activity> c = stack.remove(i);
            c.get().finish();
            c.pause().stop().destroy();
            if (c.get().getClass() == cls) {
                break;
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The windows that show, topmost first: dialogs, a popup, the top activity. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                out.add(shown.get(i).getWindow().getDecorView());
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            out.add(popup.getContentView());
        }
        if (top() != null) {
            out.add(top().getWindow().getDecorView());
        }
        return out;
    }

    /** ID (a view id name) or "text" (a view showing that text, else containing it). */
    private View find(String what) {
        boolean byText = what.startsWith("\"");
        String text = what.replaceAll("^\"|\"$", "");
        int id = byText ? 0 : RuntimeEnvironment.getApplication().getResources().getIdentifier(what, "id", pkg());
        for (boolean exact : new boolean[]{true, false}) {
            for (View w : windows()) {
                View v = byText ? findText(w, text, exact) : w.findViewById(id);
                if (v != null && (byText || v.isShown())) {
                    return v;
                }
            }
        }
        System.out.println("no view " + what + " shows");
        return null;
    }

    private static View findText(View v, String text, boolean exact) {
        if (!shows(v)) {
            return null;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text, exact);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable view around it, or the list row it sits in. */
    private static void tap(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.isClickable() || c.hasOnClickListeners()) {
                c.performClick();
                return;
            }
        }
        v.performClick();
    }

    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        return !(v.isLaidOut() && v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(new Rect()));
    }

    private void show() {
        System.out.println("top: " + (top() == null ? "(none)" : top().getClass().getName()));
        for (View w : windows()) {
            List<String> texts = new ArrayList<>();
            texts(w, texts);
            for (String t : texts) {
                System.out.println("  " + t);
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            View tv = toasts.get(toastsSeen).getView();
            List<String> texts = new ArrayList<>();
            if (tv != null) {
                texts(tv, texts);
            } else if (toastsSeen == toasts.size() - 1) {
                texts.add(ShadowToast.getTextOfLatestToast());
            }
            System.out.println("  toast: " + String.join(" ", texts));
        }
    }

    private static void texts(View v, List<String> out) {
        if (!shows(v)) {
            return;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim().replace('\n', ' ');
            if (t.length() > 120) {
                t = t.substring(0, 120) + "...";
            }
            String idName = v.getId() > 0 ? idName(v) : null;
            if (v instanceof EditText) {
                CharSequence hint = ((EditText) v).getHint();
                out.add("[" + (idName == null ? "" : idName) + "] " + (t.isEmpty() && hint != null ? "(" + hint + ")" : t));
            } else if (!t.isEmpty()) {
                out.add(idName == null ? t : t + "  #" + idName);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void shot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        List<View> windows = windows();
        for (int i = windows.size() - 2; i >= 0; i--) {
            View w = windows.get(i);
            canvas.save();
            canvas.translate((bmp.getWidth() - w.getWidth()) / 2f, (bmp.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        File out = new File(System.getProperty("basedir", "."), "target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("shot: " + out);
    }

    /** A full class name, a name relative to the package (".ui...") or a declared activity's simple name. */
    private static String activityName(String name) {
        if (name.contains(".")) {
            return full(name);
        }
        Matcher m = Pattern.compile("<activity[^>]*?android:name=\"([^\"]*\\.)?" + Pattern.quote(name) + "\"").matcher(MANIFEST);
        return m.find() ? full((m.group(1) == null ? "" : m.group(1)) + name) : full(name);
    }

    private static String pkg() {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(MANIFEST);
        return m.find() ? m.group(1) : "";
    }

    private static String full(String name) {
        return name.startsWith(".") ? pkg() + name : name.contains(".") ? name : pkg() + "." + name;
    }

    private static String read(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
