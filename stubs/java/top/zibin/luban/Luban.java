// Stand-in for Luban (top.zibin.luban.Luban): hands back each file it is given; an image above the ignoreBy
// size (KB) is first re-encoded as a smaller JPEG in the cache directory, anything else comes back as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each file is compressed in turn on the calling thread, and the listener is called there too;
 * Luban itself runs the work on a background executor and posts the callbacks to the main thread.
 */
public class Luban {
    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int ignoreKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    public Luban load(String path) {
        files.add(new File(path));
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        ignoreKb = sizeKb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        for (File file : files) {
            if (listener != null) listener.onStart();
            try {
                File result = compress(file);
                if (listener != null) listener.onSuccess(result);
            } catch (IOException e) {
                if (listener != null) listener.onError(e);
            }
        }
    }

    private File compress(File file) throws IOException {
        if (!file.exists()) throw new IOException("no such file: " + file);
        if (file.length() <= ignoreKb * 1024L) return file;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) return file;
        File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
