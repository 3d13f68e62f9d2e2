package com.tang.fx2023.event_bus;

/**
 * An order changed; its detail reloads.
 */
public class RefreshOrderDetailEventBus {
}
