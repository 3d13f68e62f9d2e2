package com.tang.fx2023.event_bus;

/**
 * The state filter or the category of the supervision lists changed.
 */
public class JianGuanChangeStateEventBus {
    private String isState;
    private String fenLei;

    public JianGuanChangeStateEventBus(String isState, String fenLei) {
        this.isState = isState;
        this.fenLei = fenLei;
    }

    public String getIsState() {
        return isState;
    }

    public String getFenLei() {
        return fenLei;
    }
}
