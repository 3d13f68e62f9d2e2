/*
 * One membership option: id, name, month and amount text, plus an isCheck selection flag.
 */
package com.tang.fx2023.model.user;

public class VipEntity {

    public String id;
    public String name;
    public String mouth;
    public String amount;
    public boolean isCheck;
}
