/*
 * Wraps a page of warnings in its records list, which stays null until filled.
 */
package com.tang.fx2023.model.work;

import java.util.List;

/**
 * 列表
 */
public class YuJingBaseEntity {

    public List<YuJingEntity> records;

}
