/*
 * Holds two counts, incomplete and today's matters, both kept as strings.
 */
package com.tang.fx2023.model.user;

public class ShopWorkNumberEntity {

    public String IncompleteMatter;
    public String TodayMatter;
}
