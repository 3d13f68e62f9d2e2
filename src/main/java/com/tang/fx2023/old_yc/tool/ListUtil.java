package com.tang.fx2023.old_yc.tool;

import java.util.List;

public final class ListUtil {

    private ListUtil() {
    }

    /** True for a null or empty list. */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
