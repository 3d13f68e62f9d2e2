/*
 * Callbacks for receiving exam permission entries and ending the permission loading state.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface ITrainingManagerTabView extends BaseView {
    void finishAuthorityLoad();

    void setAuthority(List<ExamAuthorityModel> authority);
}
