/*
 * Pairs an FID with IsStock, which is a string flag and not a boolean.
 */
package com.tang.fx2023.model.work.am;

public class AMShowEntity {
    public String FID;
    public String IsStock;//0不卖菜1卖菜
}
