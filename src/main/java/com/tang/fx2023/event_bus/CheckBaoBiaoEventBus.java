package com.tang.fx2023.event_bus;

/**
 * An answer in a check sheet changed; the sheet summary is rebuilt.
 */
public class CheckBaoBiaoEventBus {
}
