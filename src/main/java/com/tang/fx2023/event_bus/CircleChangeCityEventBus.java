package com.tang.fx2023.event_bus;

/**
 * The city of the circle list changed.
 */
public class CircleChangeCityEventBus {
    private String city;

    public CircleChangeCityEventBus(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
