package com.tang.fx2023.event_bus;

/**
 * A picture was deleted in the viewer: its position, and the type of list it came from when the
 * screen has several.
 */
public class DeletePicEventBus {
    private int position;
    private String type;

    public DeletePicEventBus(int position) {
        this.position = position;
    }

    public DeletePicEventBus(int position, String type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }
}
