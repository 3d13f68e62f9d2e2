package com.tang.fx2023.event_bus;

/**
 * The user's info was edited.
 */
public class EditUserInfoEventBus {
}
