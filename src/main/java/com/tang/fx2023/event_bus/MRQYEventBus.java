package com.tang.fx2023.event_bus;

/**
 * The search text of the daily sampling lists changed.
 */
public class MRQYEventBus {
    public String searchString;

    public MRQYEventBus(String searchString) {
        this.searchString = searchString;
    }
}
