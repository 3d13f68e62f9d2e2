/*
 * Holds a single public OutStoreId string and nothing else.
 */
package com.tang.fx2023.ui.activity.caishichang;

public class ChuKuEntity {

    public String OutStoreId;
}
