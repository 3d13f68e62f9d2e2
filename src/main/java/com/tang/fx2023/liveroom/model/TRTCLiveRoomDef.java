/*
 * Holds one config type that pairs a flag for preferring CDN playback with a CDN play domain; both
 * fields are public and set by the constructor.
 */
package com.tang.fx2023.liveroom.model;

/**
 * Definitions of the live room.
 */
public class TRTCLiveRoomDef {
    public static class TRTCLiveRoomConfig {
        public boolean useCDNFirst;
        public String cdnPlayDomain;

        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }
}
