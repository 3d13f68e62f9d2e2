// Stand-in helper for the LiteAV players (TXLivePlayer, and the SuperPlayer kit's SuperPlayerView) and GSYVideoPlayer:
// no video decoder runs here, so a player shows the picture its source holds: a camera stream or recording, a live
// room's stream or recording, that the stand-in host serves as the camera's or room's picture
// (http://.../upload/live/<device>.jpg, .../live/<stream>.flv, reached through the proxy setting) or a local picture file.
// A source that holds no picture (a real video) shows none.
package com.tencent.rtmp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class StreamPicture {
    private StreamPicture() {
    }

    /** The picture at the source; null when it holds none or can't be read. Call off the main thread. */
    public static Bitmap read(String source) {
        if (source == null) return null;
        try (InputStream in = source.startsWith("http") ? new URL(source).openStream()
                : new FileInputStream(source.replaceFirst("^file://", ""))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Reads the source's picture and lays it over the player's video view (on the main thread). */
    public static void show(final String source, final FrameLayout player, final android.view.View video) {
        new Thread(() -> {
            final Bitmap picture = read(source);
            if (picture == null) return;
            player.post(() -> {
                ImageView view = new ImageView(player.getContext());
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setImageBitmap(picture);
                view.setTag(StreamPicture.class);
                if (player.indexOfChild(video) < 0) return;
                player.addView(view, player.indexOfChild(video) + 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            });
        }).start();
    }

    /** Takes the shown picture off the player. */
    public static void clear(FrameLayout player) {
        android.view.View shown = player.findViewWithTag(StreamPicture.class);
        if (shown != null) player.removeView(shown);
    }
}
