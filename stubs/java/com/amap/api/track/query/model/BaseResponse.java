// Stand-in for AMap track (com.amap.api.track.query.model.BaseResponse): a service answer, success or error.
package com.amap.api.track.query.model;

public class BaseResponse {
    public static final int CODE_SUCCESS = 10000;

    private final int errorCode;
    private final String errorMsg;

    public BaseResponse(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == CODE_SUCCESS;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
