// Stand-in for Agora RTM (io.agora.rtm.LocalInvitation): a call invitation this user sends.
package io.agora.rtm;

public class LocalInvitation {
    private final String calleeId;
    private String channelId;
    private String content;
    private String response;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResponse() {
        // Nothing in this stub sets it, so it stays null, while Agora fills in the callee's
        // answer.
        return response;
    }
}
