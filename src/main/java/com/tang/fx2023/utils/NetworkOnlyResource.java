package com.tang.fx2023.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.tang.fx2023.common.ErrorCode;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;

/**
 * Turns one network call (createCall) into Resource states: LOADING first, then SUCCESS with the
 * reply's data when its code is 200, else ERROR with the reply's code, data and message. No reply
 * at all (the call failed) gives ERROR with API_ERR_OTHER.
 *
 * @param <ResultType>  type of the data handed to the UI
 * @param <RequestType> type the call returns, a Result<ResultType>
 */
public abstract class NetworkOnlyResource<ResultType, RequestType> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private boolean started = false;

    /**
     * The call is created on the first asLiveData(), on the main thread.
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        if (!started) {
            started = true;
            ThreadManager.getInstance().runOnUIThread(this::fetchFromNetwork);
        }
        return result;
    }

    private void fetchFromNetwork() {
        result.setValue(Resource.loading(null));
        final LiveData<RequestType> apiResponse = createCall();
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.setValue(toResource(response));
        });
    }

    @SuppressWarnings("unchecked")
    private Resource<ResultType> toResource(RequestType response) {
        if (response == null) {
            return Resource.error(ErrorCode.API_ERR_OTHER.getCode(), null);
        }
        if (response instanceof Result) {
            Result<ResultType> reply = (Result<ResultType>) response;
            if (reply.code == ErrorCode.NONE_ERROR.getCode()) {
                return Resource.success(reply.data);
            }
            return Resource.error(reply.code, reply.data, reply.getErrorMessage());
        }
        return Resource.success((ResultType) response);
    }

    protected abstract LiveData<RequestType> createCall();
}
