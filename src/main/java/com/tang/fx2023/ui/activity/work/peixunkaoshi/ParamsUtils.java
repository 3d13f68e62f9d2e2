package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the topic list of one answer sheet from ExamRecordTopicActivity to
 * ExamRecordTopicViewActivity, which is too large for an Intent.
 */
public final class ParamsUtils {

    private static final List<ExamTopicModel> topicList = new ArrayList<>();

    private ParamsUtils() {
    }

    public static List<ExamTopicModel> getTopicList() {
        return topicList;
    }
}
