package com.tang.fx2023.event_bus;

import com.tang.fx2023.model.work.am.AMShopEntity;

/**
 * A supplier was added in the dialog; entity is the new supplier, position the row it was added for.
 */
public class AddGYSSuccessEventBus {
    public AMShopEntity entity;
    public int position;

    public AddGYSSuccessEventBus(AMShopEntity entity, int position) {
        this.entity = entity;
        this.position = position;
    }
}
