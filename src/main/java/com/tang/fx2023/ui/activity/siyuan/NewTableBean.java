package com.tang.fx2023.ui.activity.siyuan;

/**
 * The record of the new-style inspection table: the same shop details, check content and check results as
 * SecondTableBean, plus the inspected person's ID card number.
 */
public class NewTableBean extends SecondTableBean {
    private String IdCard;

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }
}
