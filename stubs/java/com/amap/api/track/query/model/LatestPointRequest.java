// Stand-in for AMap track (com.amap.api.track.query.model.LatestPointRequest): a request about one terminal.
package com.amap.api.track.query.model;

public class LatestPointRequest {
    public final long sid;
    public final long tid;

    public LatestPointRequest(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }
}
