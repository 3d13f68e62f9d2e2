// Stand-in for the Hikvision play library (org.MediaPlayer.PlayM4.Player): decodes device streams onto a surface.
// The stream the net SDK stand-in sends is a header, then frames that each carry their time and channel; a playing
// port draws each frame (a plain scene with that time and channel on it) onto its surface, keeps the last one for
// a snapshot (getBMP hands it over as JPEG data) and counts the seconds played. A paused port draws nothing.
package org.MediaPlayer.PlayM4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Player {
    public static final int PLAYM4_NOERROR = 0;
    public static final int PLAYM4_PARA_OVER = 1;
    public static final int PLAYM4_ORDER_ERROR = 2;

    private static final String HEADER = "IMKH";
    private static final Player INSTANCE = new Player();
    private final Map<Integer, Port> ports = new HashMap<>();
    private int next;

    public static Player getInstance() {
        return INSTANCE;
    }

    /** The stream's header, as the device sends it first. */
    public static byte[] header() {
        return HEADER.getBytes(StandardCharsets.US_ASCII);
    }

    /** A frame of the stream: its time (ms) and the channel it shows. */
    public static byte[] frame(long time, String label) {
        return (time + "|" + label).getBytes(StandardCharsets.UTF_8);
    }

    private static class Port {
        boolean open, playing, paused;
        SurfaceHolder holder;
        Surface surface;
        Bitmap last;
        long first = -1, at = -1;
    }

    public synchronized int getPort() {
        ports.put(next, new Port());
        return next++;
    }

    private synchronized Port port(int port) {
        return ports.get(port);
    }

    public int getLastError(int port) {
        return port(port) == null ? PLAYM4_PARA_OVER : PLAYM4_ORDER_ERROR;
    }

    public synchronized boolean freePort(int port) {
        return ports.remove(port) != null;
    }

    public boolean setStreamOpenMode(int port, int mode) {
        return port(port) != null;
    }

    public boolean openStream(int port, byte[] header, int headerSize, int bufferSize) {
        Port p = port(port);
        if (p == null || header == null || !new String(header, 0, headerSize, StandardCharsets.US_ASCII).startsWith(HEADER)) {
            return false;
        }
        p.open = true;
        return true;
    }

    public boolean closeStream(int port) {
        Port p = port(port);
        if (p != null) {
            p.open = false;
        }
        return p != null;
    }

    public boolean play(int port, SurfaceHolder holder) {
        Port p = port(port);
        if (p == null || !p.open) {
            return false;
        }
        p.holder = holder;
        p.playing = true;
        return true;
    }

    /** Plays onto a window the net SDK was given (its by-time playback with a window). */
    public boolean play(int port, Surface surface) {
        Port p = port(port);
        if (p != null && play(port, (SurfaceHolder) null)) {
            p.surface = surface;
        }
        return p != null && p.playing;
    }

    public boolean pause(int port, int pause) {
        Port p = port(port);
        if (p == null || !p.playing) {
            return false;
        }
        p.paused = pause == 1;
        return true;
    }

    public boolean stop(int port) {
        Port p = port(port);
        if (p != null) {
            p.playing = false;
        }
        return p != null;
    }

    public boolean playSound(int port) {
        return port(port) != null;
    }

    public boolean stopSound() {
        return true;
    }

    public boolean inputData(int port, byte[] data, int size) {
        Port p = port(port);
        if (p == null || !p.open) {
            return false;
        }
        if (!p.playing || p.paused) {
            return true;
        }
        String[] frame = new String(data, 0, size, StandardCharsets.UTF_8).split("\\|", 2);
        p.at = Long.parseLong(frame[0]);
        p.first = p.first == -1 ? p.at : p.first;
        p.last = picture(p.at, frame[1]);
        Canvas c = p.surface != null && p.surface.isValid() ? p.surface.lockCanvas(null) : p.holder != null ? p.holder.lockCanvas() : null;
        if (c != null) {
            c.drawBitmap(p.last, null, new Rect(0, 0, c.getWidth(), c.getHeight()), null);
            if (p.surface != null) {
                p.surface.unlockCanvasAndPost(c);
            } else {
                p.holder.unlockCanvasAndPost(c);
            }
        }
        return true;
    }

    /** A plain scene (a counter, a worker, the floor) with the frame's time and channel on it. */
    private static Bitmap picture(long time, String label) {
        Bitmap b = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(70, 84, 100));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(150, 140, 120));
        c.drawRect(0, 250, 640, 360, paint);
        paint.setColor(Color.rgb(205, 205, 210));
        c.drawRect(60, 180, 330, 270, paint);
        paint.setColor(Color.rgb(224, 172, 125));
        c.drawCircle(470, 160, 38, paint);
        paint.setColor(Color.WHITE);
        c.drawRect(435, 205, 505, 320, paint);
        paint.setTextSize(26);
        c.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)), 16, 38, paint);
        c.drawText(label, 16, 346, paint);
        return b;
    }

    public boolean setVideoWindow(int port, int regionNum, SurfaceHolder holder) {
        Port p = port(port);
        if (p != null) {
            p.holder = holder;
        }
        return p != null;
    }

    public boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        Port p = port(port);
        if (p == null || p.last == null) {
            return false;
        }
        width.value = p.last.getWidth();
        height.value = p.last.getHeight();
        return true;
    }

    public boolean getBMP(int port, byte[] buffer, int bufferSize, MPInteger size) {
        Port p = port(port);
        if (p == null || p.last == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.last.compress(Bitmap.CompressFormat.JPEG, 90, out);
        if (out.size() > bufferSize) {
            return false;
        }
        System.arraycopy(out.toByteArray(), 0, buffer, 0, out.size());
        size.value = out.size();
        return true;
    }

    /** Seconds played since the first frame, or -1 before any frame. */
    public int getPlayedTime(int port) {
        Port p = port(port);
        return p == null || p.first == -1 ? -1 : (int) ((p.at - p.first) / 1000);
    }

    /** An int the player fills in. */
    public static class MPInteger {
        public int value;
    }
}
