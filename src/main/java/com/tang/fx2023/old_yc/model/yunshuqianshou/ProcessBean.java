/*
 * Mutable bean for one timeline step: a title, a time, a contents text, an int type and a list of
 * ProcessChildBean entries. Every field stays null or 0 until its setter runs. TraceDialog sets
 * only the title and the child list.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

import java.util.List;

/**
 * One step of a trace or production timeline, with its child entries.
 */
public class ProcessBean {
    private String title;
    private String time;
    private String contents;
    private int type;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getChlidProcess.
     */
    private List<ProcessChildBean> chlidProcess;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ProcessChildBean> getChlidProcess() {
        return chlidProcess;
    }

    public void setChlidProcess(List<ProcessChildBean> chlidProcess) {
        this.chlidProcess = chlidProcess;
    }
}
