package com.tang.fx2023.event_bus;

/**
 * The like state of a post changed (status 0 or 1).
 */
public class PointLikeChangeEventBus {
    private String id;
    private String status;

    public PointLikeChangeEventBus(String id, String status) {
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
