/*
 * Holds WareName and WareId; toString returns WareName so list widgets show the name.
 */
package com.tang.fx2023.model.work;

public class CangKuEntity {

    public String WareName;
    public String WareId;

    @Override
    public String toString() {
        return WareName;
    }
}
