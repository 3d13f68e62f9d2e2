/*
 * Holds shared limits: the poke message interval and maximum length, and the length bounds for
 * group names and notices.
 */
package com.tang.fx2023.common;

public class Constant {

    public static final long POKE_MESSAGE_INTERVAL = 60000;
    public static final int POKE_MESSAGE_MEX_LENGTH = 20;

    /** 群名称*/
    public static final int GROUP_NAME_EMOJI_MIN_LENGTH = 4;
    public static final int GROUP_NAME_MIN_LENGTH = 2;
    public static final int GROUP_NAME_MAX_LENGTH = 10;
    public static final int GROUP_NOTICE_MAX_LENGTH = 100;
}
