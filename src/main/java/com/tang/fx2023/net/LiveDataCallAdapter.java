/*
 * Turns a Retrofit call into a LiveData that sends the HTTP request once, when an observer first
 * becomes active. It then posts either the converted body or a new Result that carries an error
 * code. Server errors, Result codes other than 200, and some network exceptions also show a toast
 * on the UI thread through ThreadManager. Observers therefore always receive a value, or null for
 * other failures, and the user sees feedback without each caller handling errors.
 */
package com.tang.fx2023.net;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.common.ApiErrorCodeMap;
import com.tang.fx2023.common.ErrorCode;
import com.tang.fx2023.common.LogTag;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Result;
import com.tencent.open.log.SLog;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
    /**
     * The type Retrofit's converter must produce for the body; responseType() returns it
     * unchanged.
     */
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<R> adapt(final Call<R> call) {
        return new LiveData<R>() {
            // A Retrofit Call can be enqueued only once. The atomic compareAndSet lets only the
            // first activation send the request, so later reactivations (observer count going from
            // 0 to 1 again) do not enqueue it again.
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, final Response<R> response) {
                            R body = response.body();
                            final String path = call.request().url().encodedPath();
                            // If the server answered with an error status and no body was
                            // converted, a new Result stands in for the body so observers still
                            // get a value. Its code is looked up in ApiErrorCodeMap by request
                            // path and HTTP status. The cast to R is unchecked and only matches
                            // when R is Result or a supertype of it.
                            if (body == null && !response.isSuccessful()) {
                                final Result result = new Result<R>();
                                body = (R) result;
                                result.setCode(ApiErrorCodeMap.getApiErrorCode(path, response.code()));
                                ThreadManager.getInstance().runOnUIThread(() -> CustomToast.showToast("服务异常"));
                            } else if (body instanceof Result) {
                                final Result result = (Result) body;
                                // A converted Result whose code is not 200 is still posted
                                // unchanged; here the code only leads to a toast showing its
                                // errorMsg.
                                if (result.code != 200) {
                                    ApiErrorCodeMap.getApiErrorCode(path, result.code);
                                    ThreadManager.getInstance().runOnUIThread(() -> CustomToast.showToast(result.errorMsg));
                                }
                            }

                            // postValue may be called from any thread, so this works whichever
                            // thread runs the callback.
                            postValue(body);
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable throwable) {
                            SLog.e(LogTag.API, "onFailure:" + call.request().url().toString() + ", error:" + throwable.getMessage());
                            // An unknown host maps to NETWORK_ERROR, and a connect failure or
                            // timeout maps to API_ERR_OTHER. Each of these posts a Result and
                            // shows its message. Any other throwable posts null, so observers must
                            // handle a null value.
                            if (throwable instanceof UnknownHostException) {
                                final Result<R> result = new Result<>();
                                result.setCode(ErrorCode.NETWORK_ERROR.getCode());
                                ThreadManager.getInstance().runOnUIThread(() -> CustomToast.showToast(result.getErrorMessage()));
                                postValue((R) result);
                            } else if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                                Result<R> result = new Result<>();
                                result.setCode(ErrorCode.API_ERR_OTHER.getCode());
                                ThreadManager.getInstance().runOnUIThread(() -> CustomToast.showToast(result.getErrorMessage()));
                                postValue((R) result);
                            }else {
                                postValue(null);
                            }
                        }
                    });
                }
            }
        };
    }
}
