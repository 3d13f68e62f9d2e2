/*
 * Groups products under a name and a type, with each nested Product holding its own fields as
 * strings.
 */
package com.tang.fx2023.shop.bean;

import java.util.List;

public class ShopProductEntity {

    public String Name;
    public String ComdtyType;
    /**
     * Null when never assigned; each entry has its own ComdtyType field besides the group's.
     */
    public List<Product> ProductList;

    public static class Product {

        public String RowId;
        public String PGID;//商品ID
        public String FID;
        public String Type;
        public String ProductGroudName;
        public String ProductDescribe;
        public String ShowStock;
        /**
         * Held as text here, while FoodBean keeps SellPrice as a BigDecimal.
         */
        public String SellPrice;
        public String ProductPhotoPath;
        public String Unit;
        public String ComdtyType;
        public String ProductShowPhotoPath;
        public String SaleTotalSum;
        public String ProductReportPhotoPath;
        public String TotalCount;
        public String ComdtyPlace;
    }
}
