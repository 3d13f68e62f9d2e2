// Stand-in for AMap track (com.amap.api.track.query.entity.Track): a recorded track's points.
package com.amap.api.track.query.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Track implements Serializable {
    private final long trid;
    private final List<Point> points;

    public Track(long trid, List<Point> points) {
        this.trid = trid;
        this.points = points == null ? new ArrayList<Point>() : points;
    }

    public long getTrid() {
        return trid;
    }

    public List<Point> getPoints() {
        return points;
    }
}
