/*
 * Holds one product line, with its id, name and count, for a purchase receipt.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;

/**
 * 添加进货票据 商品列表实体
 */
public class ProductManageEntity implements Serializable {

    public String id;
    public String name;  //商品名称/品种
    public String count; //商品数量

    /**
     * Renders as the name alone, or null if unset.
     */
    @Override
    public String toString() {
        return name;
    }
}
