package com.tang.fx2023.model;

import android.text.TextUtils;

import com.tang.fx2023.common.ErrorCode;

/**
 * Reply envelope of the api: code 200 means success, data holds the payload and errorMsg the
 * server's message otherwise.
 */
public class Result<T> {
    public int code;
    public String errorMsg;
    public T data;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The server's message when it sent one, else the message of the code.
     */
    public String getErrorMessage() {
        if (!TextUtils.isEmpty(errorMsg)) {
            return errorMsg;
        }
        return ErrorCode.fromCode(code).getMessage();
    }
}
