/*
 * Pairs a list of ShopDetailEntity records with an int total.
 */
package com.tang.fx2023.shop.bean;

import java.util.List;

public class ListShopDetailEntity {

    public List<ShopDetailEntity> records;
    public int total;
}
