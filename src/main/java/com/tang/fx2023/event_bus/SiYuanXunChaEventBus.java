package com.tang.fx2023.event_bus;

/**
 * A patrol was saved; the patrol lists reload.
 */
public class SiYuanXunChaEventBus {
}
