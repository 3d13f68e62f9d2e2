/*
 * Wraps one type string given to the constructor; toString returns it for display.
 */
package com.tang.fx2023.model.work;

public class BaoZhiQiEntity {

    public String type;

    public BaoZhiQiEntity(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
