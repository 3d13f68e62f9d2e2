/*
 * Response wrapper whose data payload is a list of Notice, as read by NoticeListPresenter.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class NoticeModel extends BaseModel<List<Notice>> {

}
