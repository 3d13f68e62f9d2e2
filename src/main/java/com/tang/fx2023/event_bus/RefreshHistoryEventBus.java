package com.tang.fx2023.event_bus;

/**
 * A record was added or changed; its history list reloads.
 */
public class RefreshHistoryEventBus {
}
