/*
 * Loads the department's integral tasks and claims task rewards, passing results back to
 * IMoreTaskView. Both requests use the logged-in user's deptId and are registered through
 * addDisposable.
 */
package com.tang.fx2023.old_yc.task;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.dialog.DayTaskBean;
import com.tang.fx2023.old_yc.dialog.DayTaskBeanModel;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.List;

public class MoreTaskPresenter extends BasePresenter<IMoreTaskView> {

  /**
   * The view reference given to the constructor is the one both observers call back.
   */
  private IMoreTaskView iView;

  public MoreTaskPresenter(IMoreTaskView iMoreTaskView) {
    this.iView = iMoreTaskView;
  }

  @Override
  public void onDestroy() {
  }

  public void getIntegralTaskList() {
    addDisposable(apiServer.getIntegralTaskList(
            AppInfo.getInstance().getUserInfoEntity().deptId),
        new BaseObserver<DayTaskBeanModel>(iView, false) {
          @Override
          public void onSuccess(DayTaskBeanModel model) {
            // The model data is cast to a list of DayTaskBean.
            List<DayTaskBean> listData = (List) model.getData();
            // A null or empty result leaves the view untouched, so the list already on screen
            // stays.
            if (!ListUtil.isListEmpty(listData)) {
              iView.setIntegralTaskList(listData);
            }
          }

          // Errors are swallowed, so a failed load leaves the current list as it was.
          @Override
          public void onError(String msg) {

          }
        });
  }

  public void handReceiveIntegral(String taskid) {
    addDisposable(apiServer.handReceiveIntegral(
            AppInfo.getInstance().getUserInfoEntity().deptId, taskid),
        new BaseObserver<BaseModel>(iView, true) {
          @Override
          public void onSuccess(BaseModel model) {
            // The server's message is passed on and shown as the success toast.
            iView.handReceiveIntegralSuccess(model.getMsg());
          }

          @Override
          public void onError(String msg) {

          }
        });
  }

}
