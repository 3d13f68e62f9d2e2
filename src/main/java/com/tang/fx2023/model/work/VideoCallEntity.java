/*
 * Holds the user id and name of a video-call party and is serializable.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;

/**
 *  视屏呼叫
 */
public class VideoCallEntity implements Serializable {

    public String UserId;
    public String UserName;

}
