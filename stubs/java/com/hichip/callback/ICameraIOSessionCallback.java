// Stand-in for the Hichip SDK (com.hichip.callback.ICameraIOSessionCallback): connection and IO-control events.
package com.hichip.callback;

import com.hichip.control.HiCamera;

public interface ICameraIOSessionCallback {
    void receiveSessionState(HiCamera camera, int state);

    void receiveIOCtrlData(HiCamera camera, int type, byte[] data, int result);
}
