// Stand-in for ArcSoft image util (com.arcsoft.imageutil.ArcSoftImageFormat): pixel formats.
package com.arcsoft.imageutil;

public enum ArcSoftImageFormat {
    BGR24,
    GRAY
}
