/*
 * Holds a Code and a Time as two unparsed Strings with plain accessors, and both read null until
 * set.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppOutStoreCodeAndTimeBean {

    private String Code;
    private String Time;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }
}
