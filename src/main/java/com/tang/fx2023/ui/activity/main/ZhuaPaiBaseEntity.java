/*
 * Holds a list of ZhuaPaiListEntity items in the public records field.
 */
package com.tang.fx2023.ui.activity.main;

import java.util.List;

public class ZhuaPaiBaseEntity {
    public List<ZhuaPaiListEntity> records;
}
