// Stand-in for AMap track (com.amap.api.track.query.model.AddTrackRequest): a request about one terminal.
package com.amap.api.track.query.model;

public class AddTrackRequest {
    public final long sid;
    public final long tid;

    public AddTrackRequest(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }
}
