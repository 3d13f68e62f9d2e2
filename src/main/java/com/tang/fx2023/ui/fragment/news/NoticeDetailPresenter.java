/*
 * Fetches one notice's content by ID and hands it to the detail view. getNoticeInfo subscribes
 * through addDisposable with a BaseObserver bound to the view. On success the data is cast to a
 * raw List, and getContent is called only when ListUtil reports that list non-empty.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.List;

public class NoticeDetailPresenter extends BasePresenter<INoticeDetailView> {

    private INoticeDetailView iView;

    public NoticeDetailPresenter(INoticeDetailView iView) {
        this.iView = iView;
    }

    public void getNoticeInfo(String ID) {
        addDisposable(apiServer.getNoticeInfo(ID), new BaseObserver<NoticeDetailBeanModel>(iView, true) {

            @Override
            public void onSuccess(NoticeDetailBeanModel baseModel) {
                if (!ListUtil.isListEmpty((List) baseModel.getData())) {
                    NoticeDetailPresenter.this.iView.getContent((List) baseModel.getData());
                }
            }

            @Override
            public void onError(String msg) {

            }


        });

    }

    @Override
    public void onDestroy() {
    }
}
