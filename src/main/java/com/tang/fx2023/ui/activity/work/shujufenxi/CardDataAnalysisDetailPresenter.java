/*
 * Fetches one page of account rows for a cred name and upload state, and collects all pages in one
 * list that the activity's adapter displays. Each request carries the current user's id and
 * department, the last chosen type from AppInfo, and a fixed page size. On success, rows are
 * appended and the view is told whether another page may exist. Callers must clear the list before
 * asking for page 1 again.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc ：卡资料分析详情
 */
public class CardDataAnalysisDetailPresenter extends BasePresenter<ICardDataAnalysisDetailView> {
    //每页数据条数
    private int pageSize = 15;


    /**
     * Every page's rows are appended here and removed only by clearData; the activity's adapter
     * displays this same list.
     */
    private List<AccountDetailBean> data;
    private ICardDataAnalysisDetailView iView;

    public CardDataAnalysisDetailPresenter(ICardDataAnalysisDetailView iView) {
        this.iView = iView;
        data = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so the adapter sees every later append.
     */
    public List<AccountDetailBean> getData() {
        return data;
    }

    public void clearData(){
        data.clear();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 卡资料分析
     *
     * @param cred     分析的户口名称
     * @param state    当前上传状态（0未上传，1已上传）
     * @param page     页数
     */
    public void getCredUploadCountDetial(String cred,String state,int page,String userTaskId) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("UserId", AppInfo.getInstance().getUserInfoEntity().userId);
        params.put("DeptId", AppInfo.getInstance().getUserInfoEntity().deptId);
        params.put("ShowSort", AppInfo.getInstance().getLastChooseType());
        params.put("State", state);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        params.put("Cred", cred);
        params.put("userTaskId", userTaskId);



        addDisposable(apiServer.getCredUploadCountDetial(params), new BaseObserver<AccountDetailBeanModel>(iView, true) {
            @Override
            public void onSuccess(AccountDetailBeanModel accountDetailBeanModel) {
                // An empty response still reports isLoadMore false first, which stops the spinner
                // and load-more, and then calls noData.
                if (ListUtil.isListEmpty(accountDetailBeanModel.getData())) {
                    iView.getAnalysisDetailList(accountDetailBeanModel.getData(), false);
                    iView.noData();
                } else {
                    boolean isLoadMore;
                    int mTotal = accountDetailBeanModel.getData().size();
                    // Example: with pageSize 15, a response of 15 rows gives true, so the view
                    // moves on to the next page; 14 rows gives false and ends paging.
                    if (mTotal == pageSize) {
                        isLoadMore = true;
                    } else {
                        isLoadMore = false;
                    }
                    // Rows are appended, which is why a refresh must call clearData before asking
                    // for page 1 again.
                    data.addAll(accountDetailBeanModel.getData());
                    iView.getAnalysisDetailList(data, isLoadMore);
                }
            }

            @Override
            public void onError(String msg) {
                // Errors only show the message; no view callback runs.
                CustomToast.showToast(msg);
            }
        });
    }
}
