package com.tang.fx2023.old_yc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply envelope of ApiServer: code, message and payload. Subclasses fix the payload type, e.g.
 * {@code BaseModel<List<X>>}. A code of 200 is a success.
 */
public class BaseModel<T> implements Serializable {
    public static final int SUCCESS = 200;

    private int code;
    @SerializedName("errorMsg")
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
