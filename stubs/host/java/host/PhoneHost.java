package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone: starts the backend stand-in, lets Robolectric create the manifest's Application,
 * launches the manifest's launcher activity and plays the steps of the file named by -Dsteps (one a line):
 * tap T | type T text | scroll T | enter T | sign T | wheel VALUE[#N] | clock HH:MM[#N] | sms T [PHONE] | back | code TEXT |
 * wait MILLIS | shot NAME | start ACTIVITY key=value... | cover | uncover (a hand over the front camera, and away) | hold T MILLIS
 * where T is a view id name or "text", with #N for the N-th that shows.
 * Like a phone it has a phone-sized screen, a back and a front camera, pictures in its gallery, a location fix and
 * a media player and recorder; it grants the manifest's permissions when asked, answers the camera and gallery apps' intents
 * with a picture, and runs frames while it waits. After each step it prints the top activity and the texts that show (dialogs and
 * toasts too).
 * Run: ./start [STEPS_FILE]  (mvn test -Dtest=PhoneHost -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=FILE)
 */
@RunWith(PhoneHost.Runner.class)
@Config(sdk = 35, qualifiers = "w360dp-h760dp-xhdpi", shadows = {PhoneHost.Lens.class, PhoneHost.FaceFinder.class, PhoneHost.Screen.class,
        PhoneHost.SurfaceScreen.class, PhoneHost.VideoScreen.class, PhoneHost.Page.class, PhoneHost.Recorder.class, PhoneHost.Retriever.class})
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

    /** Where the phone is: next to the seeded units. */
    static final double LAT = 31.8205, LNG = 117.2205;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsSeen;

    @Test
    public void play() throws Exception {
        BackendStandIn.ensureStarted();
        phone();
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
        String[] words = line.split("\\s+", 3);
        String target = words.length > 1 ? target(line) : "";
        String rest = line.substring(Math.min(line.length(), line.indexOf(target, line.indexOf(' ')) + target.length())).trim();
        View v = words[0].matches("tap|type|scroll|enter|sign|sms|hold") ? find(target) : null;
        switch (words[0]) {
            case "tap":
                if (v != null) {
                    tap(v);
                }
                break;
            case "type":
                if (v instanceof TextView) {
                    v.requestFocus(); // the finger on the field first
                    ((TextView) v).setText(rest);
                } else if (v != null) {
                    System.out.println("not a text field: " + target);
                }
                break;
            case "scroll":
                if (scrolls(v)) {
                    while (scrollOn(v)) {
                        settle(100);
                    }
                }
                break;
            case "enter":
                if (v instanceof TextView) {
                    int action = ((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                    ((TextView) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                }
                break;
            case "sign":
                if (v != null) {
                    stroke(v);
                }
                break;
            case "hold": // a finger held on T for MILLIS (the clock runs), then lifted
                if (v != null) {
                    hold(v, Long.parseLong(rest));
                }
                break;
            case "wheel":
                wheel(target);
                break;
            case "clock":
                clock(target);
                break;
            case "sms":
                String code = BackendStandIn.smsCode(rest);
                if (code == null) {
                    System.out.println("no SMS code came" + (rest.isEmpty() ? "" : " to " + rest));
                } else if (v instanceof TextView) {
                    ((TextView) v).setText(code);
                }
                break;
            case "back": // the back key, pressed and released, to the top window
                Dialog d = topDialog();
                for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (d != null) {
                        d.dispatchKeyEvent(key);
                    } else if (top() != null) {
                        top().dispatchKeyEvent(key);
                    }
                }
                break;
            case "code": // the user holds a code (its text) in front of the back camera; "code" alone puts it away
                held = words.length > 1 ? line.substring(5).trim() : null;
                break;
            case "wait":
                settle(Long.parseLong(words[1]));
                break;
            case "cover":
            case "uncover":
                covered = words[0].equals("cover");
                break;
            case "shot":
                shot(words[1]);
                break;
            case "launch":
                launch(new Intent(Intent.ACTION_MAIN).setClassName(pkg(), words[1]));
                break;
            case "start":
                Intent intent = new Intent().setClassName(pkg(), activityName(words[1]));
                Matcher kv = Pattern.compile("(\\w+)(:int)?=(\"[^\"]*\"|\\S*)").matcher(words.length > 2 ? words[2] : "");
                while (kv.find()) {
                    if (kv.group(2) != null) {
                        intent.putExtra(kv.group(1), Integer.parseInt(kv.group(3)));
                    } else {
                        intent.putExtra(kv.group(1), kv.group(3).replaceAll("^\"|\"$", ""));
                    }
                }
                launch(intent);
                break;
            default:
                System.out.println("unknown step: " + words[0]);
        }
    }

    /** The step's target: the word after the step, or a quoted text (with its #N). */
    private static String target(String line) {
        String after = line.substring(line.indexOf(' ') + 1).trim();
        Matcher m = Pattern.compile("^\"[^\"]*\"(#\\d+)?").matcher(after);
        return m.find() ? m.group() : after.split("\\s+")[0];
    }

    /** The phone's hardware and data: cameras, gallery pictures, a location fix. */
    private void phone() throws Exception {
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(id, info);
        }
        Application app = RuntimeEnvironment.getApplication();
        // its camera app, found by those that ask who takes a picture (answered in answer())
        android.content.ComponentName cameraApp = new android.content.ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
        android.content.IntentFilter capture = new android.content.IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        // its map app, which takes a route's destination (a geo: address, as the AMap navigation stand-in hands it)
        android.content.ComponentName mapApp = new android.content.ComponentName("com.android.maps", "com.android.maps.Route");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mapApp);
        android.content.IntentFilter route = new android.content.IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("geo");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mapApp, route);
        // the app's external files lie in the external storage (Android/data/<package>), as on a phone
        java.nio.file.Path storage = app.getExternalFilesDir(null).toPath();
        while (storage.getFileName() != null && !"Android".equals(storage.getFileName().toString())) {
            storage = storage.getParent();
        }
        if (storage.getParent() != null) {
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage.getParent());
        }
        File dcim = new File(app.getExternalFilesDir(null), "DCIM");
        dcim.mkdirs();
        int[] colours = {Color.rgb(46, 125, 50), Color.rgb(21, 101, 192), Color.rgb(239, 108, 0)};
        for (int i = 0; i < colours.length; i++) {
            picture(new File(dcim, "IMG_" + (i + 1) + ".jpg"), colours[i]);
        }
        Clip.write(new File(dcim, "VID_4.mp4"), 320, 240, false, 3000); // and a short clip the camera took
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // it plays any sound or video
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location fix = new Location(provider);
            fix.setLatitude(LAT);
            fix.setLongitude(LNG);
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
        }
    }

    /** A photo as a camera writes it: a scene in one colour with a lighter shape in it. */
    private static void picture(File file, int colour) throws Exception {
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(jpeg(640, 480, false, colour));
        }
    }

    /**
     * The user's face before the front camera: a portrait photo (matplotlib's sample grace_hopper.jpg, from
     * Debian's python-matplotlib-data), also the seeded pharmacist's head photo in the backend stand-in's files.
     */
    static final File FACE = new File(System.getProperty("basedir", "."), "stubs/server/files/head/grace_hopper.jpg");
    /** A hand over the front camera (steps cover / uncover): it sees dark. */
    static volatile boolean covered;

    /** What a lens sees: the scene (a lighter shape on a colour), or from the front the user's face, whole in the frame. */
    static Bitmap scene(int width, int height, boolean face, int colour) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(face && covered ? Color.rgb(12, 10, 10) : colour);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        if (face && !covered) {
            Bitmap user = android.graphics.BitmapFactory.decodeFile(FACE.getPath());
            float scale = Math.min(width / (float) user.getWidth(), height / (float) user.getHeight());
            float w = user.getWidth() * scale, h = user.getHeight() * scale;
            canvas.drawBitmap(user, null, new android.graphics.RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), paint);
        } else if (!face) {
            paint.setColor(Color.argb(140, 255, 255, 255));
            float r = Math.min(width, height) * 0.3f;
            canvas.drawOval(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r, paint);
        }
        return bmp;
    }

    /** What a lens sees, as a camera writes it (JPEG). */
    static byte[] jpeg(int width, int height, boolean face, int colour) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        scene(width, height, face, colour).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The code the user holds in front of the back camera (step `code TEXT`), or null. */
    static volatile String held;

    /** A preview frame (NV21) of the back camera: a grey scene, with the held code (a QR code) in its middle. */
    static byte[] preview(int width, int height, String code) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        if (code != null) {
            int side = Math.min(width, height) / 2, left = (width - side) / 2, top = (height - side) / 2;
            com.google.zxing.common.BitMatrix qr;
            try {
                qr = new com.google.zxing.MultiFormatWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, side, side,
                        java.util.Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
            } catch (com.google.zxing.WriterException e) {
                throw new IllegalStateException(e);
            }
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    nv21[(top + y) * width + left + x] = (byte) (qr.get(x, y) ? 0 : 255);
                }
            }
        }
        return nv21;
    }

    /** The phone's camera hands its picture over: the scene from the back, the user's face from the front. */
    @org.robolectric.annotation.Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        @org.robolectric.annotation.RealObject
        private Camera camera;

        @Override
        @org.robolectric.annotation.Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Camera.Size size = camera.getParameters().getPictureSize();
            boolean front = front();
            if (shutter != null) {
                shutter.onShutter();
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(jpeg(size.width, size.height, front, colour(front)), camera);
            }
        }

        /** Whether this camera (the one its picture or preview comes from) faces the user. */
        private boolean front() {
            Camera.CameraInfo info = new Camera.CameraInfo();
            try {
                Field id = ShadowCamera.class.getDeclaredField("id");
                id.setAccessible(true);
                Camera.getCameraInfo(id.getInt(this), info);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        }

        private static int colour(boolean front) {
            return front ? Color.rgb(200, 210, 220) : Color.rgb(96, 125, 139);
        }

        private final android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        private final Runnable frame = this::showFrame;

        /** While it previews, the camera shows what it sees on the display it was given (setPreviewDisplay), a frame every 300 ms. */
        @Override
        @org.robolectric.annotation.Implementation
        protected void startPreview() {
            super.startPreview();
            main.removeCallbacks(frame);
            main.post(frame);
        }

        private void showFrame() {
            if (!isPreviewing() || isReleased()) {
                return;
            }
            android.view.SurfaceHolder display = getPreviewDisplay();
            Canvas canvas = display == null ? null : display.lockCanvas();
            if (canvas != null) {
                boolean front = front();
                canvas.drawBitmap(scene(canvas.getWidth(), canvas.getHeight(), front, colour(front)), 0, 0, null);
                display.unlockCanvasAndPost(canvas);
            }
            main.postDelayed(frame, 300);
        }

        /** The next preview frame comes a moment later on the asking thread; the back camera's shows the held code. */
        @Override
        @org.robolectric.annotation.Implementation
        protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
            super.setOneShotPreviewCallback(callback);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(getLastOpenedCameraId(), info); // the camera that shows its preview
            if (callback != null && isPreviewing()) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                byte[] frame = preview(size.width, size.height, info.facing == Camera.CameraInfo.CAMERA_FACING_BACK ? held : null);
                new android.os.Handler(Looper.myLooper()).postDelayed(() -> callback.onPreviewFrame(frame, camera), 100);
            }
        }
    }

    /** The phone's display: what is drawn on a SurfaceView's surface (through its holder) shows where the view is. */
    @org.robolectric.annotation.Implements(android.view.SurfaceView.class)
    public static class SurfaceScreen extends org.robolectric.shadows.ShadowSurfaceView {
        private final Frames frames = new Frames();

        @Override
        @org.robolectric.annotation.Implementation
        protected android.view.SurfaceHolder getHolder() {
            return frames;
        }

        class Frames extends FakeSurfaceHolder {
            private Bitmap frame;
            private final android.view.Surface surface = new android.view.Surface() {
                @Override
                public Canvas lockCanvas(Rect dirty) {
                    return Frames.this.lockCanvas();
                }

                @Override
                public void unlockCanvasAndPost(Canvas canvas) {
                    Frames.this.unlockCanvasAndPost(canvas);
                }

                @Override
                public boolean isValid() {
                    return true;
                }
            };

            @Override
            public Canvas lockCanvas() {
                frame = Bitmap.createBitmap(Math.max(1, realView.getWidth()), Math.max(1, realView.getHeight()), Bitmap.Config.ARGB_8888);
                return new Canvas(frame);
            }

            @Override
            public Canvas lockCanvas(Rect dirty) {
                return lockCanvas();
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                Bitmap shown = frame;
                realView.post(() -> realView.setBackground(new android.graphics.drawable.BitmapDrawable(realView.getResources(), shown)));
            }

            @Override
            public android.view.Surface getSurface() {
                return surface;
            }
        }
    }

    /**
     * A VideoView is a SurfaceView of the phone's screen too (its SurfaceView calls go through SurfaceScreen); as
     * Robolectric's own VideoView shadow did, it keeps the players' state: the source, playing or paused, the position.
     */
    @org.robolectric.annotation.Implements(android.widget.VideoView.class)
    public static class VideoScreen extends SurfaceScreen {
        private boolean playing;
        private int position;

        private byte[] clip;
        private final android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        private final Runnable frame = this::showFrame;

        @org.robolectric.annotation.Implementation
        protected void setVideoURI(Uri uri) {
            setVideoURI(uri, null);
        }

        /** Fetches the source (a file, or over http); a video it can read shows its frames while it plays. */
        @org.robolectric.annotation.Implementation
        protected void setVideoURI(Uri uri, java.util.Map<String, String> headers) {
            position = 0;
            clip = null;
            new Thread(() -> {
                byte[] read = Clip.read(uri == null ? null : uri.toString());
                main.post(() -> {
                    clip = read;
                    showFrame();
                });
            }).start();
        }

        @org.robolectric.annotation.Implementation
        protected void start() {
            playing = true;
            main.removeCallbacks(frame);
            main.post(frame);
        }

        /** The frame at the position, drawn on the view's surface; playing, the position moves on to the clip's end. */
        private void showFrame() {
            main.removeCallbacks(frame);
            Bitmap picture = clip == null ? null : Clip.frame(clip, position * 1000L);
            if (picture == null) {
                return;
            }
            android.view.SurfaceHolder holder = getHolder();
            Canvas canvas = holder.lockCanvas();
            float scale = Math.min(canvas.getWidth() / (float) picture.getWidth(), canvas.getHeight() / (float) picture.getHeight());
            float w = picture.getWidth() * scale, h = picture.getHeight() * scale;
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(picture, null, new android.graphics.RectF((canvas.getWidth() - w) / 2, (canvas.getHeight() - h) / 2,
                    (canvas.getWidth() + w) / 2, (canvas.getHeight() + h) / 2), new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
            holder.unlockCanvasAndPost(canvas);
            if (playing && position + Clip.FRAME_MILLIS < Clip.millis(clip)) {
                position += Clip.FRAME_MILLIS;
                main.postDelayed(frame, Clip.FRAME_MILLIS);
            }
        }

        @org.robolectric.annotation.Implementation
        protected void pause() {
            playing = false;
        }

        @org.robolectric.annotation.Implementation
        protected void stopPlayback() {
            playing = false;
        }

        @org.robolectric.annotation.Implementation
        protected boolean isPlaying() {
            return playing;
        }

        @org.robolectric.annotation.Implementation
        protected int getCurrentPosition() {
            return position;
        }

        @org.robolectric.annotation.Implementation
        protected void seekTo(int msec) {
            position = msec;
        }
    }

    /** The phone's videos: H.264 MP4 clips (JCodec) of what a camera sees, ten frames a second. */
    static final class Clip {
        static final int FRAME_MILLIS = 100;

        private Clip() {
        }

        /** Writes millis of what the camera sees (its scene, a light passing across it) as an MP4 of width x height. */
        static void write(File file, int width, int height, boolean front, long millis) throws java.io.IOException {
            int frames = (int) Math.max(1, millis / FRAME_MILLIS);
            org.jcodec.api.SequenceEncoder encoder = org.jcodec.api.SequenceEncoder.createSequenceEncoder(file, 1000 / FRAME_MILLIS);
            int[] pixels = new int[width * height];
            for (int i = 0; i < frames; i++) {
                Bitmap bmp = scene(width, height, front, Lens.colour(front));
                android.graphics.Paint light = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                light.setColor(Color.rgb(255, 235, 59));
                new Canvas(bmp).drawCircle(width * (i + 0.5f) / frames, height * 0.8f, Math.min(width, height) / 12f, light);
                bmp.getPixels(pixels, 0, width, 0, 0, width, height);
                org.jcodec.common.model.Picture rgb = org.jcodec.common.model.Picture.create(width, height, org.jcodec.common.model.ColorSpace.RGB);
                byte[] data = rgb.getPlaneData(0);
                for (int p = 0; p < pixels.length; p++) {
                    data[3 * p] = (byte) (((pixels[p] >> 16) & 0xff) - 128);
                    data[3 * p + 1] = (byte) (((pixels[p] >> 8) & 0xff) - 128);
                    data[3 * p + 2] = (byte) ((pixels[p] & 0xff) - 128);
                }
                encoder.encodeNativeFrame(rgb);
            }
            encoder.finish();
        }

        private static org.jcodec.api.FrameGrab grab(byte[] clip) throws Exception {
            return org.jcodec.api.FrameGrab.createFrameGrab(
                    org.jcodec.common.io.ByteBufferSeekableByteChannel.readFromByteBuffer(java.nio.ByteBuffer.wrap(clip)));
        }

        /** The clip's frame at the time (microseconds; its last past its end), or null when it holds no video. */
        static Bitmap frame(byte[] clip, long micros) {
            try {
                org.jcodec.api.FrameGrab grab = grab(clip);
                double seconds = Math.min(micros / 1e6, Math.max(0, grab.getVideoTrack().getMeta().getTotalDuration() - FRAME_MILLIS / 1000.0));
                org.jcodec.common.model.Picture pic = grab.seekToSecondPrecise(seconds).getNativeFrame();
                if (pic == null) {
                    return null;
                }
                org.jcodec.common.model.Picture rgb = org.jcodec.common.model.Picture.create(pic.getWidth(), pic.getHeight(), org.jcodec.common.model.ColorSpace.RGB);
                org.jcodec.scale.ColorUtil.getTransform(pic.getColor(), org.jcodec.common.model.ColorSpace.RGB).transform(pic, rgb);
                int w = pic.getCroppedWidth(), h = pic.getCroppedHeight();
                byte[] data = rgb.getPlaneData(0);
                int[] pixels = new int[w * h];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int i = 3 * (y * pic.getWidth() + x);
                        pixels[y * w + x] = Color.rgb(data[i] + 128, data[i + 1] + 128, data[i + 2] + 128);
                    }
                }
                return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                return null;
            }
        }

        /** The clip's length in milliseconds (0 when it holds no video). */
        static long millis(byte[] clip) {
            try {
                return Math.round(grab(clip).getVideoTrack().getMeta().getTotalDuration() * 1000);
            } catch (Exception e) {
                return 0;
            }
        }

        /** The bytes at a source: a file path, file: or content: address, or an http address; null when unreadable. */
        static byte[] read(String source) {
            if (source == null) {
                return null;
            }
            try (java.io.InputStream in = source.startsWith("http") ? new java.net.URL(source).openStream()
                    : source.startsWith("content:") ? RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(source))
                    : new java.io.FileInputStream(source.replaceFirst("^file://", ""))) {
                return in == null ? null : in.readAllBytes();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /** The phone's recorder: on stop, what its camera saw while it recorded is written to the output file as an MP4 clip. */
    @org.robolectric.annotation.Implements(android.media.MediaRecorder.class)
    public static class Recorder extends org.robolectric.shadows.ShadowMediaRecorder {
        private long started;

        @Override
        @org.robolectric.annotation.Implementation
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected void stop() {
            super.stop();
            if (getOutputPath() == null || getVideoSource() != android.media.MediaRecorder.VideoSource.CAMERA) {
                return;
            }
            Object lens = getCamera() == null ? null : org.robolectric.shadow.api.Shadow.extract(getCamera());
            try {
                Clip.write(new File(getOutputPath()), getVideoWidth() > 0 ? getVideoWidth() : 320, getVideoHeight() > 0 ? getVideoHeight() : 240,
                        lens instanceof Lens && ((Lens) lens).front(), SystemClock.uptimeMillis() - started);
            } catch (java.io.IOException e) {
                throw new RuntimeException("stop failed", e); // as the platform's recorder reports a failed recording
            }
        }
    }

    /** The phone's media retriever: a video's frames (and length and size) as it holds them, else what Robolectric's holds. */
    @org.robolectric.annotation.Implements(android.media.MediaMetadataRetriever.class)
    public static class Retriever extends org.robolectric.shadows.ShadowMediaMetadataRetriever {
        private byte[] clip;

        @Override
        @org.robolectric.annotation.Implementation
        protected void setDataSource(String path) {
            super.setDataSource(path);
            clip = Clip.read(path);
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected void setDataSource(android.content.Context context, Uri uri) {
            super.setDataSource(context, uri);
            clip = Clip.read(uri.toString());
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected void setDataSource(java.io.FileDescriptor fd, long offset, long length) {
            super.setDataSource(fd, offset, length);
            try {
                java.nio.channels.FileChannel channel = new java.io.FileInputStream(fd).getChannel(); // the caller closes its descriptor
                java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate((int) Math.min(length, channel.size() - offset));
                channel.read(bytes, offset);
                clip = bytes.array();
            } catch (java.io.IOException | RuntimeException e) {
                clip = null;
            }
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            Bitmap frame = clip == null ? null : Clip.frame(clip, Math.max(0, timeUs));
            return frame != null ? frame : super.getFrameAtTime(timeUs, option);
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
            Bitmap frame = clip == null ? null : Clip.frame(clip, Math.max(0, timeUs));
            if (frame == null) {
                return super.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
            }
            float scale = Math.min(dstWidth / (float) frame.getWidth(), dstHeight / (float) frame.getHeight());
            return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)), Math.max(1, Math.round(frame.getHeight() * scale)), true);
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected String extractMetadata(int key) {
            Bitmap first = clip == null ? null : Clip.frame(clip, 0);
            if (first == null) {
                return super.extractMetadata(key);
            }
            switch (key) {
                case android.media.MediaMetadataRetriever.METADATA_KEY_DURATION:
                    return String.valueOf(Clip.millis(clip));
                case android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                    return String.valueOf(first.getWidth());
                case android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                    return String.valueOf(first.getHeight());
                case android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO:
                    return "yes";
                default:
                    return super.extractMetadata(key);
            }
        }
    }

    /**
     * The screen's WebView: the page it is given (loadData, loadDataWithBaseURL) shows as its text, plainly (its tags
     * left out), in lines wrapped to the view's width on a white page.
     */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class Page extends org.robolectric.shadows.ShadowWebView {
        @org.robolectric.annotation.RealObject
        private android.webkit.WebView view;
        private String html;

        @Override
        @org.robolectric.annotation.Implementation
        protected void loadData(String data, String mimeType, String encoding) {
            super.loadData(data, mimeType, encoding);
            shows(data);
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            shows(data);
        }

        private void shows(String data) {
            html = data;
            view.setWillNotDraw(false); // its page is drawn
            view.requestLayout();
            view.invalidate();
        }

        /** The page's text without its tags ("" before a page is loaded). */
        String text() {
            return html == null ? "" : android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_COMPACT).toString().trim();
        }

        /** Its width less a margin each side, filled with the page's text (null before a page is loaded). */
        private android.text.StaticLayout lines(int width) {
            String text = text();
            int margin = margin();
            if (text.isEmpty() || width <= 2 * margin) {
                return null;
            }
            android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 16, view.getResources().getDisplayMetrics()));
            return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, width - 2 * margin).build();
        }

        private int margin() {
            return (int) (8 * view.getResources().getDisplayMetrics().density);
        }

        /** As a view: it takes the place its parent lays it out in. */
        @org.robolectric.annotation.Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return org.robolectric.util.reflector.Reflector.reflector(AView.class, view).setFrame(left, top, right, bottom);
        }

        /** View's own setFrame, which WebView leaves to its (absent) engine, and its setMeasuredDimension. */
        @org.robolectric.util.reflector.ForType(View.class)
        interface AView {
            @org.robolectric.util.reflector.Direct
            boolean setFrame(int left, int top, int right, int bottom);

            void setMeasuredDimension(int width, int height);
        }

        /** As a view: the width it is given, and the height it is given or (as wrap_content) its page's. */
        @org.robolectric.annotation.Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = View.getDefaultSize(0, widthSpec);
            int height = View.MeasureSpec.getSize(heightSpec);
            if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
                android.text.StaticLayout lines = lines(width);
                int page = lines == null ? 0 : lines.getHeight() + 2 * margin();
                height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(page, height) : page;
            }
            org.robolectric.util.reflector.Reflector.reflector(AView.class, view).setMeasuredDimension(width, height);
        }

        @org.robolectric.annotation.Implementation
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            android.text.StaticLayout lines = lines(view.getWidth());
            if (lines != null) {
                canvas.save();
                canvas.translate(margin(), margin());
                lines.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * The platform face finder (its native part is absent here): OpenCV's frontal face cascade (org.bytedeco's Linux
     * build, the one the face screens load) finds the faces.
     */
    @org.robolectric.annotation.Implements(android.media.FaceDetector.class)
    public static class FaceFinder {
        private static org.opencv.objdetect.CascadeClassifier cascade;
        @org.robolectric.annotation.RealObject
        private android.media.FaceDetector detector;

        @org.robolectric.annotation.Implementation
        protected int findFaces(Bitmap bitmap, android.media.FaceDetector.Face[] faces) throws Exception {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            byte[] grey = new byte[w * h];
            for (int i = 0; i < pixels.length; i++) {
                grey[i] = (byte) ((Color.red(pixels[i]) * 77 + Color.green(pixels[i]) * 150 + Color.blue(pixels[i]) * 29) >> 8);
            }
            org.opencv.core.MatOfRect found;
            synchronized (FaceFinder.class) {
                if (cascade == null) {
                    org.bytedeco.javacpp.Loader.load(org.bytedeco.opencv.opencv_java.class);
                    cascade = new org.opencv.objdetect.CascadeClassifier(org.bytedeco.javacpp.Loader.cacheResource("/org/bytedeco/opencv/"
                            + org.bytedeco.javacpp.Loader.getPlatform() + "/share/opencv4/haarcascades/haarcascade_frontalface_alt.xml").getPath());
                }
                found = new org.opencv.core.MatOfRect();
                org.opencv.core.Mat mat = new org.opencv.core.Mat(h, w, org.opencv.core.CvType.CV_8UC1);
                mat.put(0, 0, grey);
                cascade.detectMultiScale(mat, found);
            }
            org.opencv.core.Rect[] rects = found.toArray();
            java.lang.reflect.Constructor<android.media.FaceDetector.Face> make =
                    android.media.FaceDetector.Face.class.getDeclaredConstructor(android.media.FaceDetector.class);
            make.setAccessible(true);
            int count = Math.min(faces.length, rects.length);
            for (int i = 0; i < count; i++) {
                faces[i] = make.newInstance(detector);
                for (Object[] f : new Object[][]{{"mConfidence", 0.6f}, {"mMidPointX", rects[i].x + rects[i].width / 2f},
                        {"mMidPointY", rects[i].y + rects[i].height / 2f}, {"mEyesDist", rects[i].width * 0.4f}}) {
                    Field field = android.media.FaceDetector.Face.class.getDeclaredField((String) f[0]);
                    field.setAccessible(true);
                    field.setFloat(faces[i], (Float) f[1]);
                }
            }
            return count;
        }
    }

    /** The screen's TextureView: a frame drawn into it (lockCanvas, unlockCanvasAndPost) shows, getBitmap hands it back. */
    @org.robolectric.annotation.Implements(android.view.TextureView.class)
    public static class Screen extends org.robolectric.shadows.ShadowTextureView {
        @org.robolectric.annotation.RealObject
        private android.view.TextureView view;
        private Bitmap drawn, shown;

        @org.robolectric.annotation.Implementation
        protected boolean isAvailable() {
            return view.getWidth() > 0 && view.getHeight() > 0;
        }

        @org.robolectric.annotation.Implementation
        protected Canvas lockCanvas() {
            if (!isAvailable()) {
                return null;
            }
            drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            return new Canvas(drawn);
        }

        @org.robolectric.annotation.Implementation
        protected synchronized void unlockCanvasAndPost(Canvas canvas) {
            shown = drawn;
            view.postInvalidate();
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected synchronized void draw(Canvas canvas) {
            if (shown != null) {
                canvas.drawBitmap(shown, null, new Rect(0, 0, view.getWidth(), view.getHeight()), null);
            }
        }

        @org.robolectric.annotation.Implementation
        protected synchronized Bitmap getBitmap(Bitmap bitmap) {
            if (bitmap != null && shown != null) {
                new Canvas(bitmap).drawBitmap(shown, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
            }
            return bitmap;
        }
    }

    /** The phone's MediaStore: the pictures and clips in the phone's DCIM folder (IMG_id.jpg, VID_id.mp4), newest first; saved pictures join them. */
    public static class Gallery extends ContentProvider {
        private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};

        private File[] pictures() {
            File[] files = new File(getContext().getExternalFilesDir(null), "DCIM").listFiles();
            if (files == null) {
                return new File[0];
            }
            Arrays.sort(files, (a, b) -> Long.compare(id(b), id(a)));
            return files;
        }

        private static long id(File f) {
            return Long.parseLong(f.getName().replaceAll("^\\D*(\\d+).*$", "$1"));
        }

        private static String mime(File f) {
            return f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            List<String> mimes = selection != null && selection.contains(MediaStore.MediaColumns.MIME_TYPE) && args != null
                    ? Arrays.asList(args) : null;
            String image = imageId(selection, args); // a thumbnail is asked for by its picture's id
            for (File f : pictures()) {
                boolean video = mime(f).startsWith("video");
                if (mimes != null && !mimes.contains(mime(f)) || uri.getPath().contains(video ? "/images/" : "/video/")
                        || uri.getLastPathSegment().matches("\\d+") && !uri.getLastPathSegment().equals(String.valueOf(id(f)))
                        || image != null && !image.equals(String.valueOf(id(f)))) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = value(columns[i], f);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** The picture id a thumbnail query names ("... image_id = ?" with its argument, or "image_id = N"), or null. */
        private static String imageId(String selection, String[] args) {
            Matcher m = Pattern.compile(MediaStore.Images.Thumbnails.IMAGE_ID + "\\s*=\\s*(\\?|\\d+)").matcher(selection == null ? "" : selection);
            if (!m.find()) {
                return null;
            }
            if (!m.group(1).equals("?")) {
                return m.group(1);
            }
            int argIndex = selection.substring(0, m.start(1)).replaceAll("[^?]", "").length();
            return args != null && argIndex < args.length ? args[argIndex] : null;
        }

        private static Object value(String column, File f) {
            switch (column) {
                case MediaStore.MediaColumns._ID:
                    return id(f);
                case MediaStore.MediaColumns.DATA:
                    return f.getAbsolutePath();
                case MediaStore.MediaColumns.DISPLAY_NAME:
                    return f.getName();
                case MediaStore.MediaColumns.MIME_TYPE:
                    return mime(f);
                case MediaStore.MediaColumns.SIZE:
                    return f.length();
                case MediaStore.MediaColumns.DATE_ADDED:
                    return f.lastModified() / 1000;
                case MediaStore.MediaColumns.WIDTH:
                    return mime(f).startsWith("video") ? 320 : 640;
                case MediaStore.MediaColumns.HEIGHT:
                    return mime(f).startsWith("video") ? 240 : 480;
                case MediaStore.Video.VideoColumns.DURATION:
                    return mime(f).startsWith("video") ? 3000 : 0;
                case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                    return "Camera";
                default:
                    return 0;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            for (File f : pictures()) {
                if (String.valueOf(id(f)).equals(uri.getLastPathSegment())) {
                    try {
                        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
                    } catch (java.io.FileNotFoundException e) {
                        return null;
                    }
                }
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            for (File f : pictures()) {
                if (String.valueOf(id(f)).equals(uri.getLastPathSegment())) {
                    return mime(f);
                }
            }
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File[] pictures = pictures();
            long id = pictures.length == 0 ? 1 : id(pictures[0]) + 1;
            try {
                new File(getContext().getExternalFilesDir(null), "DCIM/IMG_" + id + ".jpg").createNewFile();
            } catch (java.io.IOException e) {
                return null;
            }
            return android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }
    }

    /** Runs the main looper and the clock forward by millis (in small real-time slices so HTTP answers arrive). */
    private void settle(long millis) throws Exception {
        long slice = 50;
        for (long t = 0; t <= millis; t += slice) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            for (View w : windows()) {
                frame(w);
                draw(w);
            }
            follow();
            Thread.sleep(slice);
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private static final java.util.Map<View, String> SURFACES = new java.util.WeakHashMap<>();
    private static final java.util.Map<View, Canvas> SCREENS = new java.util.WeakHashMap<>();

    /** A window with views to draw again is drawn, as the phone's screen draws it in its next frame (a view that loads its picture as it is drawn gets it). */
    private static void draw(View w) {
        if (!w.isDirty() || w.getWidth() <= 0 || w.getHeight() <= 0) {
            return;
        }
        Canvas screen = SCREENS.get(w);
        if (screen == null || screen.getWidth() != w.getWidth() || screen.getHeight() != w.getHeight()) {
            screen = new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888));
            SCREENS.put(w, screen);
        }
        w.draw(screen);
    }

    /** A frame: scrolls and flings in progress move on, as drawing moves them on a phone. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof android.view.SurfaceView && v.getParent() instanceof com.journeyapps.barcodescanner.CameraPreview
                && v.isShown() && v.getWidth() > 0) { // the scanner's preview surface is made when it shows, resized with it
            ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) ((android.view.SurfaceView) v).getHolder();
            String size = v.getWidth() + "x" + v.getHeight(), was = SURFACES.put(v, size);
            for (android.view.SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
                if (was == null) {
                    c.surfaceCreated(holder);
                }
            }
            if (!size.equals(was)) {
                holder.emitSurfaceChanged(android.graphics.PixelFormat.RGBX_8888, v.getWidth(), v.getHeight());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                frame(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Starts the activities the app asked for and removes the finished ones, as the phone would; answers permission
     * requests (the user allows what the manifest asks for) and the camera and gallery apps' intents.
     */
    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() == null && !answer(next)) {
                System.out.println("(intent for another app: " + next + (next.getDataString() == null ? "" : ", " + next.getDataString()) + ")");
            } else if (next.getComponent() != null) {
                launch(next);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                stack.remove(i);
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
                if (i > 0) {
                    try { // the result goes back when the screen below started this one for a result
                        shadowOf(stack.get(i - 1).get()).receiveResult(controller.get().getIntent(),
                                shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code
                    }
                }
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).restart().resume();
                }
            }
        }
        turn();
    }

    /**
     * The phone turns as the top screen asks (its requested orientation, as a full-screen button sets it): the display
     * becomes landscape or portrait and the screen gets the new configuration (onConfigurationChanged where the
     * manifest lets it handle the change, else it is created again).
     */
    private void turn() {
        Activity top = top();
        if (top == null || top.isFinishing()) {
            return;
        }
        int asked = top.getRequestedOrientation();
        boolean wantLand = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        boolean wantPort = asked == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT || asked == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
        boolean land = top.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (wantLand && !land || wantPort && land) {
            RuntimeEnvironment.setQualifiers(wantLand ? "+land" : "+port");
            stack.get(stack.size() - 1).configurationChange();
            System.out.println("(the phone turns " + (wantLand ? "to landscape" : "to portrait") + ")");
        }
    }

    /**
     * The user allows what the manifest asks for, the camera app takes a picture, the gallery app hands one back;
     * the result goes to the screen that asked.
     */
    private boolean answer(Intent intent) throws Exception {
        Intent result = new Intent();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] asked = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[asked.length];
            for (int i = 0; i < asked.length; i++) {
                boolean declared = MANIFEST.contains("\"" + asked[i] + "\"");
                if (declared) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[i]);
                }
                results[i] = declared ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            result.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera-" + System.nanoTime() + ".jpg");
            picture(shot, Color.rgb(96, 125, 139));
            if (out == null) {
                result.putExtra("data", android.graphics.BitmapFactory.decodeFile(shot.getPath()));
            } else {
                try (OutputStream os = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
                    os.write(Files.readAllBytes(shot.toPath()));
                }
            }
        } else if (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
            result.setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/1"));
        } else {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                shadowOf(stack.get(i).get()).receiveResult(intent, Activity.RESULT_OK, result);
                System.out.println("(" + intent.getAction() + " answered)");
                return true;
            } catch (RuntimeException notThisOne) {
                // another screen asked for it
            }
        }
        return false;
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
            ActivityController<? extends Activity> controller = stack.remove(i);
            controller.get().finish();
            controller.pause().stop().destroy();
            if (controller.get().getClass() == cls) {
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

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ownerOpen(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** A dialog's window goes with its screen: it shows while that screen is the top one, as on a phone. */
    private boolean ownerOpen(Dialog d) {
        android.content.Context context = d.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
    }

    /** The windows that show, topmost first: dialogs, a popup, the top activity. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ownerOpen(shown.get(i))) {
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

    /** The window a finger reaches: the topmost dialog, popup or sheet, else the top activity's. */
    private View topWindow() {
        List<View> windows = windows();
        return windows.isEmpty() ? null : windows.get(0);
    }

    /**
     * ID (a view id name) or "text" (a view showing that text, else containing it), #N: the N-th of them. Views on
     * the screen come first; one below or beside it is brought into view, as a finger scrolls to it, and lists and
     * scroll views are scrolled on until it shows.
     */
    private View find(String what) throws Exception {
        Matcher m = Pattern.compile("^(.*?)(?:#(\\d+))?$").matcher(what);
        m.matches();
        String name = m.group(1);
        int nth = m.group(2) == null ? 1 : Integer.parseInt(m.group(2));
        boolean byText = name.startsWith("\"");
        String text = name.replaceAll("^\"|\"$", "");
        int id = byText ? 0 : RuntimeEnvironment.getApplication().getResources().getIdentifier(text, "id", pkg());
        for (int page = 0; page < 60; page++) {
            for (boolean exact : new boolean[]{true, false}) {
                List<View> onScreen = new ArrayList<>();
                List<View> offScreen = new ArrayList<>();
                collect(topWindow(), id, text, exact, onScreen, offScreen); // a dialog or popup covers the screen below it
                for (View v : offScreen) { // below or beside the screen: brought into view where its parents scroll
                    if (onScreen.size() >= nth) {
                        break;
                    }
                    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                    settle(100);
                    if (shows(v)) {
                        onScreen.add(v);
                    }
                }
                if (onScreen.size() >= nth) {
                    return onScreen.get(nth - 1);
                }
            }
            if (!scrollOn(topWindow())) {
                break;
            }
            settle(100);
        }
        System.out.println("no view " + what + " shows");
        return null;
    }

    /** The views under v (shown, not hidden) that match, split into those on the screen and those scrolled off it. */
    private static void collect(View v, int id, String text, boolean exact, List<View> onScreen, List<View> offScreen) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean match = id != 0 ? v.getId() == id : v instanceof TextView
                && (exact ? ((TextView) v).getText().toString().equals(text) : ((TextView) v).getText().toString().contains(text));
        if (match) {
            (shows(v) ? onScreen : offScreen).add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, text, exact, onScreen, offScreen);
            }
        }
    }

    private static boolean scrolls(View v) {
        return v instanceof RecyclerView || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView;
    }

    /** Scrolls the first shown list or scroll view under v that can go further down (else right) by a screenful; false if none can. */
    private static boolean scrollOn(View v) {
        if (v == null || !v.isShown()) {
            return false;
        }
        if (scrolls(v) && v.canScrollVertically(1)) {
            if (v instanceof AbsListView) {
                ((AbsListView) v).scrollListBy(Math.max(1, v.getHeight() * 4 / 5));
            } else {
                v.scrollBy(0, Math.max(1, v.getHeight() * 4 / 5));
            }
            return true;
        }
        if (scrolls(v) && v.canScrollHorizontally(1)) { // a row of items side by side: on to the right
            v.scrollBy(Math.max(1, v.getWidth() * 4 / 5), 0);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrollOn(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the view, or the nearest clickable view around it, or the list row it sits in; pressed while the finger is down. */
    private static void tap(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.isClickable() || c.hasOnClickListeners()) {
                press(c);
                return;
            }
        }
        press(v);
    }

    private static void press(View v) {
        if (v.isFocusableInTouchMode()) {
            v.requestFocus();
        }
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    /** A finger's stroke across the view: down at the left, moves, up at the right. */
    private static void stroke(View v) {
        long down = SystemClock.uptimeMillis();
        float w = v.getWidth(), h = v.getHeight();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + i * 16L, action, w * (0.15f + 0.07f * i),
                    h * (0.5f + (i % 2 == 0 ? -0.2f : 0.2f)), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * A finger down on the view's middle, held there for millis of the phone's clock while it runs on, then lifted.
     * While held, frames come as the clock reaches them: Robolectric's own frames move the clock on by themselves, so the
     * pressed button's ripple (about 7 s of animation) ran the clock past any shorter hold before the finger lifted.
     */
    private void hold(View v, long millis) throws Exception {
        boolean paused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(true);
        try {
            long down = SystemClock.uptimeMillis();
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            MotionEvent e = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
            while (SystemClock.uptimeMillis() - down < millis) {
                settle(0);
            }
            e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        } finally {
            ShadowChoreographer.setPaused(paused);
        }
    }

    /** Turns the shown wheel that holds VALUE (the N-th shown wheel with #N) to it, as a finger turns it. */
    private void wheel(String what) throws Exception {
        Matcher m = Pattern.compile("^\"?(.*?)\"?(?:#(\\d+))?$").matcher(what);
        m.matches();
        List<NumberPicker> wheels = new ArrayList<>();
        shownOf(topWindow(), NumberPicker.class, wheels);
        for (int i = 0; i < wheels.size(); i++) {
            NumberPicker wheel = wheels.get(i);
            if (m.group(2) != null && i != Integer.parseInt(m.group(2)) - 1) {
                continue;
            }
            for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
                String[] shown = wheel.getDisplayedValues();
                String label = shown != null && value - wheel.getMinValue() < shown.length ? shown[value - wheel.getMinValue()] : String.valueOf(value);
                if (label.equals(m.group(1)) || (shown == null && m.group(1).matches("\\d+") && Integer.parseInt(m.group(1)) == value)) {
                    Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                    set.setAccessible(true);
                    set.invoke(wheel, value, true);
                    return;
                }
            }
        }
        System.out.println("no shown wheel holds " + what);
    }

    /** The shown views of that type under v (v itself included), in drawing order. */
    private static <T> void shownOf(View v, Class<? extends T> type, List<T> out) {
        if (v == null || !v.isShown()) {
            return;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownOf(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Sets the shown time picker (the N-th shown one with #N) to HH:MM as a finger does on its dial: a tap on its hour
     * header, one on the hour (the dial's outer ring, else its inner one: a 24-hour dial holds 00 and 13-23 there), and
     * one on the minute.
     */
    private void clock(String what) throws Exception {
        Matcher m = Pattern.compile("^\"?(\\d{1,2}):(\\d{2})\"?(?:#(\\d+))?$").matcher(what);
        if (!m.matches()) {
            System.out.println("not a time HH:MM: " + what);
            return;
        }
        int hour = Integer.parseInt(m.group(1)), minute = Integer.parseInt(m.group(2));
        int nth = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
        List<android.widget.TimePicker> pickers = new ArrayList<>();
        shownOf(topWindow(), android.widget.TimePicker.class, pickers);
        if (pickers.size() < nth) {
            System.out.println("no shown time picker" + (nth > 1 ? " #" + nth : ""));
            return;
        }
        android.widget.TimePicker picker = pickers.get(nth - 1);
        List<View> dials = new ArrayList<>();
        shownOf(picker, Class.forName("android.widget.RadialTimePickerView").asSubclass(View.class), dials);
        View header = picker.findViewById(android.content.res.Resources.getSystem().getIdentifier("hours", "id", "android"));
        if (dials.isEmpty() || header == null) {
            System.out.println("the time picker shows no dial");
            return;
        }
        View dial = dials.get(0);
        int[] inset = (int[]) field(dial, "mTextInset"); // the distance of the numbers from the rim: hours, minutes, inner hours
        float cx = (int) field(dial, "mXCenter"), cy = (int) field(dial, "mYCenter"), rim = (int) field(dial, "mCircleRadius");
        for (int ring : new int[]{0, 2}) {
            tap(header);
            settle(100);
            touchAt(dial, cx, cy, rim - inset[ring], (hour % 12) * 30);
            settle(100);
            if (picker.getHour() == hour) {
                break;
            }
        }
        for (int off : new int[]{0, 2, -2, 3, -3}) { // a finger lands on the minute's mark, or moves a little onto it
            touchAt(dial, cx, cy, rim - inset[1], minute * 6 + off);
            if (picker.getMinute() == minute) {
                break;
            }
        }
        settle(100);
        if (picker.getHour() != hour || picker.getMinute() != minute) {
            System.out.println("the dial did not take " + m.group(1) + ":" + m.group(2));
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** A finger down and up on the view at the given distance and angle (clockwise from 12) around (cx, cy). */
    private static void touchAt(View v, float cx, float cy, float distance, double degrees) {
        float x = (float) (cx + distance * Math.sin(Math.toRadians(degrees)));
        float y = (float) (cy - distance * Math.cos(Math.toRadians(degrees)));
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, down + (action == MotionEvent.ACTION_UP ? 60 : 0), action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** On the screen: not hidden, and once laid out, of some size and within the screen (and its window) where its parents don't clip it away. */
    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (!v.isLaidOut()) {
            return true;
        }
        if (v.getWidth() <= 0 || v.getHeight() <= 0) { // a view of no size draws nothing and takes no finger
            return false;
        }
        android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
        View root = v.getRootView();
        Rect screen = new Rect(0, 0, Math.min(root.getWidth(), dm.widthPixels), Math.min(root.getHeight(), dm.heightPixels));
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.intersect(screen);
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
            String text = ((TextView) v).getText().toString().trim().replace('\n', ' ');
            if (text.length() > 120) {
                text = text.substring(0, 120) + "...";
            }
            String idName = v.getId() > 0 ? idName(v) : null;
            if (v instanceof EditText) {
                CharSequence hint = ((EditText) v).getHint();
                out.add("[" + (idName == null ? "" : idName) + "] " + (text.isEmpty() && hint != null ? "(" + hint + ")" : text));
            } else if (v instanceof android.widget.CompoundButton) {
                out.add((((android.widget.CompoundButton) v).isChecked() ? "[on] " : "[off] ") + text + (idName == null ? "" : "  #" + idName));
            } else if (!text.isEmpty()) {
                out.add(idName == null ? text : text + "  #" + idName);
            }
        }
        Object page = v instanceof android.webkit.WebView ? org.robolectric.shadow.api.Shadow.extract(v) : null;
        if (page instanceof Page) { // the text of the page it shows
            String text = ((Page) page).text().replace('\n', ' ');
            if (!text.isEmpty()) {
                out.add(text.length() > 120 ? text.substring(0, 120) + "..." : text);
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
