/*
 * Holds one week-check record in mainDutyWeekCheckVo together with its check rows in detailVoList.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import com.tang.fx2023.model.work.CheckBaoBiaoEntity;

import java.util.List;

public class WeekCheckEntity {

    public MainDutyWeekCheckVoBean mainDutyWeekCheckVo;
    public List<CheckBaoBiaoEntity> detailVoList;

    public static class MainDutyWeekCheckVoBean {
        public Object id;
        public Object deptId;
        /**
         * Only checkPeriod has a concrete type (int); the other fields are declared Object and
         * hold whatever value is assigned.
         */
        public int checkPeriod;
        public Object measure;
        public Object rectifyDepartment;
        public Object rectifyStatus;
        public Object conclusion;
        public Object nextWeekKeyTask;
        public Object signature;
        public Object submitNum;
        public Object post;
        public Object mainDutyCheckDetailDtoList;
    }
}
