package com.tang.fx2023.event_bus;

/**
 * A warning was handled; the warning lists reload.
 */
public class RefreshYuJingListEventBus {
}
