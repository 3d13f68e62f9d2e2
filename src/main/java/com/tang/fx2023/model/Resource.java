/*
 * Wraps a request result with its Status, a numeric code, a message and optional data, so callers
 * check one object for loading, success or error. The static factories choose the status and code.
 * The three-argument constructor derives the message from ErrorCode by code, while the
 * four-argument one takes the message as given.
 */
package com.tang.fx2023.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tang.fx2023.common.ErrorCode;

public class Resource<T>
{
    @NonNull
    public final Status status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    public final int code;

    public Resource(@NonNull Status status, @Nullable T data, int code)
    {
        this.status = status;
        this.data = data;
        this.code = code;
        // Looks the message up from the code, so success and loading results carry the text
        // ErrorCode holds for NONE_ERROR.
        this.message = ErrorCode.fromCode(this.code).getMessage();
    }

    public Resource(@NonNull Status status, @Nullable T data, int code, @Nullable String msg)
    {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = msg;
    }


    public static <T> Resource<T> success(@NonNull T data)
    {
        return new Resource<>(Status.SUCCESS, data, ErrorCode.NONE_ERROR.getCode());
    }

    public static <T> Resource<T> error(int code, @Nullable T data)
    {
        return new Resource<>(Status.ERROR, data, code);
    }

    /**
     * Use this overload to keep a caller-supplied message instead of the one ErrorCode maps to the
     * code.
     */
    public static <T> Resource<T> error(int code, @Nullable T data, String msg)
    {
        return new Resource<>(Status.ERROR, data, code, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data)
    {
        return new Resource<>(Status.LOADING, data, ErrorCode.NONE_ERROR.getCode());
    }

    /**
     * code is left out of equals and hashCode, so two results with the same status, message and
     * data are equal even when their codes differ.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Resource<?> resource = (Resource<?>) o;
        if (status != resource.status)
            return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode()
    {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
