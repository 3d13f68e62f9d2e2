// Stand-in for the Hichip SDK (com.hichip.callback.ICameraPlayStateCallback): live view events.
package com.hichip.callback;

import com.hichip.control.HiCamera;

public interface ICameraPlayStateCallback {
    void callbackState(HiCamera camera, int state, int width, int height);

    void callbackPlayUTC(HiCamera camera, int utc);
}
