/*
 * Requests one page of notices and reports the result back to the list view. getNoticeList
 * subscribes through addDisposable. On success or on error, finishNoticeListLoad is called first.
 * The view then gets the data list, an empty list when the model or its data is null, or the error
 * message.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeListPresenter extends BasePresenter<INoticeListView> {
    private INoticeListView iView;

    public NoticeListPresenter(INoticeListView iView) {
        this.iView = iView;
    }

    public void getNoticeList(int pageNum, int pageSize,String type, boolean isActivity) {
        // The first API argument is always an empty string, and isActivity is passed straight to
        // BaseObserver.
        addDisposable(RetrofitUtils.getInstance().getApiServer().getNoticeList("",pageNum, pageSize,type), new BaseObserver<NoticeModel>(iView, isActivity) {
            @Override
            public void onSuccess(NoticeModel noticeModel) {
                // Runs before setNoticeList, so the view's load flags are already cleared when it
                // decides whether to advance the page.
                NoticeListPresenter.this.iView.finishNoticeListLoad();
                if (null != noticeModel && null != noticeModel.getData()) {
                    List<Notice> list = noticeModel.getData();
                    NoticeListPresenter.this.iView.setNoticeList(list);
                } else {
                    // A null body becomes an empty page, which the fragment treats the same as a
                    // list with nothing more to load.
                    NoticeListPresenter.this.iView.setNoticeList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                NoticeListPresenter.this.iView.finishNoticeListLoad();
                NoticeListPresenter.this.iView.showError(msg);
            }


        });
    }

    @Override
    public void onDestroy() {
    }
}
