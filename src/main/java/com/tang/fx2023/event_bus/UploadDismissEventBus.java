package com.tang.fx2023.event_bus;

/**
 * An upload finished; its progress dialog closes.
 */
public class UploadDismissEventBus {
}
