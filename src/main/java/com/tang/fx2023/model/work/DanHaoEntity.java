/*
 * Pairs a Time string with a Code string, the same shape as AddCaiGouTimeEntity.
 */
package com.tang.fx2023.model.work;

public class DanHaoEntity {

    public String Time;
    public String Code;
}
