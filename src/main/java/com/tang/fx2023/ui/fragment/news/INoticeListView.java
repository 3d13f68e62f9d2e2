/*
 * Presenter-to-view callbacks: deliver a page of notices, then signal that loading finished.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface INoticeListView extends BaseView {
    void setNoticeList(List<Notice> list);

    void finishNoticeListLoad();
}
