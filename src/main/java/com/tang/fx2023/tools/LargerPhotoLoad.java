package com.tang.fx2023.tools;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Shows a large picture in a SubsamplingScaleImageView: Glide downloads it to its disk cache, and
 * the view then decodes it tile by tile from that file.
 */
public class LargerPhotoLoad {

    public void loadLargeImage(Activity activity, String url, SubsamplingScaleImageView imageView) {
        Glide.with(activity).download(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
