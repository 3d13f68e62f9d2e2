// Stand-in for AMap track (com.amap.api.track.query.model.DistanceResponse): the answer to one request.
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {
    public DistanceResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public double getDistance() {
        return 0;
    }
}
