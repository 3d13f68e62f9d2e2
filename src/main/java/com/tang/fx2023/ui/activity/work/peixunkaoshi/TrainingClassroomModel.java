package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

//培训统计（学时、答题数、准确率）
public class TrainingClassroomModel implements Serializable {

    /**
     * All figures are kept as strings, as the server sends them. accuracy is a fraction such as
     * "0.85", durationPercent a whole percent such as "40".
     */
    public String learnDuration, durationPercent, answerNum, accuracy;
}
