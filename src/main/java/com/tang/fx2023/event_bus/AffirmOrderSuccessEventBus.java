package com.tang.fx2023.event_bus;

/**
 * An order was confirmed.
 */
public class AffirmOrderSuccessEventBus {
}
