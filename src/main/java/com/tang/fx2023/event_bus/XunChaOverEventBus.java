package com.tang.fx2023.event_bus;

/**
 * A patrol ended; the patrol screens close or reload.
 */
public class XunChaOverEventBus {
}
