/*
 * Receives the outcome of an operation: either a typed result on success or an integer error code.
 */
package com.tang.fx2023.common;

public interface ResultCallback<Result> {
    void onSuccess(Result result);
    void onFail(int errorCode);
}
