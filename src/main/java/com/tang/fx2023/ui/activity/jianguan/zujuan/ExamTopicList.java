/*
 * Response type whose BaseModel payload is a list of ExamTopicModel questions.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTopicModel;

import java.util.List;

public class ExamTopicList extends BaseModel<List<ExamTopicModel>> {

}
