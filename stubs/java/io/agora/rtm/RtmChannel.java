// Stand-in for Agora RTM (io.agora.rtm.RtmChannel): a channel; with no RTM service reachable, join and leave fail.
package io.agora.rtm;

public class RtmChannel {
    private final String id;

    RtmChannel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        RtmClient.fail(callback);
    }

    public void leave(ResultCallback<Void> callback) {
        RtmClient.fail(callback);
    }

    public void release() {
    }
}
