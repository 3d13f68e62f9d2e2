/*
 * Holds a food code and a food name as two independent strings, both null until their setters are
 * called.
 */
package com.tang.fx2023.old_yc.model;

public class CookingFoodModel {

    private String FoodCode;
    private String FoodName;

    public String getFoodCode() {
        return FoodCode;
    }

    public void setFoodCode(String FoodCode) {
        this.FoodCode = FoodCode;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String FoodName) {
        this.FoodName = FoodName;
    }
}
