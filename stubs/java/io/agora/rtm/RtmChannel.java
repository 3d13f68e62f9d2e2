// Stand-in for Agora RTM (io.agora.rtm.RtmChannel): a channel of the RTM service; join and leave succeed.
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
        callback.onSuccess(null);
    }

    public void leave(ResultCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public void release() {
    }
}
