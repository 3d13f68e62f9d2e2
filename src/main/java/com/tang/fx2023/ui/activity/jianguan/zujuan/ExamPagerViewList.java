/*
 * Typed BaseModel whose payload is a list of ExamPagerViewModel exam papers.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class ExamPagerViewList extends BaseModel<List<ExamPagerViewModel>> {

}
