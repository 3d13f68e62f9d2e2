// Stand-in for AMap track (com.amap.api.track.query.model.QueryTrackResponse): the answer to one request.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Track;
import java.util.ArrayList;
import java.util.List;

public class QueryTrackResponse extends BaseResponse {
    public QueryTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public List<Track> getTracks() {
        return new ArrayList<>();
    }
}
