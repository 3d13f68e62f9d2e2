/*
 * Groups check items under one id and name, keeping them in two separate lists, children and
 * foodSafetyCheckMouldDetailTbs, which this class never merges.
 */
package com.tang.fx2023.model.work;

import java.util.List;

/**
 * 自检自查模板类型
 */
public class CheckBaoBiaoBaseEntity {

    public String id;
    /**
     * 模块名
     */
    public String checkMouldName;

    //स्तर
    public List<CheckBaoBiaoEntity> children;
    /**
     * 模块子类
     */
    public List<CheckBaoBiaoEntity> foodSafetyCheckMouldDetailTbs;
}
