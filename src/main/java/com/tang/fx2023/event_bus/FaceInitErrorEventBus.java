package com.tang.fx2023.event_bus;

/**
 * The face engine failed to start.
 */
public class FaceInitErrorEventBus {
}
