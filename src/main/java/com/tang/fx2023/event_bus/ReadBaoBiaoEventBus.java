package com.tang.fx2023.event_bus;

/**
 * A report was read; position is its row in the list.
 */
public class ReadBaoBiaoEventBus {
    private int position;

    public ReadBaoBiaoEventBus(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
