package com.tang.fx2023.event_bus;

/**
 * The user logged out; open screens close.
 */
public class LoginOutEventBus {
}
