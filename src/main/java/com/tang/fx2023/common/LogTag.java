/*
 * Holds the tag strings used to label log output by area.
 */
package com.tang.fx2023.common;

public class LogTag {
    public static String COMMON = "Common";
    public static String API = "Api";
    public static String IM = "IM";
    public static String DB = "DB";
    public static String FILE = "file";
}
