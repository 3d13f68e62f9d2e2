/*
 * Declares one Retrofit call that downloads a file from a per-call URL, streaming the body instead
 * of buffering it.
 */
package com.tang.fx2023.net.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String path);
}
