package com.tang.fx2023.ui.activity.work.jianchajilu;

import java.util.List;

/**
 * One page of check records (safety/getPageSafetyList, safety/getLawPageSafetyList). Holds only
 * records, which is null until assigned.
 */
public class ListJianChaJiLuEntity {
    public List<JianChaJiLuEntity> records;
}
