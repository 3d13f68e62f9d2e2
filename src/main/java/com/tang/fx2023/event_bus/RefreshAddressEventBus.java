package com.tang.fx2023.event_bus;

/**
 * The address list changed; it reloads.
 */
public class RefreshAddressEventBus {
}
