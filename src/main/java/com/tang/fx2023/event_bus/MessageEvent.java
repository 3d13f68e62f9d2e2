package com.tang.fx2023.event_bus;

import java.util.Date;

/**
 * A general event told apart by its tag: a text (a picked time, or empty), or a picked date with
 * the code (class name) of the screen that asked for it.
 */
public class MessageEvent {
    private int tag;
    private String message;
    private String code;
    private Date date;

    public MessageEvent(int tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public MessageEvent(int tag, String code, Date date) {
        this.tag = tag;
        this.code = code;
        this.date = date;
    }

    public int getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public Date getDate() {
        return date;
    }
}
