/*
 * Wraps a list of HistoryEntity records in a single records field.
 */
package com.tang.fx2023.model.work;

import java.util.List;

public class HistoryBaseEntity {
    public List<HistoryEntity> records;
}
