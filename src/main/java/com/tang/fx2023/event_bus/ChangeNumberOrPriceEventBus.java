package com.tang.fx2023.event_bus;

/**
 * A number or price of an outgoing row changed; the total is recounted.
 */
public class ChangeNumberOrPriceEventBus {
}
