/*
 * Wraps a page of orders in its records list, which stays null until filled.
 */
package com.tang.fx2023.model.work;

import java.util.List;

public class OrderBaseEntity {

    public List<OrderEntity> records;

}
