/*
 * Mutable bean for one entry under a ProcessBean step: title, contents, time and comdtyFID
 * strings, each null until set. TraceDialog fills only the title and contents, with one entry per
 * food.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

/**
 * One entry under a timeline step.
 */
public class ProcessChildBean {
    private String title;
    private String contents;
    private String time;
    private String comdtyFID;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComdtyFID() {
        return comdtyFID;
    }

    public void setComdtyFID(String comdtyFID) {
        this.comdtyFID = comdtyFID;
    }
}
