/*
 * Callbacks the presenter uses to deliver found businesses and report a successful submit.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface IFoodPoisoningView extends BaseView {

    void setBusinessMessage(List<BusinessBean> list);

    void submitSuccess();
}
