// Stand-in for Matisse (com.zhihu.matisse.SelectionCreator): the builder chain that sets up a pick and starts
// the picking screen for a result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    /** The spec of the pick in progress; the picking screen reads it. */
    static SelectionCreator current;

    private final Matisse matisse;
    public final Set<MimeType> mimeTypes;
    public final boolean mediaTypeExclusive;
    public final List<Filter> filters = new ArrayList<>();
    public boolean countable;
    public boolean capture;
    public boolean crop;
    public int maxSelectable = 1;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public int orientation;
    public int themeId;
    public ImageEngine imageEngine;
    public CaptureStrategy captureStrategy;
    public UCrop.Options cropOptions;
    public Uri cropUri;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public static SelectionCreator getCurrent() {
        return current;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator crop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public SelectionCreator cropOptions(UCrop.Options options) {
        cropOptions = options;
        return this;
    }

    public SelectionCreator cropUri(Uri uri) {
        cropUri = uri;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // This stub raises a value below 1 to 1, while Matisse itself throws
        // IllegalArgumentException for it.
        this.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        this.maxImageSelectable = maxImageSelectable;
        this.maxVideoSelectable = maxVideoSelectable;
        // This stub checks neither count and caps the total at their sum, at least 1, while
        // Matisse itself throws when either count is below 1.
        this.maxSelectable = Math.max(1, maxImageSelectable + maxVideoSelectable);
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // This stub keeps any scale, while Matisse itself throws IllegalArgumentException outside
        // (0, 1].
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) return;
        current = this;
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = matisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
