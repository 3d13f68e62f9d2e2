/*
 * Pairs a Time string with a Code string, with no conversion or checks.
 */
package com.tang.fx2023.model.work;

public class AddCaiGouTimeEntity {

    public String Time;
    public String Code;
}
