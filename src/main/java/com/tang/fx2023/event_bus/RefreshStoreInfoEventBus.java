package com.tang.fx2023.event_bus;

/**
 * The store info changed; it reloads.
 */
public class RefreshStoreInfoEventBus {
}
