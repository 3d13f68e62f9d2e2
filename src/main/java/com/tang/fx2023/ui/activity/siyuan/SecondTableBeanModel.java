/*
 * Fixes BaseModel's type parameter to a list of SecondTableBean records and adds no members.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class SecondTableBeanModel extends BaseModel<List<SecondTableBean>> {

}
