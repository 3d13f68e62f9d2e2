package com.tang.fx2023.event_bus;

/**
 * The home city changed.
 */
public class HomeCityChangeEventBus {
}
