/*
 * Serializes a map to JSON with Gson and wraps it in an OkHttp RequestBody with a UTF-8 JSON media
 * type, for endpoints that take a JSON body.
 */
package com.tang.fx2023.net;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtil {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
    public static RequestBody createJsonRequest(HashMap<String, Object> hashMap){
        String json = new Gson().toJson(hashMap);
        return RequestBody.create(MEDIA_TYPE_JSON,json);
    }
}
