package com.tang.fx2023.event_bus;

/**
 * An answer inside a check sheet group changed: the group and the row.
 */
public class ChildCheckBaoBiaoEventBus {
    public int parentPosition;
    public int position;

    public ChildCheckBaoBiaoEventBus(int parentPosition, int position) {
        this.parentPosition = parentPosition;
        this.position = position;
    }
}
