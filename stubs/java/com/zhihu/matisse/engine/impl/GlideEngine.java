// Stand-in for Matisse (com.zhihu.matisse.engine.impl.GlideEngine): thumbnails through Glide.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        // No placeholder shows while loading, unlike Matisse's own engine.
        Glide.with(context).load(uri).override(resize, resize).centerCrop().into(imageView);
    }
}
