/*
 * Describes one workbench module icon with its role, its module, and its permission fields held as
 * text.
 */
package com.tang.fx2023.model.work;

/**
 * 工作台图标
 */
public class WorkIconEntity {

    public String id;
    public String roleId;
    public String moduleId;
    public String moduleCode;
    public String moduleName;
    public String icon; //图标
    public String added; //新增
    public String modify; //修改
    public String search; //查询
    public String del; //删除

    /**
     * Kept because declaring the three-argument constructor removes Java's implicit no-argument
     * one.
     */
    public WorkIconEntity() {

    }

    /**
     * Fills only icon, code and name, leaving the ids and permission fields null.
     */
    public WorkIconEntity(String icon, String moduleCode, String moduleName) {
        this.icon = icon;
        this.moduleCode = moduleCode;
        this.moduleName = moduleName;
    }
}
