/*
 * Response wrapper whose data is a list of notice detail items.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class NoticeDetailBeanModel extends BaseModel<List<NoticeDetailBean>> {
}
