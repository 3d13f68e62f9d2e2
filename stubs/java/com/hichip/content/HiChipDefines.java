// Stand-in for the Hichip SDK (com.hichip.content.HiChipDefines): IO-control payloads.
package com.hichip.content;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HiChipDefines {
    /** Pan/tilt control payload. */
    public static class HI_P2P_S_PTZ_CTRL {
        /** Packs channel, control, mode, step and speed/time little-endian. */
        public static byte[] parseContent(int channel, int control, int mode, short step, short time) {
            return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(channel).putInt(control).putInt(mode).putShort(step).putShort(time).array();
        }
    }
}
