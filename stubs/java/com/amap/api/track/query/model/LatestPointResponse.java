// Stand-in for AMap track (com.amap.api.track.query.model.LatestPointResponse): the answer to one request.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.LatestPoint;

public class LatestPointResponse extends BaseResponse {
    public LatestPointResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public LatestPoint getLatestPoint() {
        return null;
    }
}
