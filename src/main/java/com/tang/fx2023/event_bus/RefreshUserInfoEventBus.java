package com.tang.fx2023.event_bus;

/**
 * The user's info changed; it reloads.
 */
public class RefreshUserInfoEventBus {
}
