/*
 * Callback through which a presenter delivers loaded notice detail items to a view.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface INoticeDetailView extends BaseView {
    void getContent(List<NoticeDetailBean> list);

}
