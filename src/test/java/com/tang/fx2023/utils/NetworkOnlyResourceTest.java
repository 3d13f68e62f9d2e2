/*
 * Checks how NetworkOnlyResource turns a call's Result into a Resource for observers. Each case
 * subclasses it with createCall returning a test-held MutableLiveData. It then observes asLiveData
 * and asserts on the latest Resource it sees: LOADING first, then ERROR with the code and message
 * when the code is not 200, and SUCCESS with the data when it is 200.
 */
package com.tang.fx2023.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application, so the app's own application class is not created for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkOnlyResourceTest {

    /** A reply with a code other than 200 (50000: token expired) reaches the screen as ERROR with the server's message; 200 as SUCCESS with data. */
    @Test
    public void replyCodeDecidesTheState() {
        MutableLiveData<Result<String>> expiredCall = new MutableLiveData<>();
        LiveData<Resource<String>> expiredLive = new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                return expiredCall;
            }
        }.asLiveData();
        // A one-element array lets the observer lambda store the latest Resource.
        Resource<?>[] last = new Resource<?>[1];
        expiredLive.observeForever(r -> last[0] = r);
        // Nothing has been set on the call yet, so the first value seen is LOADING.
        assertEquals(Status.LOADING, last[0].status);

        Result<String> expired = new Result<>();
        expired.code = 50000;
        expired.errorMsg = "token invalid";
        // setValue on the main thread reaches the active observer at once, so the assertions that
        // follow can run straight after it.
        expiredCall.setValue(expired);
        assertEquals(Status.ERROR, last[0].status);
        assertEquals(50000, last[0].code);
        assertEquals("token invalid", last[0].message);

        MutableLiveData<Result<String>> okCall = new MutableLiveData<>();
        Result<String> ok = new Result<>();
        ok.code = 200;
        ok.data = "d";
        // Set before the resource is built, so the result is already there when okLive is first
        // observed.
        okCall.setValue(ok);
        LiveData<Resource<String>> okLive = new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                return okCall;
            }
        }.asLiveData();
        // The same slot is reused; from here on it holds what okLive sends.
        okLive.observeForever(r -> last[0] = r);
        assertEquals(Status.SUCCESS, last[0].status);
        assertEquals("d", last[0].data);
    }
}
