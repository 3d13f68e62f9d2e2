/*
 * Holds mutable call state shared by AgWorkerThread and MyEngineEventListener: current channel,
 * assigned uid, encoder dimensions and pending invitations; reset clears only the invitations and
 * the channel.
 */
package com.tang.fx2023.agora;

import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

public class EngineConfig {


    public int mUid;
    public String mChannel;

    public VideoEncoderConfiguration.VideoDimensions videoDimension;

    public LocalInvitation localInvitation;
    public RemoteInvitation remoteInvitation;

    public EngineConfig () {

    }

    /*
     * 把邀请和频道回置为空
     */
    public void reset () {
        localInvitation = null;
        remoteInvitation = null;
        mChannel = null;
    }
}
