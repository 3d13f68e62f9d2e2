package com.tang.fx2023.event_bus;

/**
 * A market record was added; the open market screens close or reload.
 */
public class AddSuccessEventBus {
}
