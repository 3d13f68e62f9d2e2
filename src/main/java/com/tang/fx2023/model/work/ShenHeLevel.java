/*
 * Holds two serial values for the approver hierarchy as strings, null until set.
 */
package com.tang.fx2023.model.work;

/**
 *  审核人层级
 */
public class ShenHeLevel {

    public String Serial;
    public String SurrentSerial;


}
