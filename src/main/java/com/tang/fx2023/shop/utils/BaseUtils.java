/*
 * Holds one shop's product catalogue in static fields and turns it into two flat lists for
 * display: a category list and a product list. A caller first passes the grouped products and the
 * shop id to setData. getTypes then yields one TypeBean per group, and getDatas yields one
 * FoodBean per product across all groups, in group order and then product order. Each FoodBean is
 * tagged with its group's name and the stored shop id. Both readers use whatever setData stored
 * last, so a later setData changes what they return.
 */
package com.tang.fx2023.shop.utils;

import com.tang.fx2023.shop.bean.FoodBean;
import com.tang.fx2023.shop.bean.ShopProductEntity;
import com.tang.fx2023.shop.bean.TypeBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BaseUtils {
    /**
     * Static, so every caller shares it; it stays null until setData runs, and getTypes or
     * getDatas throw NullPointerException if called before that.
     */
    private static List<ShopProductEntity> list;
    private static String id;

    public static void setData(List<ShopProductEntity> shopProductEntities,String ids) {
        list = shopProductEntities;
        BaseUtils.id = ids;
    }

    public static List<TypeBean> getTypes(){
        List<TypeBean> beans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TypeBean bean = new TypeBean();
            bean.setName(list.get(i).Name);
            beans.add(bean);
        }
        return beans;
    }

    public static List<FoodBean> getDatas() {

        List<FoodBean> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < list.get(i).ProductList.size(); k++) {
                FoodBean foodBean = new FoodBean();
                foodBean.setShopId(id);
                foodBean.setFID(list.get(i).ProductList.get(k).FID);
                foodBean.setPGID(list.get(i).ProductList.get(k).PGID);
                foodBean.setProductGroudName(list.get(i).ProductList.get(k).ProductGroudName);
                foodBean.setShowStock(list.get(i).ProductList.get(k).ShowStock);
                // The price text is parsed to a double, turned into a BigDecimal and rounded to
                // two places with half-down, so "12.345" becomes 12.34 while "12.346" becomes
                // 12.35. Text that is not a number makes parseDouble throw, which aborts building
                // the whole list.
                foodBean.setSellPrice(BigDecimal.valueOf(Double.parseDouble(list.get(i).ProductList.get(k).SellPrice)).setScale(2,BigDecimal.ROUND_HALF_DOWN));
                foodBean.setUnit(list.get(i).ProductList.get(k).Unit);
                foodBean.setProductShowPhotoPath(list.get(i).ProductList.get(k).ProductShowPhotoPath);
                foodBean.setComdtyType(list.get(i).ProductList.get(k).ComdtyType);
                foodBean.setSaleTotalSum(list.get(i).ProductList.get(k).SaleTotalSum);
                foodBean.setComdtyPlace(list.get(i).ProductList.get(k).ComdtyPlace);
                foodBean.setProductDescribe(list.get(i).ProductList.get(k).ProductDescribe);
                foodBean.setProductPhotoPath(list.get(i).ProductList.get(k).ProductPhotoPath);
                foodBean.setProductReportPhotoPath(list.get(i).ProductList.get(k).ProductReportPhotoPath);
                foodBean.setType(list.get(i).Name);
                datas.add(foodBean);
            }
        }
        return datas;
    }
}
