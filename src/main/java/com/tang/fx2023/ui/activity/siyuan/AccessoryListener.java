/*
 * Callback contract that delivers chosen pesticides or animal drugs, or two food-additive lists at
 * once.
 */
package com.tang.fx2023.ui.activity.siyuan;

import java.util.List;

public interface AccessoryListener {

    void accessory1(List<PesticideBean> list);
    void accessory2(List<AnimalDrugBean> list);
    void accessory3(List<FoodAddBean> list1, List<FoodAddBean> list2);

}
