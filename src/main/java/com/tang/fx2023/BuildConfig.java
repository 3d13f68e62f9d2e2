package com.tang.fx2023;

/**
 * Build constants of the app (written by hand: the Maven build has no build-config step).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.tang.yc2023";
}
