// Stand-in for AMap track (com.amap.api.track.query.model.AddTrackResponse): the answer to one request.
package com.amap.api.track.query.model;

public class AddTrackResponse extends BaseResponse {
    public AddTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public long getTrid() {
        return 0;
    }
}
