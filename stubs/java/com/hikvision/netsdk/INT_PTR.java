// Stand-in for the Hikvision net SDK (com.hikvision.netsdk.INT_PTR): an int the SDK fills in.
package com.hikvision.netsdk;

public class INT_PTR {
    public int iValue;
}
