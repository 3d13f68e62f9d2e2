package com.tang.fx2023.event_bus;

/**
 * The user logged in; screens reload what depends on the user.
 */
public class LoginSuccessEventBus {
}
