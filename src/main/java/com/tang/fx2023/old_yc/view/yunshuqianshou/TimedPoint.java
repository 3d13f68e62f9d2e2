package com.tang.fx2023.old_yc.view.yunshuqianshou;

/**
 * A touch point of a signature stroke and when it was recorded.
 */
public class TimedPoint {
    public final float x;
    public final float y;
    public final long timestamp;

    public TimedPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
    }
}
