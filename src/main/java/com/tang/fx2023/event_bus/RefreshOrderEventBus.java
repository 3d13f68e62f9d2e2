package com.tang.fx2023.event_bus;

/**
 * An order changed; the order lists reload.
 */
public class RefreshOrderEventBus {
}
