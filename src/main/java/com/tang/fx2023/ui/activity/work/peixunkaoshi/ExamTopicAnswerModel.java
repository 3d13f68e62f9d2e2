package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

/**
 * One answer option of a question: an id, the option key and its display text, all as strings.
 */
public class ExamTopicAnswerModel implements Serializable {

    public String id, questionOption, content;
}
