/*
 * Holds a day's recommendation for one dept, with its text and the cook's introduction and photo,
 * plus its dishes in ProductList; each dish is a static nested Product with its own MID, name,
 * description and photo fields.
 */
package com.tang.fx2023.model.work;

import java.util.List;

public class SuggestProductEntity {

    public String MID;
    public String DeptId;
    public String TodayContent;
    public String CookIntroduction;
    public String CookPhotoPath; //主厨照片

    public List<Product> ProductList;

    public static class Product {
        public String Id;
        public String MID;
        public String FoodName;
        public String Description;
        public String FoodPhotoPath;
        public String path;
    }

}
