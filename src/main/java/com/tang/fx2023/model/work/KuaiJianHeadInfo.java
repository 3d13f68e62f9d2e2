/*
 * Holds summary counts for the rapid-test list as strings, so callers must parse them before any
 * arithmetic.
 */
package com.tang.fx2023.model.work;

public class KuaiJianHeadInfo {

    public String Prev;
    public String AllCount;
    public String qualifiedCount;
    public String unqualifiedCount;

}
