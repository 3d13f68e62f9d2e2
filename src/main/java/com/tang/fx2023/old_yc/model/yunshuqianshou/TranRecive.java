/*
 * Holds two String values, IsTransper and IsRecive, with plain accessors. Nothing restricts their
 * content, so checks on them compare raw text.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

public class TranRecive {
    private String IsTransper;
    private String IsRecive;

    public String getIsTransper() {
        return IsTransper;
    }

    public void setIsTransper(String isTransper) {
        IsTransper = isTransper;
    }

    public String getIsRecive() {
        return IsRecive;
    }

    public void setIsRecive(String isRecive) {
        IsRecive = isRecive;
    }
}
