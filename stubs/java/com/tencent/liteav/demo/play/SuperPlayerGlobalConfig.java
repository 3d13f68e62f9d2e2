// Stand-in for the SuperPlayer demo kit (com.tencent.liteav.demo.play.SuperPlayerGlobalConfig): settings shared
// by every SuperPlayerView.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow = true;
    public boolean enableHWAcceleration = true;
    public int maxCacheItem = 5;
    public int renderMode = 1;
    public TXRect floatViewRect = new TXRect();

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
