package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

/**
 * Pair of strings for one statistics row: ExamStatisticsAdapter shows name as the row title and
 * title as its description.
 */
public class ExamStatisticsModel implements Serializable {

    public String name, title;

    public ExamStatisticsModel() {
    }

    public ExamStatisticsModel(String name, String title) {
        this.name = name;
        this.title = title;
    }
}
