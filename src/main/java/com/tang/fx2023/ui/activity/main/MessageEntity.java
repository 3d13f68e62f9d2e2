package com.tang.fx2023.ui.activity.main;

/**
 * The counts are strings, so any numeric use must parse them first.
 */
public class MessageEntity {
    public String Ctext;
    public String CodeUrl;
    public String interactCount;
    public String systemCount;
}
