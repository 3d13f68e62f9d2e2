package com.tang.fx2023.model;

/**
 * Event with a numeric type and a text value.
 */
public class MessageEventJK {
    public int type;
    public String message;

    public MessageEventJK(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
