// Stand-in for AMap track (com.amap.api.track.query.model.QueryTrackRequest): a terminal's tracks in a time span.
package com.amap.api.track.query.model;

public class QueryTrackRequest {
    public final long sid;
    public final long tid;
    public final long trid;
    public final long startTime;
    public final long endTime;
    public final int[] options;

    /** sid, tid, trid, start and end (ms), then recoup, gap, driveMode, denoise, bindRoad, threshold, mapMatch, page, pageSize. */
    public QueryTrackRequest(long sid, long tid, long trid, long startTime, long endTime, int recoup, int gap,
                             int driveMode, int denoise, int bindRoad, int threshold, int mapMatch, int page, int pageSize) {
        this.sid = sid;
        this.tid = tid;
        this.trid = trid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.options = new int[]{recoup, gap, driveMode, denoise, bindRoad, threshold, mapMatch, page, pageSize};
    }
}
