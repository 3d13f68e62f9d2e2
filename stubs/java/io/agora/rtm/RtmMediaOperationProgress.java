// Stand-in for Agora RTM (io.agora.rtm.RtmMediaOperationProgress): progress of a media upload or download.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;
}
