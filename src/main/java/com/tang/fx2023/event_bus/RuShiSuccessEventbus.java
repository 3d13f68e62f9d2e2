package com.tang.fx2023.event_bus;

/**
 * A market entry check was saved.
 */
public class RuShiSuccessEventbus {
}
