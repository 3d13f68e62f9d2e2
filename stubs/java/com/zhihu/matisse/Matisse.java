// Stand-in for Matisse (com.zhihu.matisse.Matisse): entry of the media picker and reader of its result
// (the picked content Uris and file paths).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private static int cropX = 1;
    private static int cropY = 1;

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        // A missing extra gives an empty list in this stub, while Matisse itself hands back the
        // extra as read, so null.
        return result == null ? new ArrayList<Uri>() : result;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> result = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return result == null ? new ArrayList<String>() : result;
    }

    /** Aspect ratio width for a crop after the pick. */
    public static void setCropX(int x) {
        cropX = x;
    }

    /** Aspect ratio height for a crop after the pick. */
    public static void setCropY(int y) {
        cropY = y;
    }

    public static int getCropX() {
        return cropX;
    }

    public static int getCropY() {
        return cropY;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }
}
