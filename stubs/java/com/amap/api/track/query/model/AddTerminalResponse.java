// Stand-in for AMap track (com.amap.api.track.query.model.AddTerminalResponse): the answer to one request.
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {
    public AddTerminalResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public long getTid() {
        return 0;
    }
}
