package com.tang.fx2023.event_bus;

/**
 * The supplier list changed; it reloads.
 */
public class RefreshGongYingShangEventBus {
}
