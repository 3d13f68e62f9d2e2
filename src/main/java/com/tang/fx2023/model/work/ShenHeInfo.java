/*
 * Holds one approval step, with its checker, reply, role, date and serial, as nullable strings.
 */
package com.tang.fx2023.model.work;

public class ShenHeInfo {

    public String FID;
    public String FEntry;
    public String CheckName;
    public String Reply;
    public String RoleFID;
    public String AppDate;
    public String Serial;
    public String SendAprvd;


}
