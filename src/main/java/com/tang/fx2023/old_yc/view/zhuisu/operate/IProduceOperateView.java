/*
 * Callbacks through which the presenter delivers the production list and signals that the list
 * request has ended.
 */
package com.tang.fx2023.old_yc.view.zhuisu.operate;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.realplay.ProduceModel;

import java.util.List;

public interface IProduceOperateView extends BaseView {
    //生产制作
    void setOperatingList(List<ProduceModel> data);
    void finishOperatingList();
}
