/*
 * Holds a cubic Bézier segment defined by four TimedPoint values and estimates its length by
 * sampling.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

public class Bezier {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * Samples 11 points at t = 0, 0.1, …, 1 and sums the 10 straight chords between them. For
     * start (0,0), controls (10,0) and (20,0) and end (30,0), the curve is the line x = 30t, so
     * each chord is 3 and the result is 30.
     */
    public float length() {
        int steps = 10;
        double length = 0.0D;
        double cx = 0.0D;
        double cy = 0.0D;

        double px;
        double py;

        for (int i = 0; i <= steps; ++i) {
            float t = (float) i / steps;
            px = this.point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            py = this.point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            if (i > 0) {
                double xDiff = px - cx;
                double yDiff = py - cy;
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }

            cx = px;
            cy = py;
        }

        return (float) length;
    }

    /**
     * Cubic Bernstein form for one coordinate: t = 0 returns start and t = 1 returns end.
     */
    public double point(float t, float start, float c1, float c2, float end) {
        return (double) start * (1.0D - (double) t) * (1.0D - (double) t) * (1.0D - (double) t) + 3.0D * (double) c1 * (1.0D - (double) t) * (1.0D - (double) t) * (double) t + 3.0D * (double) c2 * (1.0D - (double) t) * (double) t * (double) t + (double) (end * t * t * t);
    }
}
