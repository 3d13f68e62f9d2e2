/*
 * View contract that receives account detail entries one page at a time, with an append flag, or
 * is told there are none.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface ICardDataAnalysisDetailView extends BaseView {
    void getAnalysisDetailList(List<AccountDetailBean> data, boolean isLoadMore);
    void noData();
}
