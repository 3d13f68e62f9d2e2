package com.tang.fx2023.event_bus;

/**
 * The circle list changed; it reloads.
 */
public class RefreshCircleEventBus {
}
