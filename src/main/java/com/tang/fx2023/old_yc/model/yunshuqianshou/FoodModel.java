/*
 * Item entry for TransportDetailInfoModel's list, holding three Strings. Count is text, so adding
 * counts needs parsing first.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Changing members
 * changes it and breaks reading older serialized instances.
 */
public class FoodModel implements Serializable {
    private String FID;
    private String FoodName;
    private String Count;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String foodName) {
        FoodName = foodName;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
