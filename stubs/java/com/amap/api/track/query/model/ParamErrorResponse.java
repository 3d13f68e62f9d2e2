// Stand-in for AMap track (com.amap.api.track.query.model.ParamErrorResponse): the answer to one request.
package com.amap.api.track.query.model;

public class ParamErrorResponse extends BaseResponse {
    public ParamErrorResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
