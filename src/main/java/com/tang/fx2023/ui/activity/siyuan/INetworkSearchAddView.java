/*
 * Callbacks a presenter uses to hand results to a view: a business code, four kinds of table rows,
 * send success or failure, reply success, and found shops or a search error.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface INetworkSearchAddView extends BaseView {
    void siYuanCode(String bussinessCode);

    void tingYe();//停业

    void setFirstTable(List<FirstTableBean> data);

    void setSecondTabe(List<SecondTableBean> data);

    void setThirdTable(List<ThirdTableBean> data);

    void setNewTable(List<NewTableBean> data);

    void sendSuccess();//发送成功

    void sendFail();//发送失败

    void successReply();

    void searchShopError();

    void searchAddShop(List<BusinessBean> data);//网搜添加搜索到的店铺
}
