/*
 * Answers true only for a path whose last dot-suffix, lowercased, is in VIDEO_TYPES. Null paths
 * and paths without a suffix answer false.
 */
package com.tang.fx2023.tools;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells video files from others by the extension of their path.
 */
public final class MediaFile {

    private static final Set<String> VIDEO_TYPES = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "mkv", "webm", "ts", "avi", "mov", "wmv",
            "asf", "flv", "mpg", "mpeg", "rm", "rmvb"));

    private MediaFile() {
    }

    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, so "/a.b/clip" has no extension
        // and gives false.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return false;
        }
        return VIDEO_TYPES.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
