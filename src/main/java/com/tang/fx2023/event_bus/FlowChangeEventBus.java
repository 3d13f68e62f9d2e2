package com.tang.fx2023.event_bus;

/**
 * The follow state of a user changed (status 0 or 1).
 */
public class FlowChangeEventBus {
    private String id;
    private String status;

    public FlowChangeEventBus(String id, String status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
