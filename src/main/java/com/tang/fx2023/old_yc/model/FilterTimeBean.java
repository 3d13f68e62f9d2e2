package com.tang.fx2023.old_yc.model;

/**
 * Filter picked on a filter screen for the list page whose status matches: explicit dates, or a
 * preset range in type (-1 when the dates apply).
 */
public class FilterTimeBean {
    private String startTime;
    private String endTime;
    private int status;
    private int type;
    private String content;

    public FilterTimeBean(String startTime, String endTime, int status, int type, String content) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.type = type;
        this.content = content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
