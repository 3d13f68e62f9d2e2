// Stand-in for the Dahua play SDK (com.company.PlaySDK.IPlaySDK): decodes device streams onto a SurfaceView. The
// streams the Dahua net and platform SDK stand-ins send are frames that each carry their time and channel; a
// playing port draws each frame (a plain scene with that time and channel on it) onto its view's surface, keeps the
// last one for a snapshot (PLAYCatchPicEx writes it as JPEG) and answers its time (PLAYQueryInfo, PLAY_CMD_GetTime:
// year, month, day, hour, minute, second as little-endian ints). A paused port draws nothing. Calls answer 1 for
// done, 0 for failed.
package com.company.PlaySDK;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IPlaySDK {
    public static final int PLAY_CMD_GetTime = 1;

    private static final Map<Integer, Port> ports = new HashMap<>();
    private static int next = 1;

    /** A frame of a stream: its time (ms) and the channel it shows. */
    public static byte[] frame(long time, String label) {
        return (time + "|" + label).getBytes(StandardCharsets.UTF_8);
    }

    private static class Port {
        boolean open, paused;
        SurfaceView view;
        Bitmap last;
        long at = -1;
    }

    private static synchronized Port port(int port) {
        return ports.get(port);
    }

    private static int done(boolean ok) {
        return ok ? 1 : 0;
    }

    public static synchronized int PLAYGetFreePort() {
        ports.put(next, new Port());
        return next++;
    }

    public static void InitSurface(int port, SurfaceView view) {
        Port p = port(port);
        if (p != null) {
            p.view = view;
        }
    }

    public static void UinitSurface(int port) {
        InitSurface(port, null);
    }

    /**
     * The mode is ignored. The answer only says whether the port exists.
     */
    public static int PLAYSetStreamOpenMode(int port, int mode) {
        return done(port(port) != null);
    }

    public static int PLAYOpenStream(int port, byte[] header, int headerSize, int bufferSize) {
        Port p = port(port);
        if (p != null) {
            p.open = true;
            p.paused = false;
        }
        return done(p != null);
    }

    public static int PLAYCloseStream(int port) {
        Port p = port(port);
        if (p != null) {
            p.open = false;
            p.view = null;
        }
        return done(p != null);
    }

    public static int PLAYPlay(int port, SurfaceView view) {
        Port p = port(port);
        if (p == null || !p.open) {
            return 0;
        }
        p.view = view;
        return 1;
    }

    public static int PLAYStop(int port) {
        Port p = port(port);
        if (p != null) {
            p.view = null;
        }
        return done(p != null);
    }

    /**
     * The play SDK buffers input for its own decoding, but this stub splits, draws and posts each
     * frame on the caller's thread. A paused port, or one without a view, drops the data and still
     * answers 1.
     */
    public static int PLAYInputData(int port, byte[] buffer, int size) {
        Port p = port(port);
        if (p == null || !p.open) {
            return 0;
        }
        if (p.paused || p.view == null) {
            return 1;
        }
        String[] frame = new String(buffer, 0, size, StandardCharsets.UTF_8).split("\\|", 2);
        p.at = Long.parseLong(frame[0]);
        p.last = picture(p.at, frame[1]);
        Canvas c = p.view.getHolder().lockCanvas();
        if (c != null) {
            c.drawBitmap(p.last, null, new Rect(0, 0, c.getWidth(), c.getHeight()), null);
            p.view.getHolder().unlockCanvasAndPost(c);
        }
        return 1;
    }

    /** A plain scene (shelves, a worker, the floor) with the frame's time and channel on it. */
    private static Bitmap picture(long time, String label) {
        Bitmap b = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(88, 96, 76));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(170, 160, 150));
        c.drawRect(0, 260, 640, 360, paint);
        paint.setColor(Color.rgb(120, 90, 60));
        for (int y = 90; y <= 210; y += 60) {
            c.drawRect(360, y, 600, y + 14, paint);
        }
        paint.setColor(Color.rgb(224, 172, 125));
        c.drawCircle(180, 150, 36, paint);
        paint.setColor(Color.rgb(60, 120, 200));
        c.drawRect(148, 192, 212, 310, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(26);
        c.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)), 16, 38, paint);
        c.drawText(label, 16, 346, paint);
        return b;
    }

    public static int PLAYPlaySoundShare(int port) {
        return done(port(port) != null);
    }

    public static int PLAYStopSoundShare(int port) {
        return done(port(port) != null);
    }

    public static int PLAYStopSound() {
        return 1;
    }

    /**
     * No buffer is cleared here. Like the sound calls, this only checks that the port exists.
     */
    public static int PLAYResetBuffer(int port, int bufferType) {
        return done(port(port) != null);
    }

    /**
     * Nothing seeks. The play SDK jumps playback to the given time, but this stub ignores the time
     * and only checks the port.
     */
    public static int PLAYSetPlayedTimeEx(int port, int time) {
        return done(port(port) != null);
    }

    /**
     * The type argument is ignored. This stub always writes JPEG at quality 90, where the play SDK
     * picks the picture format from that argument.
     */
    public static int PLAYCatchPicEx(int port, String fileName, int type) {
        Port p = port(port);
        if (p == null || p.last == null) {
            return 0;
        }
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            return done(p.last.compress(Bitmap.CompressFormat.JPEG, 90, out));
        } catch (IOException e) {
            return 0;
        }
    }

    public static int PLAYPause(int port, short pause) {
        Port p = port(port);
        if (p == null || !p.open) {
            return 0;
        }
        p.paused = pause == 1;
        return 1;
    }

    public static int PLAYQueryInfo(int port, int cmdType, byte[] buffer, int bufferLength, Integer returnLength) {
        Port p = port(port);
        if (p == null || p.at == -1 || cmdType != PLAY_CMD_GetTime || bufferLength < 24) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(p.at);
        int[] time = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        for (int i = 0; i < 24; i++) {
            buffer[i] = (byte) (time[i / 4] >> (8 * (i % 4)));
        }
        return 1;
    }

    /**
     * No play speed changes. This answers only whether the port is open, and PLAYSlow and the
     * one-argument PLAYPlay reuse it.
     */
    public static int PLAYFast(int port) {
        return done(port(port) != null && port(port).open);
    }

    public static int PLAYSlow(int port) {
        return PLAYFast(port);
    }

    public static int PLAYPlay(int port) {
        return PLAYFast(port);
    }
}
