package com.tang.fx2023.event_bus;

/**
 * A payment went through.
 */
public class PaySuccessEventBus {
}
