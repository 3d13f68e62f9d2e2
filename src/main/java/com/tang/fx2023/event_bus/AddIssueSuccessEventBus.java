package com.tang.fx2023.event_bus;

/**
 * An issue was added; the issue list reloads.
 */
public class AddIssueSuccessEventBus {
}
