package com.tang.fx2023.event_bus;

/**
 * The network state changed.
 */
public class NetChangeEventBus {
}
