package com.tang.fx2023.ui.activity.jucanbaobei;

/**
 * The total number of group-dinner filings of the list just loaded.
 */
public class BaoBeiShopNumberEventBus {
    public String number;

    public BaoBeiShopNumberEventBus(String number) {
        this.number = number;
    }
}
