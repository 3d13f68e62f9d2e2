/*
 * Holds one product as serializable strings: name, specification, type and unit, price, sales and
 * stock, dates and a photo path. Prices and stock are text, so any sums or comparisons need
 * parsing first.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;

/**
 * 商品列表
 */
public class ProductEntity implements Serializable {

    public String bidFlg;
    public String id;
    public String keyId;
    public String productName;
    public String productSpecification;
    public String productType;
    public String productUnit;
    public String productUnitName;
    public String salePrice;
    public String salesVolume;
    public String showPhotoPath;
    public String showStock;
    public String productDate;
    public String guaranteePeriodEndDate;
    public String ctext;
    public String makeDate;
}
