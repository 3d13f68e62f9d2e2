// Stand-in for Agora RTM (io.agora.rtm.RtmImageMessage): a media message.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    RtmImageMessage(String text) {
        super(text);
    }
}
