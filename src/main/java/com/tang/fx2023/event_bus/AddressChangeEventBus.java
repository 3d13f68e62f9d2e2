package com.tang.fx2023.event_bus;

import com.tang.fx2023.model.user.AddressEntity;

/**
 * The chosen address changed; entity is null when no address is left.
 */
public class AddressChangeEventBus {
    private AddressEntity entity;

    public AddressChangeEventBus(AddressEntity entity) {
        this.entity = entity;
    }

    public AddressEntity getEntity() {
        return entity;
    }
}
