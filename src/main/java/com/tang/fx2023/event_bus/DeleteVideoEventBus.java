package com.tang.fx2023.event_bus;

/**
 * The picked video was deleted in the player.
 */
public class DeleteVideoEventBus {
}
