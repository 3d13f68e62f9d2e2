package com.tang.fx2023.event_bus;

/**
 * A snapshot was handled; the snapshot list reloads.
 */
public class ZhuaPaiRefreshEventBus {
}
