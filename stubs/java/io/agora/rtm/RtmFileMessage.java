// Stand-in for Agora RTM (io.agora.rtm.RtmFileMessage): a media message.
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    RtmFileMessage(String text) {
        super(text);
    }
}
