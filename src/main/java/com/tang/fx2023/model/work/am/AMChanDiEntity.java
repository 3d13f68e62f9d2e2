/*
 * Pairs an id with placeName, and toString returns only placeName as the object's text.
 */
package com.tang.fx2023.model.work.am;

public class AMChanDiEntity {
    public String id;
    public String placeName;

    @Override
    public String toString() {
        return placeName;
    }
}
