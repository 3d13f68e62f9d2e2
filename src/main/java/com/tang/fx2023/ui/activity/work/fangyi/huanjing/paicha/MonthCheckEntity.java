/*
 * Holds day and week submit counts as strings plus a list of report entries.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import com.tang.fx2023.model.work.CheckBaoBiaoEntity;

import java.util.List;

public class MonthCheckEntity {
    public String dayCheckSubmitNum;
    public List<CheckBaoBiaoEntity> detailVoList;
    public String weekCheckSubmitNum;
}
