package com.tang.fx2023.old_yc.model;

/**
 * Posted when a record was sent, checked or audited, so that the list of status type reloads.
 */
public class SendCheckBean {
    private String msg;
    private int type;

    public SendCheckBean(String msg, int type) {
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
