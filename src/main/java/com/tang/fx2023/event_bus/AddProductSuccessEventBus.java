package com.tang.fx2023.event_bus;

/**
 * A product was added or edited; the product lists reload.
 */
public class AddProductSuccessEventBus {
}
