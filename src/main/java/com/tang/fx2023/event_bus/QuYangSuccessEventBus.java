package com.tang.fx2023.event_bus;

/**
 * A sampling record was saved; its lists reload.
 */
public class QuYangSuccessEventBus {
}
