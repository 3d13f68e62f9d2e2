// Stand-in for the SuperPlayer demo kit (com.tencent.liteav.demo.play.SuperPlayerConst): play modes and states.
package com.tencent.liteav.demo.play;

public class SuperPlayerConst {
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    public static final int PLAYSTATE_PLAY = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 3;
}
