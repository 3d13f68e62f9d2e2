// Stand-in for uCrop (com.yalantis.ucrop.UCropActivity): shows the source image; "OK" writes it, cut to the
// asked aspect ratio around its centre, as JPEG to the output Uri and returns that Uri (UCrop.getOutput).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private Uri input;
    private Uri output;
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        try (InputStream in = open(input)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
        root.addView(done);
        setContentView(root);
    }

    /** A file Uri is read directly, any other through the ContentResolver. */
    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream create(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(uri.getPath());
        return getContentResolver().openOutputStream(uri);
    }

    private void crop() {
        // A source that can't be decoded still shows the screen and reports RESULT_ERROR only once
        // OK is tapped, whereas uCrop reports a failed load and finishes on its own.
        if (source == null) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new IOException("cannot decode " + input)));
            finish();
            return;
        }
        // The crop is fixed: the largest centred region of the asked ratio, for example 4000x3000
        // at 1:1 gives 3000x3000 from x=500, y=0. uCrop instead lets the user move, zoom and
        // rotate, and none of the UCrop.Options extras are read here.
        float x = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float y = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int w = source.getWidth();
        int h = source.getHeight();
        if (x > 0 && y > 0) {
            if (w * y > h * x) {
                w = Math.round(h * x / y);
            } else {
                h = Math.round(w * y / x);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        try (OutputStream out = create(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Only the output Uri goes back, whereas uCrop's result also carries the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
