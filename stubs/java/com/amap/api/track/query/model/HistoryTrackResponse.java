// Stand-in for AMap track (com.amap.api.track.query.model.HistoryTrackResponse): the answer to one request.
package com.amap.api.track.query.model;

public class HistoryTrackResponse extends BaseResponse {
    public HistoryTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
