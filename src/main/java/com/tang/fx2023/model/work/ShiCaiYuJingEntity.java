package com.tang.fx2023.model.work;

/**
 *  食材预警实体
 */
public class ShiCaiYuJingEntity {
}
