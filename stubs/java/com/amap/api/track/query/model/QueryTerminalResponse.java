// Stand-in for AMap track (com.amap.api.track.query.model.QueryTerminalResponse): the answer to one request.
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    public QueryTerminalResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public boolean isTerminalExist() {
        return false;
    }

    public long getTid() {
        return 0;
    }
}
