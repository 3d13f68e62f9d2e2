/*
 * Event object carrying a single integer position.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

public class LookEventBus {
    public int position;

    public LookEventBus(int position) {
        this.position = position;
    }
}
