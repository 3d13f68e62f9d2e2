/*
 * Fetches one page of news from one of two API endpoints and reports it to the view. Each request
 * is registered through addDisposable with a BaseObserver. On success the observer calls
 * finishNewsListLoad, then setNewsList with the returned list, or with an empty list when the
 * model or its data is null. On error it calls finishNewsListLoad and then showError. The two
 * methods differ only in the endpoint they call.
 */
package com.tang.fx2023.ui.fragment.news;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsListPresenter extends BasePresenter<INewsListView> {
    /**
     * The view is kept here and used by the callbacks of every observer this presenter creates.
     */
    private INewsListView iView;
    public NewsListPresenter(INewsListView iView) {
        this.iView = iView;
    }

    public void getUrlNews(int page,int pageSize,boolean isShow) {
        addDisposable(RetrofitUtils.getInstance().getApiServer().getUrlNews(page,pageSize),
                new BaseObserver<NewsBeanModel>(iView, isShow) {
                    @Override
                    public void onSuccess(NewsBeanModel model) {
                        // Loading is finished before the list is delivered, so the view's flags
                        // are already clear when setNewsList runs.
                        NewsListPresenter.this.iView.finishNewsListLoad();
                        if (model != null && model.getData() != null) {
                            NewsListPresenter.this.iView.setNewsList(model.getData());
                        } else {
                            // An empty list still reaches the view, so on a later page the view
                            // can tell that no more items exist.
                            NewsListPresenter.this.iView.setNewsList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        NewsListPresenter.this.iView.finishNewsListLoad();
                        NewsListPresenter.this.iView.showError(msg);
                    }
                });
    }
    public void getUrlPolicyNews(int page,int pageSize,boolean isShow) {
        addDisposable(RetrofitUtils.getInstance().getApiServer().getUrlPolicyNews(page,pageSize),
                new BaseObserver<NewsBeanModel>(iView, isShow) {
                    @Override
                    public void onSuccess(NewsBeanModel model) {
                        NewsListPresenter.this.iView.finishNewsListLoad();
                        if (model != null && model.getData() != null) {
                            NewsListPresenter.this.iView.setNewsList(model.getData());
                        } else {
                            NewsListPresenter.this.iView.setNewsList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        NewsListPresenter.this.iView.finishNewsListLoad();
                        NewsListPresenter.this.iView.showError(msg);
                    }
                });
    }
    @Override
    public void onDestroy() {

    }
}
