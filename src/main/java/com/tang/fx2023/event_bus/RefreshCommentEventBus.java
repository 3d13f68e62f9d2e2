package com.tang.fx2023.event_bus;

/**
 * A comment was added; the comments reload.
 */
public class RefreshCommentEventBus {
}
