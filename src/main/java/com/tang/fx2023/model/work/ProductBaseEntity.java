/*
 * Wraps a page of products in its records list, which stays null until filled.
 */
package com.tang.fx2023.model.work;

import java.util.List;

/**
 * 商品列表
 */
public class ProductBaseEntity {

    public List<ProductEntity> records;

}
