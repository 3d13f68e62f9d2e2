package com.tang.fx2023.common;

/**
 * App error codes with the message shown for each. NONE_ERROR uses the server's success code
 * 200; the others are the app's own codes for failures that never reached a server reply.
 */
public enum ErrorCode {
    NONE_ERROR(200, ""),
    UNKNOWN_ERROR(-1, "未知错误"),
    NETWORK_ERROR(1000, "网络不可用，请检查网络"),
    API_ERR_OTHER(1001, "服务异常，请稍后再试"),
    UPLOAD_ERROR(1002, "上传失败，请重试");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A code with no entry gives UNKNOWN_ERROR.
     */
    public static ErrorCode fromCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return UNKNOWN_ERROR;
    }
}
