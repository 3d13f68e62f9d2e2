package com.tang.fx2023.ui.activity.jucanbaobei;

/**
 * One message row of the four-member grid messages (messageSiYuan).
 */
public class SiYuanMsgEntity {
}
