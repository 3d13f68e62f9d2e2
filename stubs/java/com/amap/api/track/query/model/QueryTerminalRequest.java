// Stand-in for AMap track (com.amap.api.track.query.model.QueryTerminalRequest): look up a terminal by name.
package com.amap.api.track.query.model;

public class QueryTerminalRequest {
    public final long sid;
    public final String terminal;

    public QueryTerminalRequest(long sid, String terminal) {
        this.sid = sid;
        this.terminal = terminal;
    }
}
