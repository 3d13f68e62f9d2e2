// Stand-in for Agora RTM (io.agora.rtm.RemoteInvitation): a call invitation another user sent.
package io.agora.rtm;

/**
 * Constructible here, whereas Agora RTM makes it an interface that its call events supply.
 */
public class RemoteInvitation {
    private final String callerId;
    private final String channelId;
    private final String content;
    private String response;

    public RemoteInvitation(String callerId, String channelId, String content) {
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
