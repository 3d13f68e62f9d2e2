/*
 * Declares a callback that receives a ProduceModel list and a parameterless signal that ends that
 * load.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.realplay.ProduceModel;

import java.util.List;

/**
 * 跟菜谱接口有关的view
 */
public interface IProduceCookView extends BaseView {

    public void setProduceList(List<ProduceModel> produceList);

    public void finishProduceListLoad();
}
