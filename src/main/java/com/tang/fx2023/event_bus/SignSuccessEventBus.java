package com.tang.fx2023.event_bus;

/**
 * A sign-in was saved.
 */
public class SignSuccessEventBus {
}
