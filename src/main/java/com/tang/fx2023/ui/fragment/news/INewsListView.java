/*
 * Presenter-to-view callbacks: deliver a page of news items, then end loading.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface INewsListView extends BaseView {
    void setNewsList(List<NewsBean> list);

    void finishNewsListLoad();
}
